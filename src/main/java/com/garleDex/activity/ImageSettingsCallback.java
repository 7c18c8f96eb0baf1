package com.garleDex.activity;

import callbacks.AdEventListener;

/**
 * Permission callback for ImageSettingsActivity. On grant it starts a new ImageDownloadTask; denial
 * does nothing.
 */
public class ImageSettingsCallback implements AdEventListener {
    public final ImageSettingsActivity activity;

    public ImageSettingsCallback(ImageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.new ImageDownloadTask().execute(new Void[0]);
    }

    @Override
    public void onDenied(String permission) {

    }
}
