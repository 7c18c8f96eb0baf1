package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.CompoundButton;

import com.garleDex.activity.SettingsActivity;

import java.io.File;

public final class ImageToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ImageToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean selected) {
        // Turning the switch on requires the stored image file; turning it off is always saved
        // without a check.
        if (selected) {
            // Construct the full path where the image is stored internally
            File imageFile = new File(activity.getFilesDir() + File.separator + "garleDex.png");
            Log.e("Selected_Image", imageFile.getPath() + "_");

            // If the image is missing, the picker opens and the method returns before saving, so
            // the preference keeps its previous value.
            if (!imageFile.exists()) { // Check if the image file exists
                // If the image doesn't exist, prompt the user to select one
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The picked image comes back to the activity under request code 1.
                activity.startActivityForResult(Intent.createChooser(intent, "Select image"), 1);

                activity.configHelper.showToast("Please select an image first.");
                return;
            }
        }

        activity.prefs.edit().putBoolean("com.garleDex.enableimage", selected).apply();
    }
}
