/*
 * On click, checks the network first and then the write-external-storage permission, and only then
 * calls the activity's shareApp. Without network it shows the internet_error string. If the
 * permission is missing, it builds a PermissionRequest, and shareApp then runs only from that
 * request's granted callback.
 */
package app.listeners;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.WallpaperDetailFacebookActivity;

import androidx.core.content.ContextCompat;
import callbacks.AdEventListener;
import permissions.PermissionRequest;
import app.ads2.NetworkUtils;

public class DownloadClickListener implements View.OnClickListener {

    public final WallpaperDetailFacebookActivity activity;

    public DownloadClickListener(WallpaperDetailFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(activity.context)) {
            // Permission already granted, so shareApp runs at once without any prompt.
            if (ContextCompat.checkSelfPermission(activity.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.shareApp();
            } else {
                Context context = activity.context;
                // Every field is filled in before request() is called at the end of this branch.
                PermissionRequest request = new PermissionRequest();
                request.context = context;
                request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                request.title = "Permission";
                // A dialog is asked for while the rationale is left null.
                request.showDialog = true;
                request.rationale = null;
                request.callback = new AdEventListener() {
                    @Override
                    public void onGranted() {
                        activity.shareApp();
                    }

                    @Override
                    public void onDenied(String errorMessage) {

                    }
                };
                request.request();
            }
        } else {
            NetworkUtils.showMessage(activity.context, activity.getString(R.string.internet_error));
        }
    }

}
