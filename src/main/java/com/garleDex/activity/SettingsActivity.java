/*
 * Hosts a settings screen that keeps slider values in shared preferences, lists three wallpaper
 * categories fetched as JSON, and sets a tapped wallpaper as the device background. On creation it
 * wires the views, starts a rewarded-ad load and a banner load, and, when online, runs
 * WallpaperConfigLoadTask, which fills the three shared image lists in the background and then
 * builds one adapter per non-empty list. Applying a wallpaper goes through applyWallpaper, which
 * either uses a cached file or runs WallpaperDownloadTask. Both paths end in setWallpaperFromPath,
 * which records the chosen id and refreshes the adapters. Fields such as imageUrl, imagePath,
 * imageId and adapterSelection carry state between these steps, so each step reads whatever values
 * they hold when it runs. onResume sends the user to a landing screen whenever no live wallpaper
 * is active or the active one belongs to another package.
 */
package com.garleDex.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.garleDex.R;
import com.garleDex.utils.HttpRequest;
import com.garleDex.utils.WallpaperSetter;

import base.AppBaseActivity;

import callbacks.AdEventListener;

import androidx.core.content.ContextCompat;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import app.listeners.DialogBackKeyListener;
import app.listeners.DialogDismissAction;
import app.listeners.SettingsClickRouter;
import app.listeners.AdDialogClickRouter;
import app.listeners.SettingsRewardedAdClickListener;
import app.listeners.ImageToggleListener;
import app.listeners.SettingsRewardedAdLoader;
import app.listeners.SettingsListItemClickListener;

import app.ui.wallpaper.CategoryGridAdapter;
import app.ui.wallpaper.CategoryRewardAdapter;
import app.ui.wallpaper.CategoryStatusAdapter;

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
import java.util.Objects;

import app.ads2.AdManager;
import app.ads2.AdInitializer;
import app.ads2.AppConstants;
import app.ads2.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is public. Most are assigned in onCreate or by the two AsyncTask inner classes, so
 * views and helpers are null before onCreate, and the three adapters stay null until a category
 * loads.
 */
public class SettingsActivity extends AppBaseActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Tracks whether the floating menu is expanded. When it is true, onFabClicked collapses the
     * menu and resets it to false before routing.
     */
    public Boolean isOpen = false;
    public SharedPreferences prefs;
    public AdManager adManager;
    public FloatingActionButton rootFab, homeFab, borderLightFab;
    public Animation openAnimation, closeAnimation, rotateClockAnimation, rotateAntiClockAnimation;
    public TextView homeLabel, borderLightLabel;
    public CircularProgressBar progressBar;
    public InterstitialAd interstitialAd;
    public TextView firstCategoryTitle;
    public TextView secondCategoryTitle;
    public TextView thirdCategoryTitle;
    public RecyclerView firstCategoryList;
    public RecyclerView secondCategoryList;
    public RecyclerView thirdCategoryList;
    public CategoryGridAdapter firstAdapter;
    public CategoryRewardAdapter secondAdapter;
    public CategoryStatusAdapter thirdAdapter;
    public AdInitializer configHelper;
    public TextView successMsgOne;
    public TextView successMsgThree;
    public RewardedAd rewardedAd;
    public AdView dummyAdView,bannerAdView;
    /**
     * settingsTarget is compared with "1" or "2" in onFabClicked, and adLoadStatus holds "YES" or
     * "NO". launchType comes from the "type" intent extra. The category names are filled from the
     * JSON feed and shown as list titles.
     */
    public String settingsTarget = "", adLoadStatus = "", launchType = "", firstCategoryName = "", secondCategoryName = "", thirdCategoryName = "";
    /**
     * Filled by WallpaperConfigLoadTask and handed to the adapters as the same list objects. They
     * are cleared at the start of each load, so a reload does not append duplicates.
     */
    public ArrayList<RewardedAdHolder> firstImages = new ArrayList<>(), secondImages = new ArrayList<>(), thirdImages = new ArrayList<>();
    /**
     * imageUrl and imageId come from the item passed to applyWallpaper, and imagePath is the local
     * file for that URL. adapterSelection is "" until a load finishes, then "1", "2" or "3", and
     * it controls how many adapters notifyAdapters refreshes.
     */
    public String imageUrl = "", imagePath = "", imageId = "", adapterSelection = "";
    public RewardedAdHolder selectedItem;
    public boolean rewardEarned = false, showBannerOnLoad = false;

    /**
     * Static helper that shows a dialog offering a rewarded ad for one item. The watch button gets
     * the activity, the dialog and the item, so the listener can act on that item after the ad.
     * Close and cancel only dismiss the dialog, each with its own code.
     */
    public static void showRewardInfoDialog(final SettingsActivity settingsActivity, RewardedAdHolder item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
        View infoView = settingsActivity.getLayoutInflater().inflate(R.layout.dialog_reward_info, null);
        builder.setView(infoView);
        AlertDialog alertDialog = builder.show();
        Window window = alertDialog.getWindow();
        // Clears the default dialog window background so only the inflated layout is drawn.
        // builder.show() must run first, because the window is only available once the dialog has
        // been created.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView btnWatchAd = infoView.findViewById(R.id.imgGetPreset);
        TextView txtCancelAd = infoView.findViewById(R.id.txtCancelPreset);
        ImageView dialogClose = infoView.findViewById(R.id.imgCloseDialog);

        dialogClose.setOnClickListener(new DialogDismissAction(alertDialog, 1));
        btnWatchAd.setOnClickListener(new SettingsRewardedAdClickListener(settingsActivity, alertDialog, item));
        txtCancelAd.setOnClickListener(new DialogDismissAction(alertDialog, 2));
    }

    /**
     * Turns a file path into a MediaStore content URI. It first looks up an existing image row
     * whose DATA column equals the path and builds the URI from that row's _ID. If no row matches,
     * it inserts a new row for the path and returns the URI of the inserted row. An empty path
     * with no match returns null.
     */
    public static @Nullable Uri getImageContentUri(@NonNull Context context, String absPath) {
        Cursor cursor = null;
        Log.e("absPath", absPath + "_");
        // Matches on the exact absolute path and asks only for the _ID column. A path string that
        // differs in any way from the stored one, even by a trailing slash, will not match and
        // falls through to the insert.
        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{absPath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The cursor is closed as soon as the id is read, on both branches, so no cursor
            // outlives this method.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Log.e("getImageContentUri", id + "_");
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(id));
        } else {
            if (cursor != null) cursor.close();
            // Inserting a row with only the DATA column registers the path with the media
            // provider, and the returned URI is what WallpaperSetter receives.
            if (!absPath.isEmpty()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, absPath);
                Log.e("getImageContentUri 11", values + "_");
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else
                return null;
        }
    }

    /**
     * Binds one slider to one preference key. It restores the saved value, defaulting to 0, and
     * writes every later change back under the same key. onCreate calls it once for each of five
     * sliders.
     */
    public final void setupSeekBar(int id, String key) {
        SeekBar seekbar = findViewById(id);
        // The saved value is restored before the listener is attached, so this initial setProgress
        // is not written back to preferences.
        seekbar.setProgress(prefs.getInt(key, 0));

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // apply() commits asynchronously, so a rapid drag queues many writes and the last
                // progress value is the one that remains.
                prefs.edit().putInt(key, progress).apply();
            }
        });
    }

    /**
     * Re-reads the image flag into the switch, with true as the default here. setWallpaperFromPath
     * calls it right after storing true, so the switch shows the new state without recreating the
     * activity.
     */
    public final void updateImageSwitch() {
        Switch switchImage = findViewById(R.id.switchImage);
        switchImage.setChecked(prefs.getBoolean("com.garleDex.enableimage", true));
    }

    /**
     * Refreshes the category adapters up to the index in adapterSelection. For example, if the
     * load produced the first and second categories but not the third, adapterSelection is "2" and
     * the first two adapters refresh. With "" none refresh. Any exception, such as one from an
     * adapter that was never created, is caught and logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void notifyAdapters() {
        try {
            Log.e("strSelectedAdapter", adapterSelection + "_");
            if (adapterSelection.equalsIgnoreCase("1")) {
                firstAdapter.notifyDataSetChanged();
            } else if (adapterSelection.equalsIgnoreCase("2")) {
                firstAdapter.notifyDataSetChanged();
                secondAdapter.notifyDataSetChanged();
            } else if (adapterSelection.equalsIgnoreCase("3")) {
                firstAdapter.notifyDataSetChanged();
                secondAdapter.notifyDataSetChanged();
                thirdAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collapses the floating menu if it is open, then opens a screen chosen by settingsTarget: "1"
     * opens notch settings and "2" opens image settings. Any other value only collapses the menu.
     */
    public final void onFabClicked() {

        Log.e("isOpen_status", isOpen + "_");
        if (isOpen) {

            homeLabel.setVisibility(View.INVISIBLE);
            borderLightLabel.setVisibility(View.INVISIBLE);

            // The close animation is shared by both child buttons, and setClickable(false) stops
            // taps on buttons that are animating out.
            homeFab.startAnimation(closeAnimation);
            borderLightFab.startAnimation(closeAnimation);
            rootFab.startAnimation(rotateAntiClockAnimation);

            homeFab.setClickable(false);
            borderLightFab.setClickable(false);

            isOpen = Boolean.FALSE;
        }

        if (settingsTarget.equalsIgnoreCase("1")) {
            Intent intent = new Intent(SettingsActivity.this, NotchSettingsActivity.class);
            startActivity(intent);
        } else if (settingsTarget.equalsIgnoreCase("2")) {
            // The interstitial decision is made again at click time instead of reusing the value
            // from onCreate, and is passed on as the "loadAddStatus" extra.
            if (adManager.shouldShowInterstitial()) {
                adLoadStatus = "YES";
            } else {
                adLoadStatus = "NO";
            }
            Intent intent = new Intent(SettingsActivity.this, ImageSettingsActivity.class);
            intent.putExtra("loadAddStatus", adLoadStatus);
            startActivity(intent);
        }
    }

    /**
     * Sets the item's image as wallpaper. The local file name comes from the URL. If that file
     * already exists it is used directly and no network check is done. If not, the image is
     * downloaded first, which needs a network connection. Both paths need read and write storage
     * permission, and they request it when it is missing.
     */
    public final void applyWallpaper(@NonNull RewardedAdHolder item) {
        imageUrl = item.imageUrl;
        imageId = item.id;
        Log.e("strSelectedImageID", imageId + "_" + imageUrl);
        // URLUtil.guessFileName takes the name from the URL's last path segment. For example, a
        // URL ending in blue.jpg maps to videoDirectory/blue.jpg, so two URLs with the same last
        // segment share one cached file.
        File file = new File(AppConstants.videoDirectory, URLUtil.guessFileName(imageUrl, null, null));
        if (file.exists()) {
            imagePath = file.getAbsolutePath();
            Log.e("File Exists", imagePath + "_");

            // Both storage permissions must already be granted to skip the request. If only one is
            // granted, both are requested again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                setWallpaperFromPath(imagePath);
            } else {
                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.context = this;
                permissionRequest.permissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };
                permissionRequest.title = "Permission";
                permissionRequest.callback = new AdEventListener() {
                    @Override
                    public void onGranted() {
                        // The callback reads the imagePath field when permission is granted, not
                        // when the request was made, so it uses whatever path the field holds at
                        // that moment.
                        setWallpaperFromPath(imagePath);
                    }

                    // Denying permission leaves the wallpaper unchanged and shows no message.
                    @Override
                    public void onDenied(String permission) {
                    }
                };

                permissionRequest.showDialog = true;
                permissionRequest.rationale = null;
                permissionRequest.request();
            }

        } else {
            // The connectivity check only guards the download path. Without a network, only the
            // error message is shown and no permission is requested.
            if (NetworkUtils.isNetworkAvailable(SettingsActivity.this)) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    new WallpaperDownloadTask().execute();
                } else {
                    PermissionRequest permissionRequest = new PermissionRequest();
                    permissionRequest.context = this;
                    permissionRequest.permissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };
                    permissionRequest.title = "Permission";
                    permissionRequest.callback = new AdEventListener() {
                        @Override
                        public void onGranted() {
                            new WallpaperDownloadTask().execute();
                        }

                        @Override
                        public void onDenied(String permission) {

                        }
                    };

                    permissionRequest.showDialog = true;
                    permissionRequest.rationale = null;
                    permissionRequest.request();

                }
            } else {
                NetworkUtils.showMessage(SettingsActivity.this, getString(R.string.internet_error));
            }
        }

    }

    /**
     * Creates a medium-rectangle AdView, adds it to the adView container and loads it. Whether it
     * is shown on load depends on showBannerOnLoad, so that flag must be set before this call if
     * the banner is to appear.
     */
    public final void loadBannerAd() {
        dummyAdView = findViewById(R.id.adview_dummy);
        LinearLayout bannerLayout = findViewById(R.id.adView);
        bannerAdView = new AdView(SettingsActivity.this);
        bannerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // The ad unit id is read from a stored string preference instead of a constant.
        bannerAdView.setAdUnitId(configHelper.getStringPreference("ADMOB_BANNER"));

        bannerLayout.addView(bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // On a failed load only the real banner is hidden. The dummy view keeps its
                // current visibility.
                bannerAdView.setVisibility(View.GONE);
                Log.e("TAG", "onAdFailedToLoad 11: " + adError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                // showBannerOnLoad is true only when launchType is not "new". Otherwise the banner
                // loads but stays hidden, and the dummy view remains visible.
                if (showBannerOnLoad) {
                    bannerAdView.setVisibility(View.VISIBLE);
                    dummyAdView.setVisibility(View.GONE);
                } else {
                    bannerAdView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    /**
     * Handles the result for request code 1. The returned image URI is set as wallpaper, the image
     * flag is stored as true, and the last selected wallpaper id is cleared, so none of the
     * category items keeps its selected state after notifyAdapters.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    WallpaperSetter setter = new WallpaperSetter();
                    // If setWallpaper throws IOException, the preference and the adapters are left
                    // unchanged, because the following lines are skipped.
                    setter.setWallpaper(data.getData(), SettingsActivity.this);
                    prefs.edit().putBoolean("com.garleDex.enableimage", true).apply();
                    configHelper.putStringPreference(AppConstants.lastSelectedWallpaperKey, "");
                    notifyAdapters();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * super.onBackPressed() finishes this activity, then HomeActivity is started with the main
     * screen type and a slide transition. The explicit finish() closes this screen again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(SettingsActivity.this, HomeActivity.class);
        intent.putExtra(AppConstants.screenTypeKey, AppConstants.screenTypeMain);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Portrait is forced only below Android 8.0 (API 26). Newer versions keep the orientation
        // set elsewhere.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_settings);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // launchType stays "" when no extras are present, and getString returns "" when the
            // key is missing.
            launchType = bundle.getString("type", "");
        }

        adManager = new AdManager(SettingsActivity.this);
        // prefs and configHelper must be assigned before setupSeekBar, the rewarded-ad load and
        // loadBannerAd, because all of them read these fields.
        prefs = getSharedPreferences("com.garleDex", Context.MODE_PRIVATE);
        configHelper = new AdInitializer(SettingsActivity.this);
        progressBar = findViewById(R.id.circularProgressBar);

        rootFab = findViewById(R.id.fabRoot);
        homeFab = findViewById(R.id.fabHome);
        borderLightFab = findViewById(R.id.fabBorderLight);
        closeAnimation = AnimationUtils.loadAnimation(SettingsActivity.this, R.anim.fab_close);
        openAnimation = AnimationUtils.loadAnimation(SettingsActivity.this, R.anim.fab_open);
        rotateClockAnimation = AnimationUtils.loadAnimation(SettingsActivity.this, R.anim.fab_rotate_clock);
        rotateAntiClockAnimation = AnimationUtils.loadAnimation(SettingsActivity.this, R.anim.fab_rotate_anticlock);
        homeLabel = findViewById(R.id.txtHome);
        borderLightLabel = findViewById(R.id.txtBorderLight);
        borderLightLabel.setText(getResources().getString(R.string.magic_border));
        borderLightFab.setImageResource(R.mipmap.ic_magic_border);

        // SettingsClickRouter gets this activity and a code for each view: 3 to 7 for the floating
        // buttons and labels, 1 and 2 for the two settings rows, and 0 for the background-image
        // row.
        rootFab.setOnClickListener(new SettingsClickRouter(this, 3));
        homeFab.setOnClickListener(new SettingsClickRouter(this, 4));
        borderLightFab.setOnClickListener(new SettingsClickRouter(this, 5));
        homeLabel.setOnClickListener(new SettingsClickRouter(this, 6));
        borderLightLabel.setOnClickListener(new SettingsClickRouter(this, 7));

        firstCategoryTitle = findViewById(R.id.txtCategoryFirst);
        secondCategoryTitle = findViewById(R.id.txtCategorySecond);
        thirdCategoryTitle = findViewById(R.id.txtCategoryThird);
        firstCategoryList = findViewById(R.id.rvCategoryFirst);
        secondCategoryList = findViewById(R.id.rvCategorySecond);
        thirdCategoryList = findViewById(R.id.rvCategoryThird);

        firstCategoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        secondCategoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        thirdCategoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Computed once here. The "new" launch branch below uses it to decide whether to show the
        // success dialog.
        if (adManager.shouldShowInterstitial()) {
            adLoadStatus = "YES";
        } else {
            adLoadStatus = "NO";
        }

        Log.e("Latest Update", String.format("%s_%s", adLoadStatus, launchType));
        // Each slider keeps its own key in the shared preferences opened above, so the five values
        // are stored separately.
        setupSeekBar(R.id.seekBarSpeed, "com.garleDex.cyclespeed");
        setupSeekBar(R.id.seekBarBorderSize, "com.garleDex.bordersize");
        setupSeekBar(R.id.seekBarBorderSizeLockscreen, "com.garleDex.bordersizelockscreen");
        setupSeekBar(R.id.seekBarRadiusBottom, "com.garleDex.radiusbottom");
        setupSeekBar(R.id.seekBarRadiusTop, "com.garleDex.radiustop");

        findViewById(R.id.showNotchSettings).setOnClickListener(new SettingsClickRouter(this, 1));
        findViewById(R.id.showImageSettings).setOnClickListener(new SettingsClickRouter(this, 2));

        successMsgOne = findViewById(R.id.txtSuccessMsgOne);
        successMsgThree = findViewById(R.id.txtSuccessMsgThree);

        successMsgOne.setTypeface(null, Typeface.BOLD);
        successMsgThree.setTypeface(null, Typeface.BOLD);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts a rewarded-ad load with the unit id from preferences. SettingsRewardedAdLoader
        // receives the result.
        RewardedAd.load(SettingsActivity.this, configHelper.getStringPreference("ADMOB_REWARDUNITS"), adRequest, new SettingsRewardedAdLoader(this));

        Switch switchImage = findViewById(R.id.switchImage);
        // The switch starts with false as the default, and ImageToggleListener is attached after
        // setChecked, so restoring the value does not trigger the listener.
        switchImage.setChecked(prefs.getBoolean("com.garleDex.enableimage", false));
        switchImage.setOnCheckedChangeListener(new ImageToggleListener(this));

        if (NetworkUtils.isNetworkAvailable(SettingsActivity.this)) {
            // Resetting adapterSelection means notifyAdapters refreshes nothing until the new load
            // assigns a value.
            adapterSelection = "";
            new WallpaperConfigLoadTask().execute();
        } else {
            configHelper.showToast(getResources().getString(R.string.internet_error));
        }

        findViewById(R.id.setBgImage).setOnClickListener(new SettingsClickRouter(this, 0));
        // launchType stays "" when the intent has no "type" extra, and that case takes the else
        // branch.
        if (launchType.equalsIgnoreCase("new")) {
            // On a "new" launch showBannerOnLoad is still false, so the banner loads but stays
            // hidden.
            loadBannerAd();
            if (adLoadStatus.equalsIgnoreCase("YES")) {
                // Copies the interstitial from the static AdManager field, so it is null if that
                // field was never filled.
                interstitialAd = AdManager.interstitialAd;
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
                    View dialogLayoutPreset = getLayoutInflater().inflate(R.layout.dialog_success_popup, null);
                    builder.setView(dialogLayoutPreset);
                    AlertDialog alertDialogPreset = builder.show();

                    TextView cancelDialogText = dialogLayoutPreset.findViewById(R.id.txtCancel);
                    TextView continueDialogText = dialogLayoutPreset.findViewById(R.id.txtContinue);

                    // The dialog cannot be closed by an outside touch or a cancel, and back key
                    // presses go to DialogBackKeyListener. The user must pick cancel or continue.
                    alertDialogPreset.setCanceledOnTouchOutside(false);
                    alertDialogPreset.setCancelable(false);
                    alertDialogPreset.setOnKeyListener(DialogBackKeyListener.instance);

                    cancelDialogText.setOnClickListener(new DialogDismissAction(alertDialogPreset, 0));
                    // Continue is routed through AdDialogClickRouter with this activity and the
                    // dialog. Cancel only dismisses the dialog.
                    continueDialogText.setOnClickListener(new AdDialogClickRouter(this, alertDialogPreset));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showBannerOnLoad = true;
            loadBannerAd();
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen bounds, including under
        // the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    }

    /**
     * Runs on every return to the screen, so if another live wallpaper is chosen while the user is
     * away, the next resume leaves this activity.
     */
    @Override
    public void onResume() {

        super.onResume();
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(SettingsActivity.this);
            // getWallpaperInfo returns null when the current wallpaper is static. That case, and a
            // live wallpaper from another package, both start the landing activity and finish this
            // one.
            if (wallpaperManager.getWallpaperInfo() == null || !wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName())) {
                startActivity(new Intent(SettingsActivity.this, BorderEdgeLandingActivity.class));
                finish();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the file at imagePath as wallpaper through its content URI, then stores the image flag
     * as true, updates the switch, shows a success toast, records imageId as the last selected
     * wallpaper and refreshes the adapters. Any exception skips all of the later steps and is only
     * logged.
     */
    public final void setWallpaperFromPath(String imagePath) {
        try {
            Log.e("strSelectedImagePath", imagePath + "_" + imageId + "_");
            WallpaperSetter wallpaperSetter = new WallpaperSetter();
            // If getImageContentUri returns null, requireNonNull throws, and the catch below
            // swallows it without a toast or a preference change.
            wallpaperSetter.setWallpaper(Objects.requireNonNull(getImageContentUri(SettingsActivity.this, imagePath)), SettingsActivity.this);
            prefs.edit().putBoolean("com.garleDex.enableimage", true).apply();
            updateImageSwitch();
            configHelper.showToast(getResources().getString(R.string.wallpaper_success));
            // imageId is the field set by applyWallpaper, so it names the item from the latest
            // applyWallpaper call.
            configHelper.putStringPreference(AppConstants.lastSelectedWallpaperKey, imageId);
            notifyAdapters();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the image at imageUrl into the cache directory, then applies it. onPreExecute and
     * onPostExecute run on the main thread, and doInBackground runs on a worker thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class WallpaperDownloadTask extends AsyncTask<Void, Void, String> {
        /**
         * Written in doInBackground and read in onPostExecute. The result string is not used to
         * report success.
         */
        public boolean downloadSucceeded = false;
        public File imageFile;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            try {
                // Creates the cache directory and an empty target file before the download starts.
                // An IOException here is only logged, and the download still runs.
                File path = new File(AppConstants.videoDirectory);
                if (!path.exists()) {
                    path.mkdirs();
                }
                imageFile = new File(AppConstants.videoDirectory, URLUtil.guessFileName(imageUrl, null, null));
                if (!imageFile.exists()) {
                    imageFile.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(Void... arg0) {
            try {
                URL url = new URL(imageUrl);
                // The connection is wrapped by Firebase Performance instrumentation and connected.
                // The bytes themselves are read from the stream opened on the next line.
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.connect();
                // Input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
                // Output stream
                OutputStream output = new FileOutputStream(imageFile);
                // Copies the stream in 1024-byte chunks. read returns -1 at the end of the stream,
                // and count bytes are written for each chunk, so a short last chunk is written
                // exactly.
                byte[] data = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                downloadSucceeded = true;
                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();
            } catch (Exception e) {
                // Deleting the file on any failure matters because applyWallpaper treats an
                // existing file as already downloaded. A partial file would otherwise be applied
                // on the next tap.
                downloadSucceeded = false;
                imageFile.delete();
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String fileUrl) {
            super.onPostExecute(fileUrl);
            progressBar.setVisibility(View.GONE);
            try {
                if (downloadSucceeded) {
                    // The path is rebuilt from the imageUrl field at completion time, using the
                    // same name rule as the target file.
                    File file = new File(AppConstants.videoDirectory, URLUtil.guessFileName(imageUrl, null, null));
                    imagePath = file.getAbsolutePath();
                    setWallpaperFromPath(imagePath);
                } else
                    configHelper.showToast("Something went wrong, Try again");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fetches the wallpaper JSON feed in the background. It stores app title and exit-popup values
     * through NetworkUtils and fills the three image lists. It then shows one titled horizontal
     * list for each category that has at least one item.
     */
    @SuppressLint("StaticFieldLeak")
    public class WallpaperConfigLoadTask extends AsyncTask<String, String, String> {
        /**
         * Holds the outer activity for code that runs inside this task.
         */
        public final SettingsActivity activity = SettingsActivity.this;

        public String exitPopupEnabled = "", appTitle = "", adImageUrl = "", redirectUrl = "";
        public JSONObject jsonObject;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The lists are cleared on the main thread before the background fill starts, and an
            // early failure leaves them empty.
            firstImages.clear();
            secondImages.clear();
            thirdImages.clear();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... strings) {

            // Create the request URL
            String requestUrl = AppConstants.wallpaperJsonUrl.replaceAll(" ", "%20");
            HttpRequest request;

            try {
                // Spaces in the feed URL were replaced with %20 before this request is built. The
                // parsed response must be a JSON object, or the outer catch logs the failure and
                // no list is filled.
                request = new HttpRequest(requestUrl);
                request.send(1);

                // Store JSON
                jsonObject = new JSONObject(request.response);

                // An empty object ends the task early, so every category is hidden in
                // onPostExecute.
                if (jsonObject.length() == 0) return null;

                // This inner try keeps whatever was parsed before an exception. A failure in the
                // second category, for example, still leaves the first category's items in
                // firstImages.
                try {
                    appTitle = jsonObject.getString("app_title");
                    exitPopupEnabled = jsonObject.getString("exitpopup_enable");

                    NetworkUtils.saveString(SettingsActivity.this, "app_name", appTitle);
                    NetworkUtils.saveString(SettingsActivity.this, "exitpopup_enable", exitPopupEnabled);

                    JSONArray adArray = jsonObject.optJSONArray("exitpopup_ad");

                    // Only the first entry of exitpopup_ad is read. Any further entries are
                    // ignored.
                    if (adArray != null && adArray.length() > 0) {
                        JSONObject adObject = adArray.optJSONObject(0);
                        adImageUrl = adObject.getString("ad_imageurl");
                        redirectUrl = adObject.getString("redirect_url");

                        NetworkUtils.saveString(SettingsActivity.this, "ad_imageurl", adImageUrl);
                        NetworkUtils.saveString(SettingsActivity.this, "redirect_url", redirectUrl);
                    }

                    JSONArray categoriesList = jsonObject.optJSONArray("wallpaper_categories");

                    // Categories are read by fixed position 0, 1 and 2. optJSONObject returns null
                    // past the end of the array, so a feed with two categories throws on the third
                    // lookup, and the first two lists stay filled.
                    if (categoriesList != null) {
                        JSONObject categoryObject = categoriesList.optJSONObject(0);
                        firstCategoryName = categoryObject.getString("Name");
                        JSONArray categoryWallpapers = categoryObject.optJSONArray("wallpapers");
                        if (categoryWallpapers != null) {
                            for (int i = 0; i < categoryWallpapers.length(); i++) {
                                JSONObject wallpaperObject = categoryWallpapers.optJSONObject(i);
                                RewardedAdHolder galleryItem = new RewardedAdHolder();
                                galleryItem.id = wallpaperObject.getString("image_id");
                                // These values are read and discarded. getString still throws
                                // JSONException when a key is missing, which stops parsing at that
                                // wallpaper, so every wallpaper must have these keys.
                                wallpaperObject.getString("type");
                                // new_icon must be an int or a value convertible to one, or getInt
                                // throws.
                                galleryItem.isNew = wallpaperObject.getInt("new_icon");
                                wallpaperObject.getString("image_title");
                                wallpaperObject.getString("downloads");
                                galleryItem.imageUrl = wallpaperObject.getString("image_url");
                                firstImages.add(galleryItem);
                            }
                        }
                        categoryObject = categoriesList.optJSONObject(1);
                        secondCategoryName = categoryObject.getString("Name");
                        categoryWallpapers = categoryObject.optJSONArray("wallpapers");
                        if (categoryWallpapers != null) {
                            for (int i = 0; i < categoryWallpapers.length(); i++) {
                                JSONObject wallpaperObject = categoryWallpapers.optJSONObject(i);
                                RewardedAdHolder galleryItem = new RewardedAdHolder();
                                galleryItem.id = wallpaperObject.getString("image_id");
                                wallpaperObject.getString("type");
                                galleryItem.isNew = wallpaperObject.getInt("new_icon");
                                wallpaperObject.getString("image_title");
                                wallpaperObject.getString("downloads");
                                galleryItem.imageUrl = wallpaperObject.getString("image_url");
                                secondImages.add(galleryItem);
                            }
                        }
                        categoryObject = categoriesList.optJSONObject(2);
                        thirdCategoryName = categoryObject.getString("Name");
                        categoryWallpapers = categoryObject.optJSONArray("wallpapers");
                        if (categoryWallpapers != null) {
                            for (int i = 0; i < categoryWallpapers.length(); i++) {
                                JSONObject wallpaperObject = categoryWallpapers.optJSONObject(i);
                                RewardedAdHolder galleryItem = new RewardedAdHolder();
                                galleryItem.id = wallpaperObject.getString("image_id");
                                wallpaperObject.getString("type");
                                galleryItem.isNew = wallpaperObject.getInt("new_icon");
                                wallpaperObject.getString("image_title");
                                wallpaperObject.getString("downloads");
                                galleryItem.imageUrl = wallpaperObject.getString("image_url");
                                thirdImages.add(galleryItem);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the main thread. Each category gets a fresh adapter over its shared list, or its
         * title and list are hidden when the list is empty.
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                progressBar.setVisibility(View.GONE);

                // adapterSelection ends as the index of the last non-empty category. For example,
                // items in the first and third categories give "3".
                if (firstImages.size() > 0) {
                    adapterSelection = "1";
                    firstCategoryTitle.setVisibility(View.VISIBLE);
                    firstCategoryList.setVisibility(View.VISIBLE);
                    firstCategoryTitle.setText(firstCategoryName);
                    firstAdapter = new CategoryGridAdapter(SettingsActivity.this, firstImages);
                    firstCategoryList.setAdapter(firstAdapter);
                    // The listener receives this task and the category index 0, 1 or 2, which
                    // tells it which list was tapped.
                    firstAdapter.clickListener = new SettingsListItemClickListener(this, 0);
                } else {
                    firstCategoryTitle.setVisibility(View.GONE);
                    firstCategoryList.setVisibility(View.GONE);
                }

                if (secondImages.size() > 0) {
                    adapterSelection = "2";
                    secondCategoryTitle.setVisibility(View.VISIBLE);
                    secondCategoryList.setVisibility(View.VISIBLE);
                    secondCategoryTitle.setText(secondCategoryName);
                    secondAdapter = new CategoryRewardAdapter(SettingsActivity.this, secondImages);
                    secondCategoryList.setAdapter(secondAdapter);
                    // The second category uses CategoryRewardAdapter, which is a different adapter
                    // type from the first category's grid adapter.
                    secondAdapter.clickListener = new SettingsListItemClickListener(this, 1);
                } else {
                    secondCategoryTitle.setVisibility(View.GONE);
                    secondCategoryList.setVisibility(View.GONE);
                }

                if (thirdImages.size() > 0) {
                    adapterSelection = "3";
                    thirdCategoryTitle.setVisibility(View.VISIBLE);
                    thirdCategoryList.setVisibility(View.VISIBLE);
                    thirdCategoryTitle.setText(thirdCategoryName);
                    thirdAdapter = new CategoryStatusAdapter(SettingsActivity.this, thirdImages);
                    thirdCategoryList.setAdapter(thirdAdapter);
                    // The third category uses CategoryStatusAdapter with index 2.
                    thirdAdapter.clickListener = new SettingsListItemClickListener(this, 2);
                } else {
                    thirdCategoryTitle.setVisibility(View.GONE);
                    thirdCategoryList.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
