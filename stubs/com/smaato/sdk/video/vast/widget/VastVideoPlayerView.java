// Stand-in for the Smaato SDK: the VAST player's view.
package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class VastVideoPlayerView extends FrameLayout {
    public VastVideoPlayerView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
    }
}
