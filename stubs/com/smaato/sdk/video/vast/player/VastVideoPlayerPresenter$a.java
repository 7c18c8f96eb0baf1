// Stand-in for the Smaato SDK: a click callback of the VAST player presenter.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter$a {
    public VastVideoPlayerPresenter this$0;
}
