// Stand-in for the Smaato SDK: the player's view.
package com.smaato.sdk.video.vast.player;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {
    public VideoPlayerView(Context context) {
        super(context);
    }

    public void changeMuteIcon(boolean muted) {
    }
}
