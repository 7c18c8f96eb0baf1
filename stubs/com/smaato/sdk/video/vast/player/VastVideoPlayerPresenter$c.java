// Stand-in for the Smaato SDK: a click callback of the VAST player presenter.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter$c {
    public VastVideoPlayerPresenter this$0;
}
