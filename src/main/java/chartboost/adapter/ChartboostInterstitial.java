/*
 * Adapts Chartboost interstitials to the unified interstitial API through the fixed location
 * "Interstitial". load registers its callback in the shared ChartboostCallbackHolder singleton, so
 * the holder's interstitial slot points at the most recently loaded instance, and onDestroy clears
 * that slot only if it still holds this instance's callback. show presents the cached ad, or
 * reports a show failure when none is cached.
 */
package chartboost.adapter;

import android.app.Activity;

import chartboostsupport.ChartboostCallbackHolder;

import com.appodeal.ads.adapters.chartboost.ChartboostNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.chartboost.sdk.Chartboost;

public class ChartboostInterstitial extends UnifiedInterstitial {

    public UnifiedInterstitialCallback callback;

    @Override
    public void load(Activity activity, UnifiedAdParams unifiedInterstitialParams, Object networkParams, UnifiedAdCallback unifiedCallback) throws Exception {
        ChartboostNetwork.b_2 params = (ChartboostNetwork.b_2) networkParams;
        UnifiedInterstitialCallback callback = (UnifiedInterstitialCallback) unifiedCallback;
        this.callback = callback;

        ChartboostCallbackHolder holder = ChartboostCallbackHolder.getInstance();
        holder.interstitialCallback = callback;
        // An ad that is already cached is reported as loaded at once; otherwise this method only
        // starts caching and reports no load result itself.
        if (Chartboost.hasInterstitial("Interstitial")) {
            callback.onAdLoaded();
        } else {
            Chartboost.cacheInterstitial("Interstitial");
        }
    }

    @Override
    public void onDestroy() {
        ChartboostCallbackHolder holder = ChartboostCallbackHolder.getInstance();
        // The identity check keeps a newer instance's callback registered when an older instance
        // is destroyed.
        if (holder.interstitialCallback == callback) {
            holder.interstitialCallback = null;
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback fullscreenCallback) {
        UnifiedInterstitialCallback callback = (UnifiedInterstitialCallback) fullscreenCallback;
        if (Chartboost.hasInterstitial("Interstitial")) {
            Chartboost.showInterstitial("Interstitial");
        } else {
            callback.onAdShowFailed();
        }
    }
}
