// Stand-in for the Smaato SDK: the system media player.
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.video.vast.player.VideoPlayer;

public class SystemMediaPlayer {
    public static void e(SystemMediaPlayer player, VideoPlayer.OnVolumeChangeListener listener) {
    }
}
