/*
 * Click handler that opens MainActivity from ImageSettingsActivity with no extras, plays the
 * left-slide transition and finishes the settings screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.ImageSettingsActivity;
import com.garleDex.activity.MainActivity;

public class ImageSettingsOpenMainButtonListener implements View.OnClickListener {
    public final ImageSettingsActivity activity;

    public ImageSettingsOpenMainButtonListener(ImageSettingsActivity imageSettingsActivity) {
        this.activity = imageSettingsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Called after startActivity so the slide animations apply to that transition.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        activity.finish();
    }
}
