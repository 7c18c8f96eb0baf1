/*
 * Dispatches clicks on the settings screen by the actionId given at construction. Id 0 opens an
 * image picker; ids 1 and 2 record a target in settingsTarget and then call onFabClicked; id 3
 * toggles the floating-button fan-out using the activity's isOpen flag and animations. Ids 4 to 6
 * and any other value go to HomeActivity or MainActivity with a slide transition and finish the
 * settings screen. Every branch works through the one SettingsActivity this listener holds.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.HomeActivity;
import com.garleDex.activity.MainActivity;
import com.garleDex.activity.SettingsActivity;

import app.ads2.AppConstants;

import java.util.Objects;

public final class SettingsClickRouter implements View.OnClickListener {
    private final int actionId;
    private final SettingsActivity settings;

    public SettingsClickRouter(SettingsActivity settings, int actionId) {
        this.actionId = actionId;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        // Ids 4 and 6 behave alike, as do 5 and every id above 6 or below 0.
        switch (actionId) {
            case 0: {
                Objects.requireNonNull(settings);
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                settings.startActivityForResult(Intent.createChooser(intent, "Select image"), 1);
                return;
            }
            case 1: {
                SettingsActivity settingsActivity = this.settings;
                // settingsTarget is written before onFabClicked, so the call runs with "1" in
                // place; case 2 does the same with "2".
                settingsActivity.settingsTarget = "1";
                settingsActivity.onFabClicked();
                return;
            }
            case 2: {
                SettingsActivity settingsActivity = this.settings;
                settingsActivity.settingsTarget = "2";
                settingsActivity.onFabClicked();
                return;
            }
            case 3: {
                SettingsActivity settingsActivity = this.settings;
                // isOpen is a Boolean that is unboxed here, so it must be non-null before the
                // first click or this line throws.
                if (settingsActivity.isOpen) {
                    settingsActivity.homeLabel.setVisibility(View.INVISIBLE);
                    settingsActivity.borderLightLabel.setVisibility(View.INVISIBLE);
                    settingsActivity.homeFab.startAnimation(settingsActivity.closeAnimation);
                    settingsActivity.borderLightFab.startAnimation(settingsActivity.closeAnimation);
                    settingsActivity.rootFab.startAnimation(settingsActivity.rotateAntiClockAnimation);
                    // Making both buttons unclickable when closed keeps them from reacting to
                    // taps.
                    settingsActivity.homeFab.setClickable(false);
                    settingsActivity.borderLightFab.setClickable(false);
                    settingsActivity.isOpen = Boolean.FALSE;
                    // Returning here means the open steps below run only when isOpen was false.
                    return;
                }
                settingsActivity.homeLabel.setVisibility(View.VISIBLE);
                settingsActivity.borderLightLabel.setVisibility(View.VISIBLE);
                settingsActivity.homeFab.startAnimation(settingsActivity.openAnimation);
                settingsActivity.borderLightFab.startAnimation(settingsActivity.openAnimation);
                settingsActivity.rootFab.startAnimation(settingsActivity.rotateClockAnimation);
                settingsActivity.homeFab.setClickable(true);
                settingsActivity.borderLightFab.setClickable(true);
                // Storing TRUE last makes the next click take the close branch.
                settingsActivity.isOpen = Boolean.TRUE;
                return;
            }
            case 4: {
                SettingsActivity settingsActivity = this.settings;
                Objects.requireNonNull(settingsActivity);
                Bundle options = new Bundle();
                // The bundle is passed as intent extras. The slide
                // transition must follow startActivity directly, and finish drops the settings
                // screen from the back stack.
                options.putString(AppConstants.screenTypeKey, AppConstants.screenTypeMain);
                settingsActivity.startActivity(new Intent(settingsActivity, HomeActivity.class).putExtras(options));
                settingsActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                settingsActivity.finish();
                return;
            }
            case 5: {
                SettingsActivity settingsActivity = this.settings;
                Objects.requireNonNull(settingsActivity);
                // MainActivity is started with no extras, unlike the HomeActivity branches.
                settingsActivity.startActivity(new Intent(settingsActivity, MainActivity.class));
                settingsActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                settingsActivity.finish();
                return;
            }
            case 6: {
                SettingsActivity settingsActivity = this.settings;
                Objects.requireNonNull(settingsActivity);
                Bundle options = new Bundle();
                options.putString(AppConstants.screenTypeKey, AppConstants.screenTypeMain);
                // Same navigation as case 4.
                settingsActivity.startActivity(new Intent(settingsActivity, HomeActivity.class).putExtras(options));
                settingsActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                settingsActivity.finish();
                return;
            }
            default: {
                SettingsActivity settingsActivity = this.settings;
                Objects.requireNonNull(settingsActivity);
                // Same as case 5; any id outside 0 to 6 ends up here.
                settingsActivity.startActivity(new Intent(settingsActivity, MainActivity.class));
                settingsActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                settingsActivity.finish();
                return;
            }
        }
    }
}
