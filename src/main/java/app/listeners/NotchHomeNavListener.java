/*
 * Navigates from notch settings to HomeActivity with the main screen type as an extra, plays the
 * slide-in-left animation, and finishes the notch settings activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.HomeActivity;
import com.garleDex.activity.NotchSettingsActivity;

import app.ads2.AppConstants;

public class NotchHomeNavListener implements View.OnClickListener {
    private final NotchSettingsActivity activity;

    public NotchHomeNavListener(NotchSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The extra pair travels as intent extras, where HomeActivity reads it.
        Bundle options = new Bundle();
        options.putString(AppConstants.screenTypeKey, AppConstants.screenTypeMain);
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtras(options));
        // The override applies to the transition just started, so it must come after startActivity
        // and before finish.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        activity.finish();
    }
}
