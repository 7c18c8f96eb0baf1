// Stand-in for the Smaato SDK: the VAST player presenter.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import java.lang.ref.WeakReference;

public class VastVideoPlayerPresenter {
    public WeakReference<VastVideoPlayerView> vastVideoPlayerViewReference = new WeakReference<>(null);

    public void handleLauncher(Consumer consumer) {
    }

    public static void b(VastVideoPlayerPresenter presenter, VastVideoPlayerView view) {
    }

    public static void access$500(VastVideoPlayerPresenter presenter, Consumer consumer) {
    }
}
