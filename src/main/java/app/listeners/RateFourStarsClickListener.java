/*
 * Four-star choice in the rating dialog: stores "4" in homeActivity.lastValue, shows the rate_us
 * text and fills star1 to star4. Like five stars, "4" makes FeedbackMailClickListener open the
 * store link on submit.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleDex.R;
import com.garleDex.activity.HomeActivity;

public class RateFourStarsClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    /**
     * The stars must be passed in the same order as for the other rating listeners, since this one
     * fills the first four and clears the fifth.
     */
    public final ImageView star1, star2, star3, star4, star5;
    public final TextView label;

    public RateFourStarsClickListener(HomeActivity activity, TextView label, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.homeActivity = activity;
        this.label = label;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public void onClick(View view) {
        homeActivity.lastValue = "4";
        label.setText(homeActivity.getResources().getString(R.string.rate_us));
        ImageViewUtils.setStarIcon(homeActivity, R.drawable.ic_star_icon_fill, star1);
        ImageViewUtils.setStarIcon(homeActivity, R.drawable.ic_star_icon_fill, star2);
        ImageViewUtils.setStarIcon(homeActivity, R.drawable.ic_star_icon_fill, star3);
        ImageViewUtils.setStarIcon(homeActivity, R.drawable.ic_star_icon_fill, star4);
        // star5 is reset to the white icon in case a five-star choice filled it earlier.
        ImageViewUtils.setStarIcon(homeActivity, R.drawable.ic_star_icon_white, star5);
    }
}
