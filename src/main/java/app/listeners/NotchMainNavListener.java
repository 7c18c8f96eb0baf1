/*
 * Opens MainActivity from notch settings, with no extras, using the slide animation, and then
 * finishes the current activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.MainActivity;
import com.garleDex.activity.NotchSettingsActivity;

public class NotchMainNavListener implements View.OnClickListener {
    private final NotchSettingsActivity activity;

    public NotchMainNavListener(NotchSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // Finishing after the start keeps notch settings from reappearing on back.
        activity.finish();
    }
}
