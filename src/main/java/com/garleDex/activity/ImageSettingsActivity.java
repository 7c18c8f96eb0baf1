/*
 * Lets the user turn a custom background picture on or off, tune its visibility and desaturation
 * for the locked and unlocked states, and choose the picture from the device or from three remote
 * wallpaper categories. On create, ConfigFetchTask downloads a JSON config, saves a few strings
 * and fills three image lists, which its onPostExecute binds to horizontal RecyclerViews. Given an
 * entry, applyImage either reuses a file already in AppConstants.videoDirectory or runs
 * ImageDownloadTask, once storage permissions are granted. Both paths end in applyWallpaper, while
 * a device pick ends in onActivityResult. Each of those two writes the picture through
 * WallpaperSetter, sets the enable flag, resyncs the switch and refreshes the adapters.
 */
package com.garleDex.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.garleDex.R;
import com.garleDex.utils.HttpRequest;
import com.garleDex.utils.WallpaperSetter;

import base.AppBaseActivity;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import app.listeners.ImageSettingsCallback;
import app.listeners.ToggleMenuClickListener;
import app.listeners.ImageSettingsBackToHomeListener;
import app.listeners.ImageSettingsOpenMainListener;
import app.listeners.ImageSettingsGoHomeListener;
import app.listeners.ImageSettingsOpenMainButtonListener;
import app.listeners.ImageSettingsListClickListener;

import androidx.core.content.ContextCompat;

import app.ui.wallpaper.CategoryGridAdapter;

import app.ads2.AdInitializer;
import app.ads2.AppConstants;
import app.ads2.NetworkUtils;

import model.RewardedAdHolder;

import permissions.PermissionRequest;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageSettingsActivity extends AppBaseActivity
{
    public Boolean statusFlag = false;
    /**
     * Taken from the "loadAddStatus" intent extra and only logged here. It stays "" without extras
     * and becomes null when extras exist but lack that key.
     */
    public String loadAddStatus = "";

    public Animation openAnimation, closeAnimation, rotateClockAnimation;
    public Animation rotateAntiClockAnimation;

    public FloatingActionButton fabRoot, fabHome, fabBorderLight;
    public TextView homeLabel, borderLightLabel;

    /**
     * The private "com.garleDex" preferences file, which holds the enable flag, the four seek bar
     * values and the stored wallpaper setting; each key is spelled out where it is used.
     */
    public SharedPreferences prefs;
    public AdInitializer configHelper;
    public TextView firstCategoryLabel, secondCategoryLabel, thirdCategoryLabel;
    public RecyclerView firstCategoryList, secondCategoryList, thirdCategoryList;
    public CircularProgressBar progressBar;
    /**
     * Each adapter stays null until onPostExecute finds at least one image for its category;
     * refreshAdapters calls into them.
     */
    public CategoryGridAdapter firstAdapter, secondAdapter, thirdAdapter;
    public RewardedAdHolder selectedImage;

    /**
     * Names come from the "Name" field of wallpaper_categories entries 0, 1 and 2.
     */
    public String firstCategoryName = "";
    public String secondCategoryName = "";
    public String thirdCategoryName = "";
    /**
     * Cleared in ConfigFetchTask.onPreExecute on the UI thread, filled in doInBackground on a
     * worker thread, and read in onPostExecute back on the UI thread.
     */
    public ArrayList<RewardedAdHolder> firstImages = new ArrayList<>();
    public ArrayList<RewardedAdHolder> secondImages = new ArrayList<RewardedAdHolder>();
    public ArrayList<RewardedAdHolder> thirdImages = new ArrayList<>();
    /**
     * Set by applyImage from the tapped entry. ImageDownloadTask reads imageUrl, applyWallpaper
     * logs imageId and stores it as the last selected wallpaper, and imagePath holds the local
     * file that is applied.
     */
    public String imageUrl = "";
    public String imagePath = "";
    public String imageId = "";
    /**
     * Stays "" until onPostExecute sets it to the number of the last non-empty category, for
     * example "3" when all three have images; refreshAdapters notifies adapters 1 up to that
     * number.
     */
    public String selectedCategory = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Below API 26 the screen is fixed to portrait; from API 26 up no orientation is requested
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_image_settings);

        // Uses the same file name and mode everywhere in this class, so the switch, the seek bars
        // and the wallpaper steps all see one store.
        prefs = getSharedPreferences("com.garleDex", Context.MODE_PRIVATE);
        configHelper = new AdInitializer(this);

        // getExtras returns null when the activity was started without extras, so the null check
        // keeps loadAddStatus at "".
        Bundle bundle = getIntent().getExtras();

        if (null != bundle)
            loadAddStatus = bundle.getString("loadAddStatus");

        firstCategoryLabel = findViewById(R.id.txtCategoryFirst);
        secondCategoryLabel = findViewById(R.id.txtCategorySecond);
        thirdCategoryLabel = findViewById(R.id.txtCategoryThird);
        progressBar = findViewById(R.id.circularProgressBar);

        firstCategoryList = findViewById(R.id.rvCategoryFirst);
        firstCategoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        secondCategoryList = findViewById(R.id.rvCategorySecond);
        secondCategoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        thirdCategoryList = findViewById(R.id.rvCategoryThird);
        thirdCategoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        fabRoot = findViewById(R.id.fabRoot);
        fabHome = findViewById(R.id.fabHome);
        fabBorderLight = findViewById(R.id.fabBorderLight);

        closeAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        openAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        rotateClockAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_rotate_clock);
        rotateAntiClockAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_rotate_anticlock);

        homeLabel = findViewById(R.id.txtHome);
        borderLightLabel = findViewById(R.id.txtBorderLight);
        borderLightLabel.setText(getResources().getString(R.string.magic_border));
        fabBorderLight.setImageResource(R.mipmap.ic_magic_border);

        // Each listener is built with this activity; what the menu, home and border buttons do is
        // defined in those listener classes.
        fabRoot.setOnClickListener(new ToggleMenuClickListener(ImageSettingsActivity.this));
        fabHome.setOnClickListener(new ImageSettingsBackToHomeListener(this));
        fabBorderLight.setOnClickListener(new ImageSettingsOpenMainListener(this));
        homeLabel.setOnClickListener(new ImageSettingsGoHomeListener(this));
        borderLightLabel.setOnClickListener(new ImageSettingsOpenMainButtonListener(this));

        Log.e("loadAddStatus_pro", loadAddStatus + "_");
        // Without a network only a toast is shown. No fetch starts, so the lists stay empty and
        // all three adapters stay null.
        if (!NetworkUtils.isNetworkAvailable(this))
        {
            configHelper.showToast(getResources().getString(R.string.internet_error));
        } else
        {
            // Cleared before the fetch so refreshAdapters touches no adapter until onPostExecute
            // has built them.
            selectedCategory = "";
            new ConfigFetchTask().execute();
        }

        final Switch switchImage = findViewById(R.id.switchImage);
        // The stored flag is applied before the listener is attached, so this initial setChecked
        // runs no listener code and writes nothing.
        switchImage.setChecked(prefs.getBoolean("com.garleDex.enableimage", false));
        switchImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    String strSelectedImage = ImageSettingsActivity.this.getFilesDir() + File.separator + "garleDex.png";
                    Log.e("Selected_Image", strSelectedImage + "_");
                    File finalFile = new File(strSelectedImage);
                    if (!finalFile.exists())
                    {
                        // No background image yet: let the user pick one and leave the preference
                        // off; the switch shows off until onActivityResult stores a picture.
                        buttonView.setChecked(false);
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(Intent.createChooser(intent, "Select image"), 1);
                        configHelper.showToast("Please select an image first.");
                        return;
                    }
                }
                // Reached when unchecking, or when checking with the picture file already present
                // in the app's files directory.
                prefs.edit().putBoolean("com.garleDex.enableimage", isChecked).apply();
            }
        });

        // Each bar writes its own key; the two locked keys start at 0 when missing, as
        // setupSeekBar reads them with a default of 0.
        setupSeekBar(R.id.seekBarVisibilityLocked, "com.garleDex.imagevisibilitylocked");
        setupSeekBar(R.id.seekBarVisibilityUnlocked, "com.garleDex.imagevisibilityunlocked");
        setupSeekBar(R.id.seekBarDesaturationLocked, "com.garleDex.imagedesaturationlocked");
        setupSeekBar(R.id.seekBarDesaturationUnlocked, "com.garleDex.imagedesaturationunlocked");

        // These run after setupSeekBar on every launch. An unlocked value stored earlier, which the
        // bar now shows, is kept; only a missing one is stored as 100 or 0.
        prefs.edit().putInt("com.garleDex.imagevisibilityunlocked", prefs.getInt("com.garleDex.imagevisibilityunlocked", 100)).apply();
        prefs.edit().putInt("com.garleDex.imagedesaturationunlocked", prefs.getInt("com.garleDex.imagedesaturationunlocked", 0)).apply();

        // Uses request code 1, the same as the switch's picker, so both picks are handled by the
        // one branch in onActivityResult.
        findViewById(R.id.setBgImage).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select image"), 1);
            }
        });

        findViewById(R.id.closeImageSettings).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ImageSettingsActivity.this.finish();
            }
        });

        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen bounds, so content can
        // sit behind the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    /**
     * Sets the switch to the stored value. Changing the checked state fires the listener above,
     * which stores true only if the background file exists and otherwise opens the picker, so
     * applyWallpaper calls this again once the picture has been written.
     */
    public static void enableImageSwitch(ImageSettingsActivity activity)
    {
        ((Switch) activity.findViewById(R.id.switchImage))
                .setChecked(activity.prefs.getBoolean("com.garleDex.enableimage", true));
    }

    /**
     * Loads the stored progress, or 0 if the key is missing, before the listener is attached, so
     * this first setProgress writes nothing. After that, every change, including ones made from
     * code, is written at once with apply(), and id is captured only for the log line.
     */
    public final void setupSeekBar(int id, final String key)
    {
        final SeekBar seekbar = findViewById(id);
        seekbar.setProgress(prefs.getInt(key, 0));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                Log.e("Situation...", progress + "_" + key + "_" + id);
                prefs.edit().putInt(key, progress).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });
    }

    /**
     * Runs on every resume, including the return from the image picker; onActivityResult runs
     * before onResume, so a picked picture is already written when this check runs.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // getWallpaperInfo returns null when a static wallpaper is set, so only a live wallpaper
        // from this app's own package keeps the screen open; any other case sends the user to
        // BorderEdgeLandingActivity and closes this one.
        if (wallpaperManager.getWallpaperInfo() == null || !wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName()))
        {
            startActivity(new Intent(this, BorderEdgeLandingActivity.class));
            finish();
        }
    }

    /**
     * Handles only request code 1 with RESULT_OK and non-null data; a cancelled pick changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null)
        {
            try
            {
                // data.getData() is the content Uri of the picked picture. If WallpaperSetter
                // throws IOException, the enable flag, the switch, the stored id and the adapters
                // are left as they were.
                new WallpaperSetter().setWallpaper(data.getData(), this);
                prefs.edit().putBoolean("com.garleDex.enableimage", true).apply();
                enableImageSwitch(this);
                // An empty id replaces the stored last-selected wallpaper, so no remote entry
                // stays recorded once a device picture is used.
                configHelper.putStringPreference(AppConstants.lastSelectedWallpaperKey, "");
                refreshAdapters();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the wallpaper config: it clears the lists on the UI thread, downloads and parses on
     * a worker thread, then binds the results on the UI thread. It is an inner class, so it writes
     * the activity's fields directly.
     */
    public class ConfigFetchTask extends AsyncTask<String, String, String>
    {
        public final ImageSettingsActivity activity = ImageSettingsActivity.this;
        public JSONObject config;
        public String exitPopupEnabled = "";
        public String appTitle = "";
        public String adImageUrl = "";
        public String redirectUrl = "";

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            // The lists are cleared here and not in doInBackground, so a second fetch never
            // appends to the first one's items.
            firstImages.clear();
            secondImages.clear();
            thirdImages.clear();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... strings)
        {

            String wallpaperConfig = AppConstants.wallpaperJsonUrl;
            // Only spaces are escaped; for example "wall papers.json" becomes
            // "wall%20papers.json". Other characters are left as they are.
            wallpaperConfig = wallpaperConfig.replaceAll(" ", "%20"); //replace space with %20

            try
            {

                // The response body must parse as one JSON object. A network or parse failure
                // lands in the outer catch, so all three lists stay empty and onPostExecute hides
                // every category.
                HttpRequest req = new HttpRequest(wallpaperConfig);
                req.send(1);
                config = new JSONObject(req.response);
                // An empty object ({}) stops the task before anything is saved.
                if (config.length() == 0)
                    return null;

                try
                {
                    // app_title and exitpopup_enable are read with getString, so if either is
                    // missing the whole block stops: nothing is saved and no category is parsed. A
                    // missing or empty exitpopup_ad entry is skipped, and the categories are still
                    // read.
                    appTitle = config.getString("app_title");
                    exitPopupEnabled = config.getString("exitpopup_enable");
                    NetworkUtils.saveString(ImageSettingsActivity.this, "app_name", appTitle);
                    NetworkUtils.saveString(ImageSettingsActivity.this, "exitpopup_enable", exitPopupEnabled);

                    // Only the first exitpopup_ad entry is read. If that entry lacks ad_imageurl
                    // or redirect_url, getString throws into the inner catch and no category is
                    // parsed.
                    JSONArray adsArray = config.optJSONArray("exitpopup_ad");
                    if (adsArray != null && adsArray.length() > 0)
                    {
                        JSONObject adObj = adsArray.optJSONObject(0);
                        adImageUrl = adObj.getString("ad_imageurl");
                        redirectUrl = adObj.getString("redirect_url");

                        NetworkUtils.saveString(ImageSettingsActivity.this, "ad_imageurl", adImageUrl);
                        NetworkUtils.saveString(ImageSettingsActivity.this, "redirect_url", redirectUrl);
                    }

                    // Categories are read by fixed positions 0, 1 and 2. With only two entries,
                    // optJSONObject(2) returns null and the next call throws into the inner catch;
                    // the first two lists keep their items, and onPostExecute shows those two and
                    // hides the third.
                    JSONArray wpArray = config.optJSONArray("wallpaper_categories");
                    JSONObject categoryObject = wpArray.optJSONObject(0);
                    firstCategoryName = categoryObject.getString("Name");
                    JSONArray wpImageArray = categoryObject.optJSONArray("wallpapers");
                    // An image is added only after all its fields are read, so a failing image
                    // adds nothing. Items added before it stay, and the later categories are not
                    // read.
                    for (int i = 0; i < wpImageArray.length(); i++)
                    {
                        JSONObject imgObj = wpImageArray.optJSONObject(i);
                        RewardedAdHolder imgHolder = new RewardedAdHolder();
                        imgHolder.id = imgObj.getString("image_id");
                        // The results of these getString calls are dropped, but each call still
                        // throws if its key is missing, so "type", "image_title" and "downloads"
                        // must be present for the image to be kept.
                        imgObj.getString("type");
                        // getInt also accepts a numeric string such as "1", and throws for a value
                        // that is not a number.
                        imgHolder.isNew = imgObj.getInt("new_icon");
                        imgObj.getString("image_title");
                        imgObj.getString("downloads");
                        imgHolder.imageUrl = imgObj.getString("image_url");
                        firstImages.add(imgHolder);
                    }

                    // Same parsing as the first category, with position 1 filling secondImages.
                    categoryObject = wpArray.optJSONObject(1);
                    secondCategoryName = categoryObject.getString("Name");
                    wpImageArray = categoryObject.optJSONArray("wallpapers");
                    for (int i = 0; i < wpImageArray.length(); i++)
                    {
                        JSONObject imgObj = wpImageArray.optJSONObject(i);
                        RewardedAdHolder imgHolder = new RewardedAdHolder();
                        imgHolder.id = imgObj.getString("image_id");
                        imgObj.getString("type");
                        imgHolder.isNew = imgObj.getInt("new_icon");
                        imgObj.getString("image_title");
                        imgObj.getString("downloads");
                        imgHolder.imageUrl = imgObj.getString("image_url");
                        secondImages.add(imgHolder);
                    }

                    // Position 2 fills thirdImages, in the same way as the first two.
                    categoryObject = wpArray.optJSONObject(2);
                    thirdCategoryName = categoryObject.getString("Name");
                    wpImageArray = categoryObject.optJSONArray("wallpapers");
                    for (int i = 0; i < wpImageArray.length(); i++)
                    {
                        JSONObject imgObj = wpImageArray.optJSONObject(i);
                        RewardedAdHolder imgHolder = new RewardedAdHolder();
                        imgHolder.id = imgObj.getString("image_id");
                        imgObj.getString("type");
                        imgHolder.isNew = imgObj.getInt("new_icon");
                        imgObj.getString("image_title");
                        imgObj.getString("downloads");
                        imgHolder.imageUrl = imgObj.getString("image_url");
                        thirdImages.add(imgHolder);
                    }

                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the UI thread after the worker returns, even when parsing failed, so the spinner
         * is always hidden.
         */
        @Override
        public void onPostExecute(String s)
        {
            super.onPostExecute(s);

            try
            {
                progressBar.setVisibility(View.GONE);

                if (firstImages.size() > 0)
                {
                    // Each non-empty category overwrites selectedCategory, so after all three
                    // checks it holds the number of the last non-empty one.
                    selectedCategory = "1";
                    firstCategoryLabel.setVisibility(View.VISIBLE);
                    firstCategoryList.setVisibility(View.VISIBLE);
                    firstCategoryLabel.setText(firstCategoryName);
                    firstAdapter = new CategoryGridAdapter(ImageSettingsActivity.this, firstImages);
                    firstCategoryList.setAdapter(firstAdapter);

                    // The listener receives this task, not the activity, along with the zero-based
                    // index of its category.
                    firstAdapter.clickListener = new ImageSettingsListClickListener(this, 0);
                } else
                {
                    firstCategoryLabel.setVisibility(View.GONE);
                    firstCategoryList.setVisibility(View.GONE);
                }

                if (secondImages.size() > 0)
                {
                    selectedCategory = "2";
                    secondCategoryLabel.setVisibility(View.VISIBLE);
                    secondCategoryList.setVisibility(View.VISIBLE);
                    secondCategoryLabel.setText(secondCategoryName);
                    secondAdapter = new CategoryGridAdapter(ImageSettingsActivity.this, secondImages);
                    secondCategoryList.setAdapter(secondAdapter);

                    secondAdapter.clickListener = new ImageSettingsListClickListener(this, 1);
                } else
                {
                    secondCategoryLabel.setVisibility(View.GONE);
                    secondCategoryList.setVisibility(View.GONE);
                }

                if (thirdImages.size() > 0)
                {
                    selectedCategory = "3";
                    thirdCategoryLabel.setVisibility(View.VISIBLE);
                    thirdCategoryList.setVisibility(View.VISIBLE);
                    thirdCategoryLabel.setText(thirdCategoryName);
                    thirdAdapter = new CategoryGridAdapter(ImageSettingsActivity.this, thirdImages);
                    thirdCategoryList.setAdapter(thirdAdapter);

                    thirdAdapter.clickListener = new ImageSettingsListClickListener(this, 2);
                } else
                {
                    thirdCategoryLabel.setVisibility(View.GONE);
                    thirdCategoryList.setVisibility(View.GONE);
                }

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Derives the cache file from the URL with URLUtil.guessFileName; for example, a URL whose
     * path ends in sunset.jpg maps to sunset.jpg in AppConstants.videoDirectory. An existing file
     * is applied without a network, and a missing one needs a network and then a download. Both
     * routes need read and write storage permissions first.
     */
    public static void applyImage(ImageSettingsActivity activity, RewardedAdHolder image)
    {
        // Stored on the activity because ImageDownloadTask and applyWallpaper read these fields
        // rather than taking arguments.
        activity.imageUrl = image.imageUrl;
        activity.imageId = image.id;

        Log.e("strSelectedImageID", activity.imageId + "_" + activity.imageUrl);
        File downloadFile = new File(AppConstants.videoDirectory, URLUtil.guessFileName(activity.imageUrl, null, null));

        if (downloadFile.exists())
        {
            activity.imagePath = downloadFile.getAbsolutePath();
            Log.e("File Exists", activity.imagePath + "_");

            // Both permissions must be granted before the file is used. Otherwise a permission
            // request runs with a callback, and no wallpaper is set here.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {
                activity.applyWallpaper(activity.imagePath);
            } else
            {
                PermissionRequest request = new PermissionRequest();
                request.context = activity;
                request.permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                request.title = "Permission";
                request.showDialog = true;
                request.rationale = null;
                request.callback = new ImageSettingsCallback(activity);
                request.request();
            }

        } else
        {
            // A missing file needs a network before anything else, so offline only a message is
            // shown.
            if (!NetworkUtils.isNetworkAvailable(activity))
            {
                NetworkUtils.showMessage(activity, activity.getString(R.string.internet_error));
            } else
            {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                {
                    activity.new ImageDownloadTask().execute();
                } else
                {
                    PermissionRequest request = new PermissionRequest();
                    request.context = activity;
                    request.permissions = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    };
                    request.title = "Permission";
                    request.showDialog = true;
                    request.rationale = null;
                    // This request's callback is the ImageSettingsCallback in this package, while
                    // the cached-file branch uses the imported app.listeners one.
                    request.callback = new com.garleDex.activity.ImageSettingsCallback(activity);
                    request.request();
                }
            }
        }
    }

    /**
     * Downloads imageUrl into AppConstants.videoDirectory under the same guessed file name that
     * applyImage checks, so a later tap on the same entry reuses the file.
     */
    public class ImageDownloadTask extends AsyncTask<Void, Void, String>
    {
        public File downloadFile;
        public boolean downloadSucceeded = false;

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            try
            {
                // mkdirs also creates missing parent folders. If it or createNewFile fails, the
                // IOException is only logged and doInBackground still tries to write the file.
                File imageDir = new File(AppConstants.videoDirectory);
                if (!imageDir.exists())
                    imageDir.mkdirs();

                // The name is taken from imageUrl at this moment, on the UI thread, and the file
                // is kept in downloadFile for the rest of the task.
                downloadFile = new File(AppConstants.videoDirectory, URLUtil.guessFileName(imageUrl, null, null));
                if (!downloadFile.exists())
                    downloadFile.createNewFile();

            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(Void... params)
        {
            InputStream input = null;
            OutputStream output = null;
            try
            {
                URL url = new URL(imageUrl);
                // This first instrumented connection is opened and closed again before the body is
                // read. A failure here, such as an unreachable host, goes to the catch before the
                // file is opened for writing.
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.connect();
                connection.disconnect();

                // The body is read through a second stream that
                // FirebasePerfUrlConnection.openStream opens on the same URL.
                input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
                output = new FileOutputStream(downloadFile);

                // Each read fills at most 1024 bytes and returns -1 at the end of the stream. Only
                // count bytes are written, because the last read is usually shorter.
                byte data[] = new byte[1024];
                int count;

                while ((count = input.read(data)) != -1)
                    output.write(data, 0, count);

                // The flag is set before flush and close, but a failure in either still lands in
                // the catch, which sets it back to false.
                downloadSucceeded = true;
                output.flush();
                output.close();
                input.close();

            } catch (Exception e)
            {
                downloadSucceeded = false;
                try
                {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored)
                {
                }
                // Deleting the file stops applyImage's existence check from treating a partial
                // download as a cached picture next time.
                downloadFile.delete();
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the UI thread and hides the spinner before either branch.
         */
        @Override
        public void onPostExecute(String file_url)
        {
            super.onPostExecute(file_url);
            progressBar.setVisibility(View.GONE);
            try
            {
                if (downloadSucceeded)
                {
                    // This task's own file, even if a later tap has changed imageUrl meanwhile.
                    imagePath = downloadFile.getAbsolutePath();
                    applyWallpaper(imagePath);

                } else
                {
                    configHelper.showToast("Something went wrong, Try again");
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the MediaStore image row whose DATA column equals absPath and returns its content
     * Uri; for example, id 42 gives EXTERNAL_CONTENT_URI followed by "/42". With no match, a
     * non-empty path is inserted as a new row and insert's result is returned, while an empty path
     * returns null. The cursor is closed on both branches.
     */
    public static Uri getImageContentUri(Context context, String absPath)
    {
        Log.e("absPath", absPath + "_");
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{absPath}, null);

        if (cursor != null && cursor.moveToFirst())
        {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Log.e("getImageContentUri", id + "_");
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(id));

        } else
        {
            if (cursor != null)
                cursor.close();
            if (!absPath.isEmpty())
            {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, absPath);
                Log.e("getImageContentUri 11", values + "_");
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            } else
                return null;
        }
    }

    /**
     * Turns the local path into a MediaStore content Uri, then hands it to WallpaperSetter. Once
     * that succeeds, it sets the enable flag, resyncs the switch, shows a toast, stores imageId as
     * the last selected wallpaper and refreshes the lists. Any exception skips the remaining
     * steps, so nothing is stored.
     */
    public final void applyWallpaper(String strPath)
    {
        try
        {
            Log.e("strSelectedImagePath", strPath + "_" + imageId + "_");
            new WallpaperSetter().setWallpaper(getImageContentUri(this, strPath), ImageSettingsActivity.this);
            prefs.edit().putBoolean("com.garleDex.enableimage", true).apply();
            enableImageSwitch(this);
            configHelper.showToast(getResources().getString(R.string.wallpaper_success));
            configHelper.putStringPreference(AppConstants.lastSelectedWallpaperKey, imageId);
            refreshAdapters();

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Notifies adapters 1 up to selectedCategory so visible rows rebind after a new wallpaper is
     * set. With selectedCategory "" no adapter is touched, and exceptions are only logged.
     */
    public final void refreshAdapters()
    {
        try
        {
            Log.e("strSelectedAdapter", selectedCategory + "_");
            if (selectedCategory.equalsIgnoreCase("1"))
            {
                firstAdapter.notifyDataSetChanged();

            } else if (selectedCategory.equalsIgnoreCase("2"))
            {
                firstAdapter.notifyDataSetChanged();
                secondAdapter.notifyDataSetChanged();

            } else if (selectedCategory.equalsIgnoreCase("3"))
            {
                firstAdapter.notifyDataSetChanged();
                secondAdapter.notifyDataSetChanged();
                thirdAdapter.notifyDataSetChanged();
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
