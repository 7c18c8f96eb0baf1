/*
 * Submit handler of the rating dialog, driven by activity.lastValue, which the star listeners set
 * to "3", "4" or "5". An empty value only shows the rating_error toast and leaves the dialog open.
 * "4" or "5" dismisses the dialog and opens the str_play_store_link URL, and any other non-empty
 * value dismisses it and offers a mail chooser.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.HomeActivity;

public class FeedbackMailClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public FeedbackMailClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (!activity.lastValue.isEmpty()) {
                activity.ratingDialog.dismiss();
                if (activity.lastValue.equals("4") || activity.lastValue.equals("5")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(activity.getResources().getString(R.string.str_play_store_link)));
                    activity.startActivity(intent);
                } else {
                    // A mailto URI with ACTION_SENDTO limits the chooser to apps that handle
                    // email.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
                    String subject = "Border Lights - App Feedback";
                    String body = "";
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    activity.startActivity(Intent.createChooser(intent,
                            "Chooser Title"));
                }
            } else {
                activity.preferences.showToast(activity.getString(R.string.rating_error));
            }
        } catch (Exception e) {
            // Any exception, such as no app handling the intent, is printed and swallowed.
            e.printStackTrace();
        }
    }
}
