/*
 * Selects the feedback rating on the home screen when clicked. It records "2" in lastValue, sets
 * the label to the feed_back string, and shows the first two of the five stars filled with the
 * other three white. The seven references passed to the constructor are kept, and the same views
 * are updated on each click.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleDex.R;
import com.garleDex.activity.HomeActivity;

public class HomeFeedbackTabListener implements View.OnClickListener {
    private final HomeActivity home;
    private final TextView feedbackLabel;
    private final ImageView star1;
    private final ImageView star2;
    private final ImageView star3;
    private final ImageView star4;
    private final ImageView star5;

    public HomeFeedbackTabListener(HomeActivity activity, TextView feedbackLabel, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.home = activity;
        this.feedbackLabel = feedbackLabel;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public void onClick(View view) {
        // lastValue is written before the views change, so it holds "2" whether or not the icon
        // updates succeed.
        home.lastValue = "2";
        feedbackLabel.setText(home.getResources().getString(R.string.feed_back));
        // Each star is set explicitly, so the result does not depend on which icons were showing
        // before.
        ImageViewUtils.setStarIcon(home, R.drawable.ic_star_icon_fill, star1);
        ImageViewUtils.setStarIcon(home, R.drawable.ic_star_icon_fill, star2);
        ImageViewUtils.setStarIcon(home, R.drawable.ic_star_icon_white, star3);
        ImageViewUtils.setStarIcon(home, R.drawable.ic_star_icon_white, star4);
        ImageViewUtils.setStarIcon(home, R.drawable.ic_star_icon_white, star5);
    }
}
