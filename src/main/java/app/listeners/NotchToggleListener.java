package app.listeners;

import android.view.View;

import com.garleDex.activity.NotchSettingsActivity;

/**
 * Toggles the two-button fan-out on the notch settings screen. notchEnabled records whether it is
 * open and is flipped only after the views have changed.
 */
public class NotchToggleListener implements View.OnClickListener {
    private final NotchSettingsActivity activity;

    public NotchToggleListener(NotchSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.notchEnabled) {
            activity.homeLabel.setVisibility(View.INVISIBLE);
            activity.borderLightLabel.setVisibility(View.INVISIBLE);
            activity.homeFab.startAnimation(activity.fabCloseAnim);
            activity.borderLightFab.startAnimation(activity.fabCloseAnim);
            activity.rootFab.startAnimation(activity.rotateAntiClockAnim);
            // View animations change only how the buttons are drawn, so closed buttons are made
            // unclickable explicitly.
            activity.homeFab.setClickable(false);
            activity.borderLightFab.setClickable(false);
            activity.notchEnabled = false;
        } else {
            activity.homeLabel.setVisibility(View.VISIBLE);
            activity.borderLightLabel.setVisibility(View.VISIBLE);
            activity.homeFab.startAnimation(activity.fabOpenAnim);
            activity.borderLightFab.startAnimation(activity.fabOpenAnim);
            activity.rootFab.startAnimation(activity.rotateClockAnim);
            activity.homeFab.setClickable(true);
            activity.borderLightFab.setClickable(true);
            activity.notchEnabled = true;
        }
    }
}
