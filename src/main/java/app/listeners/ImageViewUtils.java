/*
 * Looks up a drawable by resource id through the home activity's resources and sets it on the
 * given image view; both rating tab listeners use this.
 */
package app.listeners;

import android.widget.ImageView;

import com.garleDex.activity.HomeActivity;

public final class ImageViewUtils {
    public static void setStarIcon(HomeActivity homeActivity, int drawableResId, ImageView imageView) {
        imageView.setImageDrawable(homeActivity.getResources().getDrawable(drawableResId));
    }
}
