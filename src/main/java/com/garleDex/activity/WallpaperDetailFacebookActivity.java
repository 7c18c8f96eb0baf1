/*
 * Shows a video preview, downloads the video file, then shares it with one fixed app. onCreate
 * reads the extras and compares any existing local file with the expected length to set
 * downloadStatus. setAsVideoStatus reads that flag. On "1" it scans the file and sends it through
 * shareVideoToWhatsApp. Otherwise it gets storage permission and starts a DownloadVideoTask. That
 * task creates the file on the UI thread, streams the body in the background, then sets
 * downloadStatus and calls setAsVideoStatus again. The share is started for a result, and
 * onActivityResult closes the screen. onResume streams the preview straight from dataVideoUrl, and
 * onBackPressed refuses to leave while a download is pending or running.
 */
package com.garleDex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.garleDex.R;

import com.bumptech.glide.request.RequestOptions;

import app.listeners.WallpaperVideoPreparedListener;
import app.listeners.WallpaperVideoErrorListener;
import app.listeners.FacebookActivityClickListener;
import app.listeners.DownloadClickListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.ads2.AppConstants;
import app.ads2.ThemeHelper;
import app.ads2.NetworkUtils;

import androidx.core.content.ContextCompat;
import permissions.PermissionRequest;
import callbacks.AdEventListener;

/**
 * Detail screen for one video. It previews the video, downloads it to AppConstants.videoDirectory,
 * then hands the file to WhatsApp. downloadStatus is "1" once a complete copy is on disk and "0"
 * otherwise.
 */
public class WallpaperDetailFacebookActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Request code for the share intent. onActivityResult compares against it, so only the return
     * from that share shows the toast and closes the screen.
     */
    public int requestCode = 2001;
    public Context context;
    public VideoView videoView;
    public ProgressBar progressBar;
    public TextView textViewButton;
    public TextView tvTitle;
    public TextView txtRandomNumber;
    public ImageView ivShare;
    public ImageView imgPreviewVideo;
    /**
     * Last download task started, or null before any. startVideoDownload and onBackPressed read
     * its status to block a second download and to keep the user on the screen mid-download.
     */
    public DownloadVideoTask downloadTask;
    /**
     * Empty-string defaults remain when no extras bundle arrives. downloadStatus also stays empty
     * when onCreate finds no network, and setAsVideoStatus then takes the download branch.
     */
    public String dataImageTitle = "", dataVideoUrl = "", dataImageUrl = "", downloadStatus = "",strTotalDownload = "";
    public ProgressBar progressBarDetail;
    /**
     * Boxed length in bytes. It is set from the extras and later overwritten by DownloadVideoTask
     * with the server's Content-Length. With no extras it stays null, and unboxing it in
     * onCreate's comparison throws inside that try, leaving downloadStatus empty.
     */
    public Integer dataContentLength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ThemeHelper.apply(this);
        setContentView(R.layout.activity_wallpaper_facebook);
        // Null when the activity is launched without extras; the fields then keep their defaults.
        Bundle dataBundle = getIntent().getExtras();
        if (dataBundle != null) {
            dataImageUrl = dataBundle.getString("dataImageUrl");
            dataVideoUrl = dataBundle.getString("dataVideoUrl");
            dataImageTitle = dataBundle.getString("dataImageTitle");
            // getInt yields 0 when the key is absent. A missing length then makes any non-empty
            // existing file count as complete below; the download reads the real length itself.
            dataContentLength = dataBundle.getInt("dataContentLength");
            strTotalDownload = dataBundle.getString("dataTotalDownload");
        }
        context = WallpaperDetailFacebookActivity.this;
        progressBarDetail = findViewById(R.id.progressBarDetail);
        videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.progress_bar);
        textViewButton = findViewById(R.id.text_view_button);
        tvTitle = findViewById(R.id.tvTitle);
        ivShare = findViewById(R.id.ivShare);
        imgPreviewVideo = findViewById(R.id.imgPreviewVideo);
        txtRandomNumber = findViewById(R.id.txtRandomNumber);
        videoView.setMediaController(null);
        // Offline, the status check is skipped and only a message shows. A later tap then lands in
        // the download branch, which repeats the offline message.
        if (NetworkUtils.isNetworkAvailable(context)) {
            progressBarDetail.setVisibility(View.VISIBLE);
            try {
                // The local name comes from URLUtil.guessFileName on the video URL.
                // setAsVideoStatus and onPreExecute use the same rule, so all three refer to one
                // path.
                final File videoSavePath = new File(AppConstants.videoDirectory, URLUtil.guessFileName(dataVideoUrl, null, null));
                // length() is 0 for a file that does not exist.
                int fileSizeInBytes = (int) videoSavePath.length();
                Log.e("fileSizeInBytes", fileSizeInBytes + "_");
                Log.e("strVideoContentLength", dataContentLength + "_");
                // "1" marks the video as already downloaded
                if (!videoSavePath.exists()) {
                    downloadStatus = "0";
                    textViewButton.setText(getString(R.string.set_as_video_status));
                } else {
                    // A file of at least dataContentLength bytes counts as downloaded; an empty
                    // file never does.
                    if ((fileSizeInBytes > 0 && fileSizeInBytes >= dataContentLength)) {
                        downloadStatus = "1";
                    } else {
                        downloadStatus = "0";
                    }
                    textViewButton.setText(getString(R.string.set_as_video_status));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvTitle.setText(dataImageTitle);
            // Shows the total-download text from the extras with "M+" appended.
            txtRandomNumber.setText(strTotalDownload + "M+");
        } else {
            NetworkUtils.showMessage(context, getString(R.string.internet_error));
        }
        // Both listeners are built on this activity.
        textViewButton.setOnClickListener(new FacebookActivityClickListener(WallpaperDetailFacebookActivity.this));
        ivShare.setOnClickListener(new DownloadClickListener(WallpaperDetailFacebookActivity.this));

        // Runs with or without a network. Glide shows a thumbnail at one tenth of full size first,
        // and the default image covers both loading and failure.
        Glide.with(this)
                .load(dataImageUrl)
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_image)
                        .error(R.drawable.ic_default_image)
                )
                .into(imgPreviewVideo);
    }

    /**
     * Handler for the button. With a complete file it stores the path and shares it. Otherwise it
     * downloads first; onPostExecute sets downloadStatus to "1" and calls back here, so a finished
     * download goes straight to sharing. A denied permission does nothing on either path.
     */
    public void setAsVideoStatus() {
        // The comparison ignores case; any other value, including an empty string, takes the
        // download branch.
        if (downloadStatus.equalsIgnoreCase("1")) {
            try {
                // Uses the same path rule as onCreate and onPreExecute, so this points at the file
                // the task wrote.
                final String filePath = AppConstants.videoDirectory + "/" + URLUtil.guessFileName(dataVideoUrl, null, null);
                // Stored before the permission check, so the path is saved even if the permission
                // is then denied.
                NetworkUtils.saveString(getApplicationContext(), "SELECTED_VIDEO_WALLPAPER_PATH", filePath);
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    shareVideoToWhatsApp(filePath);
                } else {
                    PermissionRequest permissionRequest = new PermissionRequest();
                    permissionRequest.context = context;
                    permissionRequest.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    permissionRequest.title = "Permission";
                    permissionRequest.showDialog = true;
                    permissionRequest.rationale = null;
                    // The callback captures the final filePath, so a later grant shares the same
                    // file.
                    permissionRequest.callback = new AdEventListener() {
                        @Override
                        public void onGranted() {
                            shareVideoToWhatsApp(filePath);
                        }

                        @Override
                        public void onDenied(String permission) {

                        }
                    };
                    // Called only after every field of the request is set.
                    permissionRequest.request();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Only the download branch checks the network; sharing a file already on disk needs
            // none.
            if (NetworkUtils.isNetworkAvailable(context)) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // startVideoDownload itself ignores the call while an earlier task is pending
                    // or running.
                    startVideoDownload();
                } else {
                    PermissionRequest permissionRequest = new PermissionRequest();
                    permissionRequest.context = context;
                    permissionRequest.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    permissionRequest.title = "Permission";
                    permissionRequest.showDialog = true;
                    permissionRequest.rationale = null;
                    permissionRequest.callback = new AdEventListener() {
                        @Override
                        public void onGranted() {
                            startVideoDownload();
                        }

                        @Override
                        public void onDenied(String permission) {

                        }
                    };
                    permissionRequest.request();
                }
            } else {
                NetworkUtils.showMessage(context, getString(R.string.internet_error));
            }
        }
    }

    public void shareVideoToWhatsApp(String filePath) {
        try {
            // The file is scanned so the media store can supply a content Uri for it. The send
            // intent is built only in the completion callback, once that Uri exists.
            MediaScannerConnection.scanFile(WallpaperDetailFacebookActivity.this, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String filePath, final Uri uri) {
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the receiving app read the Uri passed in EXTRA_STREAM.
                    whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    whatsappIntent.setType("video/*");
                    // setPackage targets that one package directly, with no chooser.
                    whatsappIntent.setPackage("com.whatsapp");
                    // This runs after scanFile has returned, where the surrounding try no longer
                    // applies, so a missing WhatsApp is caught here.
                    try {
                        // The result comes back through onActivityResult under this requestCode.
                        startActivityForResult(whatsappIntent, requestCode);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("onActivityResult", "onActivityResult");
        // The parameter shadows the field, so this.requestCode is needed to compare with the
        // share's code.
        if (this.requestCode == requestCode) {
            // resultCode is not checked, so any return under this code, cancel included, shows the
            // toast and finishes.
            Toast.makeText(context, "Status set successfully. Please check in your whatsapp status section", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * A tap while a download is pending or running starts no second one.
     */
    public final void startVideoDownload() {
        if (downloadTask != null && downloadTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        // This text is replaced by the percentage once progress updates arrive.
        textViewButton.setText(getString(R.string.downloading));
        // An AsyncTask instance can execute only once, so each download needs a new task.
        downloadTask = new DownloadVideoTask();
        // doInBackground reads the URL from the first element of this array.
        downloadTask.execute(new String[]{dataVideoUrl});
    }

    /**
     * Inserts the bundled share_image into MediaStore images to get a Uri, then opens a chooser
     * carrying that image with the app name and description. Any exception, including a null path
     * from insertImage, ends the method without sharing.
     */
    public void shareApp() {
        try {
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.share_image);
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "Image Description", null);
            Uri imageUri = Uri.parse(path);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_description));
            share.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("image/*");
            startActivity(Intent.createChooser(share, getString(R.string.app_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The source is set only when nothing is playing, so resuming a screen whose video is
        // playing does not restart it.
        if (!videoView.isPlaying()) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                progressBarDetail.setVisibility(View.VISIBLE);
                String path = dataVideoUrl;
                try {
                    Uri uri = Uri.parse(path);
                    videoView.setVideoURI(uri);
                    // Both listeners get this activity, and the error listener also gets the
                    // streamed URL.
                    videoView.setOnPreparedListener(new WallpaperVideoPreparedListener(this));
                    videoView.setOnErrorListener(new WallpaperVideoErrorListener(this, path));
                } catch (Exception e) {
                    progressBarDetail.setVisibility(View.GONE);
                    System.out.println("Video Play Error :" + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("onStop", "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "onDestroy");
    }

    @Override
    public void onBackPressed() {
        // PENDING and RUNNING both keep the screen open with a wait message; FINISHED or no task
        // lets it close.
        if (downloadTask != null && (downloadTask.getStatus() == AsyncTask.Status.RUNNING || downloadTask.getStatus() == AsyncTask.Status.PENDING)) {
            NetworkUtils.showMessage(context, getString(R.string.please_wait_download));
        } else {
            finish();
        }
    }

    /**
     * Raw AsyncTask, so parameters and progress arrive as Object arrays and are cast to String[].
     * onPreExecute prepares outputFile on the UI thread, and doInBackground copies the body into
     * it. onProgressUpdate shows the percentage, and onPostExecute reports the outcome to the
     * activity.
     */
    public class DownloadVideoTask extends AsyncTask {
        /**
         * Bytes returned by the latest read, or -1 at end of stream.
         */
        public int count;
        public File outputFile;
        /**
         * Set true only when the stream is read to its end; onPostExecute branches on it.
         */
        public boolean isDownloaded = false;
        /**
         * The body is copied in chunks of up to 1 KiB.
         */
        public byte[] buffer = new byte[1024];
        /**
         * Running byte total used for the percentage.
         */
        public long totalBytes = 0;

        @Override
        public void onPostExecute(Object s) {
            // Resets the bar for both outcomes.
            progressBar.setProgress(0);
            if (isDownloaded) {
                downloadStatus = "1";
                // With downloadStatus now "1", this call takes the share branch, so sharing
                // follows the download without another tap.
                setAsVideoStatus();
            } else {
                // Resets the status and the button text so a later tap tries the download again.
                downloadStatus = "0";
                Toast.makeText(WallpaperDetailFacebookActivity.this, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
                textViewButton.setText(getString(R.string.set_as_video_status));
            }
        }

        @Override
        public Object doInBackground(Object[] input) {
            // startVideoDownload passes a String[] as the varargs array, so it arrives unwrapped
            // and the cast holds.
            String[] urls = (String[]) input;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                URL url = new URL(urls[0]);
                // The first connection, instrumented for Firebase Performance, is opened only to
                // read the length and is disconnected at once. The body comes from a second
                // request through openStream.
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                ((HttpURLConnection) connection).connect();
                // Overwrites the length shared with the activity.
                dataContentLength = ((HttpURLConnection) connection).getContentLength();
                ((HttpURLConnection) connection).disconnect();
                inputStream = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
                // FileOutputStream truncates the file, so an earlier partial copy is rewritten
                // from byte 0.
                outputStream = new FileOutputStream(outputFile);
                while (true) {
                    count = inputStream.read(buffer);
                    if (count != -1) {
                        totalBytes += count;
                        // Percent of the expected length. After 512,000 of 2,048,000 bytes, 512000
                        // * 100 / 2048000 = 25. totalBytes is a long, so the product does not
                        // overflow int for large files.
                        String progress = "" + (int) (totalBytes * 100 / dataContentLength);
                        String[] progressValues = {progress};
                        // Progress is published before the chunk is written, so the shown
                        // percentage counts that chunk.
                        publishProgress(progressValues);
                        outputStream.write(buffer, 0, count);
                    } else {
                        // Reaching end of stream is the only path that marks success.
                        isDownloaded = true;
                        outputStream.flush();
                        outputStream.close();
                        inputStream.close();
                        return null;
                    }
                }
            } catch (Exception e) {
                // Any failure closes whatever streams were opened and deletes the partial file.
                // onCreate's size check then finds no leftover.
                isDownloaded = false;
                try {
                    if (outputStream != null) outputStream.close();
                    if (inputStream != null) inputStream.close();
                } catch (IOException ignored) {
                }
                outputFile.delete();
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                Log.e("Full Path", AppConstants.videoDirectory);
                // Directory and file are prepared on the UI thread before doInBackground runs.
                // mkdirs also creates any missing parents.
                File file = new File(AppConstants.videoDirectory);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The same name rule as onCreate and setAsVideoStatus.
                outputFile = new File(AppConstants.videoDirectory, URLUtil.guessFileName(dataVideoUrl, null, null));
                if (!outputFile.exists()) {
                    // Created only when missing; an existing file is truncated later when
                    // doInBackground opens it.
                    outputFile.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(Object[] strings) {
            String[] progressValues = (String[]) strings;
            // The percentage string is parsed back to an int for the bar, and the button shows it
            // as, for example, "(25%)".
            progressBar.setProgress(Integer.parseInt(progressValues[0]));
            textViewButton.setText(getString(R.string.downloading) + "(" + progressValues[0] + "%)");
        }
    }
}
