package app.listeners;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.garleDex.activity.WallpaperDetailFacebookActivity;

public class WallpaperVideoErrorListener implements MediaPlayer.OnErrorListener {
    private final WallpaperDetailFacebookActivity activity;
    private final String videoUrl;

    public WallpaperVideoErrorListener(WallpaperDetailFacebookActivity activity, String videoUrl) {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // On the first error the same URL is handed to the view once more and the error counts as
        // handled. This listener is removed first, so a second error gets the player's default
        // handling and no further retry.
        activity.progressBarDetail.setVisibility(View.GONE);
        activity.videoView.setOnErrorListener(null);
        Uri videoUri = Uri.parse(videoUrl);
        activity.videoView.setVideoURI(videoUri);
        return true;
    }
}
