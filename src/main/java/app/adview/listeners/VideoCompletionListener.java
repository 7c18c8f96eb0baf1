/*
 * Reacts to the video finishing playback by setting the ad view's d flag to true, then calling
 * showPostitial on the same ad view.
 */
package app.adview.listeners;

import android.media.MediaPlayer;

import com.applovin.impl.adview.h_2;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final h_2 adView;

    public VideoCompletionListener(h_2 adView) {
        this.adView = adView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        adView.d = true;
        adView.showPostitial();
    }
}
