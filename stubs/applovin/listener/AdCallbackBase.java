// Stand-in for Appodeal's AppLovin adapter internals: the AppLovin load/click listener base that reports to the
// unified callback (click).
package applovin.listener;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.appodeal.ads.unified.UnifiedAdCallback;

public abstract class AdCallbackBase<C extends UnifiedAdCallback> implements AppLovinAdLoadListener, AppLovinAdClickListener {
    public final C callback;

    public AdCallbackBase(C callback) {
        this.callback = callback;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        callback.onAdClicked();
    }
}
