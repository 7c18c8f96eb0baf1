/*
 * Closes the rating dialog and, for the first exits, also leaves the app for the launcher. The
 * decision uses a counter stored under splashCountKey in the activity's preferences, which this
 * listener increments on each exit it performs.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garleDex.activity.HomeActivity;

import app.ads2.AppConstants;

public class HomeExitDialogListener implements View.OnClickListener {
    private final HomeActivity home;

    public HomeExitDialogListener(HomeActivity activity) {
        this.home = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the first exits leave to the launcher; later ones just close the dialog
            if (home.preferences.getIntPreference(AppConstants.splashCountKey).intValue() <= 1) {
                // Worked example: a stored value of 0 becomes 1 and the app exits; a value of 1
                // becomes 2 and the app exits again; from 2 onward the else branch runs and the
                // counter no longer changes.
                home.preferences.putIntPreference(AppConstants.splashCountKey, home.preferences.getIntPreference(AppConstants.splashCountKey).intValue() + 1);
                home.ratingDialog.dismiss();
                home.finish();
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.startActivity(intent);
            } else {
                home.ratingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
