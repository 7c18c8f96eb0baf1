/*
 * Reads and writes isFabOpen on the activity and drives its home and border-light buttons, their
 * labels, and the root button's rotation. The two branches mirror each other: one shows the
 * labels, plays fabOpen and rotates the root clockwise, and the other hides the labels, plays
 * fabClose and rotates the root anticlockwise.
 */
package app.listeners;

import android.view.View;

import com.garleDex.activity.NotchSettingsActivity;

/**
 * Toggles the two-button fan-out on the notch settings screen. isFabOpen records whether it is
 * open and is flipped only after the views have changed.
 */
public class NotchToggleListener implements View.OnClickListener {
    private final NotchSettingsActivity activity;

    public NotchToggleListener(NotchSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A closed fan is the starting case, so the first click takes the else branch and opens
        // it.
        if (activity.isFabOpen) {
            activity.homeTxt.setVisibility(View.INVISIBLE);
            activity.borderLightTxt.setVisibility(View.INVISIBLE);
            activity.homeFab.startAnimation(activity.fabClose);
            activity.borderLightFab.startAnimation(activity.fabClose);
            activity.rootFab.startAnimation(activity.rotateAntiClock);
            // Turning clickable off when closing keeps the collapsed buttons from reacting to
            // taps.
            activity.homeFab.setClickable(false);
            activity.borderLightFab.setClickable(false);
            activity.isFabOpen = false;
        } else {
            activity.homeTxt.setVisibility(View.VISIBLE);
            activity.borderLightTxt.setVisibility(View.VISIBLE);
            activity.homeFab.startAnimation(activity.fabOpen);
            activity.borderLightFab.startAnimation(activity.fabOpen);
            activity.rootFab.startAnimation(activity.rotateClock);
            // Clickable is turned back on only once the buttons are shown.
            activity.homeFab.setClickable(true);
            activity.borderLightFab.setClickable(true);
            activity.isFabOpen = true;
        }
    }
}
