/*
 * On click, opens HomeActivity with screenTypeKey set to screenTypeMain, slides the screens
 * left-to-right, and closes the notch settings screen.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.HomeActivity;
import com.garleDex.activity.NotchSettingsActivity;

import app.ads2.AppConstants;

public class NotchHomeListener implements View.OnClickListener {
    private final NotchSettingsActivity activity;

    public NotchHomeListener(NotchSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The bundle goes to HomeActivity as intent extras.
        Bundle options = new Bundle();
        options.putString(AppConstants.screenTypeKey, AppConstants.screenTypeMain);
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtras(options));
        // The slide animation applies to the activity start just above it, so it has to come
        // immediately after startActivity.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // Finishing after the start means that pressing back from home does not reopen notch
        // settings.
        activity.finish();
    }
}
