/*
 * Forwards any click on its view to the activity's setAsVideoStatus, whatever view was clicked.
 * The activity is fixed once in the constructor.
 */
package app.listeners;

import android.view.View;

import com.garleDex.activity.WallpaperDetailFacebookActivity;

public class FacebookActivityClickListener implements View.OnClickListener {
    public final WallpaperDetailFacebookActivity activity;

    public FacebookActivityClickListener(WallpaperDetailFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setAsVideoStatus();
    }
}
