// Stand-in for the StartApp SDK: a full-screen ad; loadAd makes it ready and reports received; shown, it reports
// displayed, (video) completed, then hidden.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.model.AdPreferences;

public class StartAppAd extends Ad {
    public enum AdMode {
        REWARDED_VIDEO,
        VIDEO
    }

    private boolean ready;
    public AdMode mode;
    public VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public boolean loadAd(AdMode mode, AdPreferences preferences, AdEventListener listener) {
        this.mode = mode;
        ready = true;
        // Reports the ad as received at once, with no load and no failure path, unlike the
        // StartApp SDK, which loads in the background.
        if (listener != null) listener.onReceiveAd(this);
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            if (listener != null) listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        if (listener != null) listener.adDisplayed(this);
        if (videoListener != null && (mode == AdMode.VIDEO || mode == AdMode.REWARDED_VIDEO)) videoListener.onVideoCompleted();
        if (listener != null) listener.adHidden(this);
        return true;
    }
}
