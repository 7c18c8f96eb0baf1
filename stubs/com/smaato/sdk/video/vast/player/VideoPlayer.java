// Stand-in for the Smaato SDK: a media player.
package com.smaato.sdk.video.vast.player;

public interface VideoPlayer {
    long getDuration();

    float getCurrentVolume();

    void stop();

    void release();

    interface OnVolumeChangeListener {
    }
}
