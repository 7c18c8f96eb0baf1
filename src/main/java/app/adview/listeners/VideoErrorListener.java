/*
 * Passes media player errors to the ad view's handleMediaError, posted through its B, with the
 * what and extra codes in the message.
 */
package app.adview.listeners;

import android.media.MediaPlayer;

import com.applovin.impl.adview.h_2;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final h_2 adView;

    public VideoErrorListener(h_2 adView) {
        this.adView = adView;
    }

    @Override
    public boolean onError(MediaPlayer mp, final int what, final int extra) {
        adView.B.post(new Runnable() {
            @Override
            public void run() {
                adView.handleMediaError("Video view error (" + what +"," + extra + ")");
            }
        });
        // Returning true marks the error handled, so MediaPlayer skips calling the completion
        // listener.
        return true;
    }
}
