/*
 * Toggles a floating button menu on ImageSettingsActivity, with activity.statusFlag recording
 * whether it is open. When open, a click hides the two labels, plays the close animation on the
 * home and border-light buttons and rotates the root button anticlockwise. When closed, it does
 * the reverse with the open and clockwise animations.
 */
package app.listeners;

import android.view.View;

import com.garleDex.activity.ImageSettingsActivity;

/*  FAB => Button Animation
    on Click => Animate the FAB buttons */

public class ToggleMenuClickListener implements View.OnClickListener {
    public final ImageSettingsActivity activity;

    public ToggleMenuClickListener(ImageSettingsActivity imageSettingsActivity) {
        this.activity = imageSettingsActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.statusFlag) {
            activity.homeLabel.setVisibility(View.INVISIBLE);
            activity.borderLightLabel.setVisibility(View.INVISIBLE);
            activity.fabHome.startAnimation(activity.closeAnimation);
            activity.fabBorderLight.startAnimation(activity.closeAnimation);
            activity.fabRoot.startAnimation(activity.rotateAntiClockAnimation);
            // Clickability follows the open state, so the closed buttons do not take taps.
            activity.fabHome.setClickable(false);
            activity.fabBorderLight.setClickable(false);
            // Flipped last so the next click runs the other branch; the flag must match the shown
            // state.
            activity.statusFlag = false;
        } else {

            activity.homeLabel.setVisibility(View.VISIBLE);
            activity.borderLightLabel.setVisibility(View.VISIBLE);
            activity.fabHome.startAnimation(activity.openAnimation);
            activity.fabBorderLight.startAnimation(activity.openAnimation);
            activity.fabRoot.startAnimation(activity.rotateClockAnimation);
            activity.fabHome.setClickable(true);
            activity.fabBorderLight.setClickable(true);
            activity.statusFlag = true;
        }
    }
}
