package app.listeners;

import com.garleDex.activity.ImageSettingsActivity;

import ads.AdEventListener;

public class ImageSettingsCallback implements AdEventListener {
    public final ImageSettingsActivity activity;

    public ImageSettingsCallback(ImageSettingsActivity imageSettingsActivity) {
        this.activity = imageSettingsActivity;
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onSelectionDone() {
        // Applies the current imagePath, which must be set before selection completes.
        activity.applyWallpaper(activity.imagePath);
    }
}
