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
        // On any error the same URL is handed to the view again. Returning false marks the error
        // as unhandled, so the player's default handling also runs.
        activity.progressBarDetail.setVisibility(View.GONE);
        Uri videoUri = Uri.parse(videoUrl);
        activity.videoView.setVideoURI(videoUri);
        return false;
    }
}
