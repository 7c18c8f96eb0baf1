// Stand-in for Appodeal's Chartboost adapter internals: the one Chartboost delegate, forwarding interstitial
// events to the current unified callback.
package chartboostsupport;

import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

public class ChartboostCallbackHolder extends ChartboostDelegate {
    private static ChartboostCallbackHolder instance;
    public UnifiedInterstitialCallback interstitialCallback;

    public static synchronized ChartboostCallbackHolder getInstance() {
        if (instance == null) {
            instance = new ChartboostCallbackHolder();
            Chartboost.setDelegate(instance);
        }
        return instance;
    }

    @Override
    public void didCacheInterstitial(String location) {
        if (interstitialCallback != null) interstitialCallback.onAdLoaded();
    }

    @Override
    public void didDisplayInterstitial(String location) {
        if (interstitialCallback != null) interstitialCallback.onAdShown();
    }

    @Override
    public void didDismissInterstitial(String location) {
        if (interstitialCallback != null) interstitialCallback.onAdClosed();
    }
}
