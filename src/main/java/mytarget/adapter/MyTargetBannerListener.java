/*
 * Forwards myTarget banner events to the unified banner callback; on load it passes width -1
 * together with the height chosen by the banner.
 */
package mytarget.adapter;

import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.my.target.ads.MyTargetView;

public class MyTargetBannerListener implements MyTargetView.MyTargetViewListener {

    public UnifiedBannerCallback callback;
    public int height;

    public MyTargetBannerListener(UnifiedBannerCallback callback, int height) {
        this.callback = callback;
        this.height = height;
    }

    @Override
    public void onLoad(MyTargetView myTargetView) {
        callback.onAdLoaded(myTargetView, -1, height);
    }

    @Override
    public void onNoAd(String reason, MyTargetView myTargetView) {
        // The reason text is logged first, then the failure is reported with a null LoadingError.
        callback.printError(reason, null);
        callback.onAdLoadFailed(null);
    }

    @Override
    public void onShow(MyTargetView myTargetView) {
        //do nothing
    }

    @Override
    public void onClick(MyTargetView myTargetView) {
        callback.onAdClicked();
    }
}
