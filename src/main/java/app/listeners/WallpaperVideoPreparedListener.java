/*
 * Once the video is prepared, hides the detail progress bar, sets the player to loop, and starts
 * playback in the activity's video view.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.garleDex.activity.WallpaperDetailFacebookActivity;

public class WallpaperVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final WallpaperDetailFacebookActivity activity;

    public WallpaperVideoPreparedListener(WallpaperDetailFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.progressBarDetail.setVisibility(View.GONE);
        // Looping is set on the prepared player itself, so the clip repeats without further
        // callbacks.
        mediaPlayer.setLooping(true);
        activity.videoView.start();
    }
}
