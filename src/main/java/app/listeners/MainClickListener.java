/*
 * One click handler for three MainActivity actions, chosen by kind. 0 opens the navigation drawer,
 * and 1 opens the Play Store link string in an ACTION_VIEW intent. Any other value triggers back
 * navigation and then resets the toolbar area.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // open the navigation drawer from the start edge
                activity.drawerLayout.openDrawer(Gravity.START);
                return;
            case 1: {
                // If no installed app handles ACTION_VIEW for this link, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(activity.getResources().getString(R.string.str_play_store_link)));
                activity.startActivity(intent);
                return;
            }
            default:
                // After onBackPressed, the toolbar is made visible and the back-button container
                // hidden.
                activity.onBackPressed();
                activity.toolbar.setVisibility(View.VISIBLE);
                activity.backButtonContainer.setVisibility(View.GONE);
                return;
        }
    }
}
