/*
 * Three-star choice in the rating dialog that stores "3" in homeActivity.lastValue and shows the
 * feed_back text. Because FeedbackMailClickListener sends only "4" and "5" to the store link, this
 * choice makes the submit button open the mail chooser instead.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleDex.R;
import com.garleDex.activity.HomeActivity;

/*  On selecting three stars, fills the first three stars, clears the last two
    and updates the review title */

public class FeedbackStarsClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final ImageView star1, star2, star3, star4, star5;
    public final TextView label;

    public FeedbackStarsClickListener(HomeActivity activity, TextView label, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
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
        homeActivity.lastValue = "3";
        label.setText(homeActivity.getResources().getString(R.string.feed_back));
        ImageViewUtils.setStarIcon(homeActivity, R.drawable.ic_star_icon_fill, star1);
        ImageViewUtils.setStarIcon(homeActivity, R.drawable.ic_star_icon_fill, star2);
        ImageViewUtils.setStarIcon(homeActivity, R.drawable.ic_star_icon_fill, star3);
        // star4 and star5 are reset to the white icon so an earlier four- or five-star choice
        // leaves no filled stars behind.
        ImageViewUtils.setStarIcon(homeActivity, R.drawable.ic_star_icon_white, star4);
        ImageViewUtils.setStarIcon(homeActivity, R.drawable.ic_star_icon_white, star5);
    }
}
