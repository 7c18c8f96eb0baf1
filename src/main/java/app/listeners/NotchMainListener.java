/*
 * Starts MainActivity with no extras, plays the left-to-right slide, and finishes notch settings
 * so that it leaves the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.MainActivity;
import com.garleDex.activity.NotchSettingsActivity;

public class NotchMainListener implements View.OnClickListener {
    private final NotchSettingsActivity activity;

    public NotchMainListener(NotchSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the home listeners, no screen-type bundle is attached here.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        activity.finish();
    }
}
