// Stand-in for the Smaato SDK: the VAST player and its events.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {
    public interface EventListener {
        void onCompanionShown();

        void onAdClick();

        void onMute();

        void onUnmute();

        void onAdError();

        void onResumed();
    }
}
