/*
 * Leaves ImageSettingsActivity for HomeActivity, tagging the start with screenTypeMain under
 * screenTypeKey, sliding in from the left and finishing the settings screen.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.HomeActivity;
import com.garleDex.activity.ImageSettingsActivity;

import app.ads2.AppConstants;

public class ImageSettingsBackToHomeListener implements View.OnClickListener {
    public final ImageSettingsActivity activity;

    public ImageSettingsBackToHomeListener(ImageSettingsActivity imageSettingsActivity) {
        this.activity = imageSettingsActivity;
    }

    @Override
    public void onClick(View view) {
        // The bundle is passed as intent extras.
        Bundle options = new Bundle();
        options.putString(AppConstants.screenTypeKey, AppConstants.screenTypeMain);
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtras(options));
        // overridePendingTransition applies to the activity start just made, so it must follow
        // startActivity.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // Finishing removes this screen, so back from home does not return here.
        activity.finish();
    }
}
