package app.listeners;

import com.garleDex.activity.ImageSettingsActivity;

import callbacks.AdEventListener;

public class ImageSettingsCallback implements AdEventListener {
    public final ImageSettingsActivity activity;

    public ImageSettingsCallback(ImageSettingsActivity imageSettingsActivity) {
        this.activity = imageSettingsActivity;
    }

    @Override
    public void onDenied(String permission) {

    }

    @Override
    public void onGranted() {
        // Applies the current imagePath, which must be set before the permission is granted.
        activity.applyWallpaper(activity.imagePath);
    }
}
