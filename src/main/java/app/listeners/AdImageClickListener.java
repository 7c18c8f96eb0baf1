/*
 * A click handler that opens a stored link in whatever app handles ACTION_VIEW for it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garleDex.activity.HomeActivity;

import app.ads2.NetworkUtils;

/**
 * Ad image of the exit popup: opens the stored redirect_url. Any exception, such as an empty URL
 * or no app for the link, is printed and the click ends.
 */
public class AdImageClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public AdImageClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The link is read from NetworkUtils under "redirect_url" at click time, so a value
            // stored later is still used.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUtils.getString(activity, "redirect_url")));
            activity.startActivity(intent);
        } catch (Exception e) {
            // The failure is only printed and the user sees nothing happen.
            e.printStackTrace();
        }
    }
}
