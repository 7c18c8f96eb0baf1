/*
 * Previews one video wallpaper, downloads it, and sends the user to the live wallpaper chooser.
 * onCreate reads the intent extras and starts ContentLengthTask. Its onPostExecute calls
 * setupVideoInfo, which compares the local file with contentLength, sets downloadStatus and
 * attaches the button handlers. A tap runs onSetWallpaperClick, then handleSetWallpaper, which
 * either starts DownloadTask or opens the chooser. DownloadTask calls handleSetWallpaper again on
 * success, and onActivityResult marks the button as activated when this app's service is the live
 * wallpaper. onResume builds the ExoPlayer, while onPause or onStop release it, depending on the
 * API level.
 */
package com.garleDex.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.garleDex.R;
import com.garleDex.utils.MovieLiveWallpaperService;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import app.listeners.AdDialogClickRouter;
import app.listeners.ConfirmDeleteDialogListener;

import androidx.core.content.ContextCompat;

import callbacks.AdEventListener;
import permissions.PermissionRequest;

import locale.LocaleWrapper;

import com.bumptech.glide.request.RequestOptions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ads2.AdInitializer;
import app.ads2.AdManager;
import app.ads2.AppConstants;
import app.ads2.NetworkUtils;
import app.ads2.ThemeHelper;

/**
 * Detail screen for one video wallpaper. It previews the video with ExoPlayer and saves a copy
 * under AppConstants.videoDirectory, named by URLUtil.guessFileName(videoUrl). Once that copy is
 * complete, it opens the system live wallpaper chooser with MovieLiveWallpaperService preselected.
 */
public class WallpaperDetailActivity extends Activity {
    /**
     * Container of the PlayerView. PlayerListener hides it while the player buffers or is idle and
     * shows it once the player is ready or ended.
     */
    public RelativeLayout videoFrame;
    /**
     * Passed to startActivityForResult by openLiveWallpaperChooser, and matched in
     * onActivityResult so that only the chooser's result is handled.
     */
    public int requestCode = 1001;
    public String imageTitle = "";
    public String videoUrl = "";
    public long playbackPosition;
    public VideoView videoView;
    public ProgressBar progressBar;
    public WallpaperManager wallpaperManager;
    /**
     * Stays null until the first startDownload. startDownload and onBackPressed read its AsyncTask
     * status to block a second download and to block leaving the screen.
     */
    public DownloadTask downloadTask;
    /**
     * Assigned in onCreate after loadPreviewImage. It must be set before ContentLengthTask
     * finishes, because setupVideoInfo and the permission requests use it.
     */
    public Context context;
    public String imageUrl = "";
    public CircularProgressBar loadingIndicator;
    /**
     * Shown with an "M+" suffix by setupVideoInfo, so "12" displays as "12M+".
     */
    public String totalDownload = "";
    /**
     * Written under "VIDEO_WALLPAPER_NAME" after a successful activation, and compared with that
     * preference in onCreate to restore the activated button state.
     */
    public String imageId = "";
    public TextView titleText;
    public ImageView previewImage;
    public TextView actionButton;
    public ImageView shareButton;
    public TextView randomNumberText;
    public ImageView backButton;
    /**
     * Read from the "loadAddStatus" extra. Only the exact value "YES" makes onCreate take the
     * interstitial from adManager.
     */
    public String loadAddStatus = "";
    /**
     * "1" means the local copy is not empty and holds at least contentLength bytes, and "0" means
     * it does not. It stays "" until ContentLengthTask finishes. handleSetWallpaper only tests for
     * "1", so "" is treated like "0".
     */
    public String downloadStatus = "";
    public AdManager adManager;
    public InterstitialAd interstitialAd;
    /**
     * Preference and toast helper. It stores the active video's id and shows the offline message
     * in onCreate.
     */
    public AdInitializer prefs;
    public PlayerView playerView;
    /**
     * Set on the background thread by ContentLengthTask from the HTTP length, where -1 means
     * unknown. Without a successful request it stays 0. setupVideoInfo reads it for the
     * completeness check, and DownloadTask reads it for percentages.
     */
    public int contentLength;
    /**
     * One instance is created in onCreate and added to every player that onResume builds.
     */
    public PlayerListener playerListener;
    /**
     * windowIndex, playbackPosition and playWhenReady are saved by releasePlayer and read back in
     * onResume, so a rebuilt player resumes where the old one stopped.
     */
    public int windowIndex;
    public boolean playWhenReady = true;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null before the first onResume and after releasePlayer. onResume treats null as a signal to
     * build and prepare a new player.
     */
    public SimpleExoPlayer exoPlayer;

    @SuppressLint("SetTextI18n")
    public final void showSuccessDialog() {
        try
        {
            final AlertDialog.Builder dialogueBox = new AlertDialog.Builder(WallpaperDetailActivity.this);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_success_popup,null);
            dialogueBox.setView(dialogView);
            final AlertDialog dialog = dialogueBox.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
            {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
                {
                    Log.e("onKey","onKey");
                    // Returning true consumes the back key, so the dialog stays open. Every other
                    // key returns false and is handled normally.
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                    {
                        return true; // Capture
                    }
                    return false;
                }

            });
            TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
            TextView txtContinue = dialogView.findViewById(R.id.txtContinue);
            txtCancel.setOnClickListener(v -> dialog.dismiss());
            txtContinue.setOnClickListener(new AdDialogClickRouter(WallpaperDetailActivity.this,dialog));

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Resources and strings for the screen are loaded through the context that
        // LocaleWrapper.wrap returns.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    /**
     * Runs from ContentLengthTask.onPostExecute, so contentLength has already been fetched.
     * ContentLengthTask.onPreExecute creates an empty file at this path, so the size comparison
     * decides the status, not exists(). An empty file never counts, even when contentLength is 0 or
     * -1 because the size request failed or the server sent no length.
     */
    public void setupVideoInfo() {
        // Offline, downloadStatus keeps its previous value and the title and count stay unset. The
        // click handlers below are still attached.
        if (NetworkUtils.isNetworkAvailable(context)) {
            Log.e("Its video", "Its video");

            try {
                File file = new File(AppConstants.videoDirectory, URLUtil.guessFileName(videoUrl, null, null));
                // File.length() returns a long, and here it is narrowed to int before the
                // comparison.
                int fileSizeInBytes = (int) file.length();
                Log.e("fileSizeInBytes", fileSizeInBytes + "_" + file.getPath());
                Log.e("strVideoContentLength", contentLength + "_");
                // Example: a server length of 5,242,880 with a local file of 5,242,880 bytes gives
                // "1". The same length with the 0-byte file that ContentLengthTask created gives
                // "0".
                if (!file.exists()) {
                    downloadStatus = "0";
                } else if (fileSizeInBytes > 0 && fileSizeInBytes >= contentLength) {
                    downloadStatus = "1";
                } else {
                    downloadStatus = "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            titleText.setText(imageTitle);
            randomNumberText.setText(totalDownload + "M+");
        } else {
            NetworkUtils.showMessage(context, getString(R.string.internet_error));
        }

        // Errors from the whole set-wallpaper flow stop here and are only logged.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    onSetWallpaperClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // shareImage writes into MediaStore, so the storage permission is checked
                    // first. A denial does nothing, since onDenied is empty.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        shareImage();
                    } else {
                        PermissionRequest request = new PermissionRequest();
                        request.context = context;
                        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        request.title = "Permission";
                        request.showDialog = true;
                        request.rationale = null;
                        request.callback = new AdEventListener() {
                            @Override
                            public void onGranted() {
                                shareImage();
                            }

                            @Override
                            public void onDenied(String message) {

                            }
                        };
                        request.request();

                    }
                } else {
                    NetworkUtils.showMessage(context, getString(R.string.internet_error));
                }
            }
        });

    }

    /**
     * Looks up the view again on each call, because onResume also calls it. Glide shows a 10%
     * thumbnail first and falls back to ic_default_image both while loading and on error.
     */
    public void loadPreviewImage() {
        previewImage = findViewById(R.id.imgPreviewVideo);
        Glide
                .with(this)
                .load(imageUrl)
                .thumbnail(0.1f)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image))
                .into(previewImage);
    }


    /**
     * Entered from onSetWallpaperClick, and again from DownloadTask.onPostExecute after it sets
     * downloadStatus to "1". With "1" it saves the file path and opens the chooser. With anything
     * else it starts a download. Both paths first need WRITE_EXTERNAL_STORAGE, and the download
     * also needs a network.
     */
    public void handleSetWallpaper() {
        try {
            if (downloadStatus.equalsIgnoreCase("1")) {
                // The path joins the same directory and guessFileName result that the tasks use,
                // so it points at the file that was checked or downloaded.
                String strFilePath = AppConstants.videoDirectory + "/" + URLUtil.guessFileName(videoUrl, null, null);
                // Saved under "SELECTED_VIDEO_WALLPAPER_PATH" before the chooser opens, so the
                // value is already stored when the chooser starts.
                NetworkUtils.saveString(getApplicationContext(),"SELECTED_VIDEO_WALLPAPER_PATH",strFilePath);
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("btnDownload", "55555");
                    showAdThenSetWallpaper();
                } else {
                    PermissionRequest request = new PermissionRequest();
                    request.context = context;
                    request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    request.title = "Permission";
                    request.showDialog = true;
                    request.rationale = null;
                    request.callback = new AdEventListener() {
                        @Override
                        public void onGranted() {
                            showAdThenSetWallpaper();
                        }

                        @Override
                        public void onDenied(String message) {

                        }
                    };
                    request.request();
                }
            } else {
                // Offline, no download starts and only the internet error message is shown.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startDownload();
                    } else {
                        PermissionRequest request = new PermissionRequest();
                        request.context = context;
                        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        request.title = "Permission";
                        request.showDialog = true;
                        request.rationale = null;
                        request.callback = new AdEventListener() {
                            @Override
                            public void onGranted() {
                                startDownload();
                            }

                            @Override
                            public void onDenied(String message) {

                            }
                        };
                        request.request();
                    }
                } else {
                    NetworkUtils.showMessage(context, getString(R.string.internet_error));
                }
            }
        }
        catch (Exception e)
        {
            try
            {
                e.printStackTrace();
            }
            catch (Exception e2)
            {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Reads "act_ad" from the "latestlovevideostatus" preferences, defaulting to true. Both
     * branches call openLiveWallpaperChooser, and only the log tag differs.
     */
    public void showAdThenSetWallpaper() {
        try {
            SharedPreferences videoStatusPrefs = this.context.getSharedPreferences("latestlovevideostatus", Context.MODE_PRIVATE);
            boolean showAd = videoStatusPrefs.getBoolean("act_ad",true);
            if (showAd) {
                Log.e("00","00");
                openLiveWallpaperChooser();
            }
            else{
                Log.e("33","33");
                openLiveWallpaperChooser();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Does nothing when no player exists. Otherwise it saves the position, window and play state,
     * then releases the player and nulls it so that onResume builds a fresh one.
     */
    public final void releasePlayer() {

        if (exoPlayer != null) {

            playbackPosition = exoPlayer.getCurrentPosition();
            windowIndex = exoPlayer.getCurrentWindowIndex();
            playWhenReady = exoPlayer.getPlayWhenReady();
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * Shares the bundled share_image drawable with the app name and the share description text,
     * not the video. The bitmap is first inserted into the MediaStore images table, and the URI
     * returned from that insert is what gets shared. Any failure is only logged.
     */
    public void shareImage() {
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.share_image);
            String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Image Description", null);
            Uri bitmapUri = Uri.parse(bitmapPath);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_description));
            intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/*");
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Once execute() is called, onBackPressed refuses to close the screen until the task has
     * finished. A tap while a download is pending or running starts no second one.
     */
    public final void startDownload() {
        if (downloadTask != null && downloadTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        // This plain label shows until the first onProgressUpdate replaces it with a percentage.
        actionButton.setText(getString(R.string.downloading));
        downloadTask = new DownloadTask();
        downloadTask.execute(videoUrl);
    }

    /**
     * Clears the current wallpaper, then opens the system live wallpaper chooser with this
     * package's MovieLiveWallpaperService preset. The result comes back in onActivityResult under
     * requestCode.
     */
    public void openLiveWallpaperChooser() {
        try {
            try {
                // An IOException from clear is caught on its own, so the chooser still opens when
                // clearing fails.
                wallpaperManager.clear();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Set here and reset to "" in onBackPressed when the screen closes.
            StatusApp.label = "ACTION_CHANGE_LIVE_WALLPAPER";
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName("com.garleDex", MovieLiveWallpaperService.class.getCanonicalName()));
            startActivityForResult(intent, requestCode);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * getWallpaperInfo returns null for a static wallpaper, and then the flow goes straight on. A
     * warning dialog appears only when the active live wallpaper belongs to this package and its
     * service name matches edge_service_class. In that case Continue is handled by
     * ConfirmDeleteDialogListener and Cancel just dismisses.
     */
    public void onSetWallpaperClick() {
        try
        {
            if (wallpaperManager.getWallpaperInfo() != null && wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName())) {
                if (wallpaperManager.getWallpaperInfo().getServiceName().equalsIgnoreCase(getResources().getString(R.string.edge_service_class))) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(
                            this);
                    builder.setMessage(R.string.wallpaper_warning);


                    builder.setPositiveButton(R.string.countinue, new ConfirmDeleteDialogListener(WallpaperDetailActivity.this));

                    builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> dialogInterface.dismiss());
                    builder.show();
                } else {
                    handleSetWallpaper();
                }
            } else {
                handleSetWallpaper();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try
        {
            if (this.requestCode == requestCode) {
                if (wallpaperManager.getWallpaperInfo() != null && wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName())) {
                    if ((wallpaperManager.getWallpaperInfo().getServiceName().equalsIgnoreCase(getResources().getString(R.string.magicborder_service_class)))) {
                        prefs.putStringPreference("VIDEO_WALLPAPER_NAME", imageId);
                        Log.e("strImageId", imageId + "_" + prefs.getStringPreference("VIDEO_WALLPAPER_NAME"));
                        actionButton.setText("Wallpaper Activated");
                        actionButton.setTextColor(getResources().getColor(R.color.colorWhite));
                        actionButton.setBackground(getResources().getDrawable(R.drawable.bg_textview_fill));
                        actionButton.setEnabled(false);
                        WallpaperDetailActivity.this.showSuccessDialog();
                    }
                }

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        try {
            if (downloadTask != null && (downloadTask.getStatus() == AsyncTask.Status.RUNNING || downloadTask.getStatus() == AsyncTask.Status.PENDING)) {
                NetworkUtils.showMessage(context, getString(R.string.please_wait_download));
            }
            else {
                StatusApp.label = "";

                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ThemeHelper.apply(this);
        // These flags let the screen turn on and show over the lock screen, and keep the display
        // on while it is open.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_wallpaper_detail);

        adManager = new AdManager(this);
        wallpaperManager = WallpaperManager.getInstance(this);
        prefs = new AdInitializer(this);
        playerListener = new PlayerListener();
        Bundle extras = getIntent().getExtras();
        // Without extras, every string keeps its "" default, so the "YES" test below simply fails.
        if (extras != null) {
            videoUrl = extras.getString("dataVideoUrl");
            imageUrl = extras.getString("dataImageUrl");
            imageTitle = extras.getString("dataImageTitle");
            totalDownload = extras.getString("dataTotalDownload");
            imageId = extras.getString("dataImageId");
            loadAddStatus = extras.getString("loadAddStatus");

        }
        if (loadAddStatus.equals("YES")) {
            interstitialAd = adManager.interstitialAd;
        }

        loadPreviewImage();
        context = this;

        videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.progress_bar);
        loadingIndicator = findViewById(R.id.circularProgressBar);
        actionButton = findViewById(R.id.text_view_button);
        titleText = findViewById(R.id.tvTitle);
        shareButton = findViewById(R.id.ivShare);
        randomNumberText = findViewById(R.id.txtRandomNumber);
        videoView.setMediaController(null);
        videoFrame = findViewById(R.id.frameVideoView);
        backButton = findViewById(R.id.imgBack);

        // Restores the activated button when this package's magicborder service is the live
        // wallpaper and the stored id equals this video's imageId.
        if (wallpaperManager.getWallpaperInfo() != null && wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName())) {
            if (wallpaperManager.getWallpaperInfo().getServiceName().equalsIgnoreCase(getResources().getString(R.string.magicborder_service_class))) {
                if (prefs.getStringPreference("VIDEO_WALLPAPER_NAME").equalsIgnoreCase(imageId)) {
                    actionButton.setText("Wallpaper Activated");
                    actionButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    actionButton.setBackground(getResources().getDrawable(R.drawable.bg_textview_fill));
                    actionButton.setEnabled(false);
                }
                else{
                    Log.e("strImageId_11","qqqqq_111_"+prefs.getStringPreference("VIDEO_WALLPAPER_NAME"));
                }
            }
        }
        // Offline, setupVideoInfo never runs, so the action and share buttons get no click
        // handlers during this visit.
        if (NetworkUtils.isNetworkAvailable(this)) {
            new ContentLengthTask().execute();
        } else {
            prefs.showToast(getResources().getString(R.string.internet_error));
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }



    @Override
    public void onPause() {
        super.onPause();
        // ExoPlayer's SDK_INT check. On API 23 and below the player is released in onPause, and on
        // later versions in onStop, which keeps the video playing while the screen is still
        // visible.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Above API 23, a player that survived a pause without a stop is kept, and only the
        // preview image reloads. Otherwise, including the first resume, a new player is built.
        if (Util.SDK_INT > 23 && exoPlayer != null) {
            loadPreviewImage();
        } else {
            playerView = findViewById(R.id.video_view);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            exoPlayer = ExoPlayerFactory.newSimpleInstance(this);
            playerView.setPlayer(exoPlayer);
            Uri uri = Uri.parse(videoUrl);

            // The data source factory uses the app name as its user agent.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, getApplicationContext().getString(R.string.app_name));
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri);
            exoPlayer.setPlayWhenReady(playWhenReady);
            // Seeks to the window and position saved by releasePlayer, which are 0 and 0 on the
            // first build.
            exoPlayer.seekTo(windowIndex, playbackPosition);
            exoPlayer.addListener(playerListener);
            // With resetPosition set to false, prepare keeps the position set by seekTo instead of
            // starting from 0.
            exoPlayer.prepare(mediaSource, false, false);
            // This overrides the restored play state, so playback always resumes, even if the
            // player was paused before release.
            exoPlayer.setPlayWhenReady(true);
            // Repeat-all loops the single video, so PlayerListener normally sees READY rather than
            // ENDED.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    /**
     * Runs onPreExecute on the UI thread to create the target file, then streams the URL into it
     * in doInBackground, publishing a percentage after each chunk. onPostExecute turns the outcome
     * into downloadStatus.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        /**
         * Assigned in onPreExecute before createNewFile, so it is set even if creating the file
         * throws.
         */
        public File file;
        /**
         * Carries the result to onPostExecute, because doInBackground always returns null.
         */
        public boolean downloadSucceeded = false;

        @SuppressLint("WrongThread")
        @Override
        public String doInBackground(String... params) {
            String fileUrl = params[0];
            InputStream input = null;
            OutputStream output = null;
            try {

                URL url = new URL(fileUrl);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.connect();
                // This instrumented connection is connected and closed at once. The bytes come
                // from the separate stream opened next, so the body is fetched by its own request.
                connection.disconnect();

                input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
                // FileOutputStream truncates the existing file, so a partial copy left by an
                // earlier attempt is rewritten from byte 0.
                output = new FileOutputStream(file);

                // Copies 1 KB at a time until read returns -1.
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Computed in long, so total * 100 can't overflow for large files. Without a
                    // positive contentLength the bar stays at 0. Example: 1,310,720 of 5,242,880
                    // bytes gives 25.
                    int progress = contentLength > 0 ? (int) ((total * 100) / contentLength) : 0;
                    publishProgress("" + progress);
                    output.write(data, 0, count);
                }

                // Set before flush and close. If either of them throws, the catch resets the flag
                // and deletes the file.
                downloadSucceeded = true;
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                downloadSucceeded = false;
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // Removing the partial file means a later setupVideoInfo finds no file and reports
                // "0".
                file.delete();
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                File storageDir = new File(AppConstants.videoDirectory);
                if (!storageDir.exists()) {
                    storageDir.mkdirs();
                }
                file = new File(AppConstants.videoDirectory, URLUtil.guessFileName(videoUrl, null, null));
                if (!file.exists()) {
                    file.createNewFile();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            // Progress arrives as a string, so it is parsed back to an int for the bar.
            progressBar.setProgress(Integer.parseInt(progress[0]));
            actionButton.setText(getString(R.string.downloading) + "(" + progress[0] + "%)");
        }

        @Override
        public void onPostExecute(String unused) {
            try {
                progressBar.setProgress(0);
                if (downloadSucceeded) {
                    // A success sets "1" here without a size check, and handleSetWallpaper then
                    // takes its chooser branch.
                    downloadStatus = "1";
                    handleSetWallpaper();
                } else {
                    downloadStatus = "0";
                    Toast.makeText(WallpaperDetailActivity.this, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
                    // After a failure the button returns to its initial label, so the user can tap
                    // again and restart the download.
                    actionButton.setText(getString(R.string.set_as_wallpaper));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fetches the video's byte length for setupVideoInfo. onPreExecute makes sure the directory
     * and an empty target file exist.
     */
    public class ContentLengthTask extends AsyncTask<String, String, String> {
        public File file;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                File storageDir = new File(AppConstants.videoDirectory);
                if (!storageDir.exists()) {
                    storageDir.mkdirs();
                }
                file = new File(AppConstants.videoDirectory, URLUtil.guessFileName(videoUrl, null, null));
                if (!file.exists()) {
                    file.createNewFile();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(String... params) {
            try {
                URL url = new URL(videoUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // Asking for identity encoding keeps the reported length equal to the uncompressed
                // bytes that a download writes to disk.
                urlConnection.setRequestProperty("Accept-Encoding", "identity");
                // getContentLength opens the connection itself and returns -1 when the length is
                // unknown. If this throws, contentLength keeps its earlier value.
                contentLength = urlConnection.getContentLength();
                urlConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String unused) {
            super.onPostExecute(unused);
            try {
                Log.e("strVideoContent_True", contentLength + "_");
                // Runs on the UI thread after doInBackground, so setupVideoInfo sees the
                // contentLength written in the background.
                setupVideoInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Swaps between the preview image and the video frame as the player state changes.
     */
    public class PlayerListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            String stateString;
            switch (playbackState) {
                // Buffering and idle hide the video frame and show the preview image with the
                // loading spinner.
                case Player.STATE_BUFFERING:
                    videoFrame.setVisibility(View.GONE);
                    previewImage.setVisibility(View.VISIBLE);
                    loadingIndicator.setVisibility(View.VISIBLE);
                    stateString = "ExoPlayer.STATE_BUFFERING -";
                    break;
                case Player.STATE_ENDED:
                    previewImage.setVisibility(View.GONE);
                    loadingIndicator.setVisibility(View.GONE);
                    videoFrame.setVisibility(View.VISIBLE);
                    stateString = "ExoPlayer.STATE_ENDED     -";
                    break;
                case Player.STATE_IDLE:
                    videoFrame.setVisibility(View.GONE);
                    previewImage.setVisibility(View.VISIBLE);
                    loadingIndicator.setVisibility(View.VISIBLE);
                    stateString = "ExoPlayer.STATE_IDLE      -";
                    break;
                // Ready and ended hide the preview and spinner and show the video frame.
                case Player.STATE_READY:
                    previewImage.setVisibility(View.GONE);
                    loadingIndicator.setVisibility(View.GONE);
                    videoFrame.setVisibility(View.VISIBLE);
                    stateString = "ExoPlayer.STATE_READY     -";
                    break;
                default:
                    stateString = "UNKNOWN_STATE             -";
                    break;
            }
            Log.e("com.garleDex.activity.WallpaperDetailActivity", "changed state to " + stateString
                    + " playWhenReady: " + playWhenReady);
        }


    }

}
