/*
 * Serves an interstitial through the AppodealX SDK inside the Appodeal unified-ad framework. load
 * builds a bid list from the network params, passes it to AppodealXNetwork.b and starts an
 * InterstitialAd. Events from that ad reach the framework's callback through FullScreenListener.
 * The created ad is kept in fullScreenAd so that show, onError and onDestroy can use it. Calling
 * show before load, or after onDestroy, reports a show failure.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Bundle;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.appodealx.AppodealXNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodealx.sdk.AdError;
import com.appodealx.sdk.FullScreenAd;
import com.appodealx.sdk.FullScreenAdListener;
import com.appodealx.sdk.FullScreenAdObject;
import com.appodealx.sdk.InterstitialAd;

import java.util.List;

import org.json.JSONObject;

public class InterstitialAdapter extends UnifiedInterstitial {

    public FullScreenAd fullScreenAd;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object networkAdParams, UnifiedAdCallback unifiedAdCallback) throws Exception {
        UnifiedInterstitialParams params = (UnifiedInterstitialParams) adParams;
        AppodealXNetwork.b_2 adapterParams = (AppodealXNetwork.b_2) networkAdParams;
        UnifiedInterstitialCallback callback = (UnifiedInterstitialCallback) unifiedAdCallback;

        List<JSONObject> bids = AppodealXNetwork.c(adapterParams.b, adapterParams.d, 1);
        AppodealXNetwork.b(activity, adapterParams.c, bids);

        InterstitialAd interstitialAd = new InterstitialAd();
        // Assigned before loadAd, so a timeout during loading can still be tracked in onError and
        // the ad can still be destroyed.
        fullScreenAd = interstitialAd;
        // Long.parseLong throws NumberFormatException for a non-numeric segment id, and load's
        // throws clause lets it propagate.
        interstitialAd.loadAd(activity, adapterParams.a, bids, Long.parseLong(params.obtainSegmentId()), new FullScreenListener(callback, bids, params));
    }

    @Override
    public void onDestroy() {
        if (fullScreenAd != null) {
            fullScreenAd.destroy();
            fullScreenAd = null;
        }
    }

    @Override
    public void onError(LoadingError error) {
        super.onError(error);
        // Only timeouts are reported to the ad, and only once an ad exists. Other errors reach the
        // superclass alone.
        if (fullScreenAd != null && error == LoadingError.TimeoutError) {
            fullScreenAd.trackError(1005);
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        UnifiedInterstitialCallback callback = (UnifiedInterstitialCallback) unifiedFullscreenAdCallback;
        if (fullScreenAd != null) {
            fullScreenAd.show(activity);
        } else {
            callback.onAdShowFailed();
        }
    }

    /**
     * Translates AppodealX full-screen events into the unified interstitial callback. bids and
     * params are kept for ad-info and placement lookups.
     */
    public static final class FullScreenListener implements FullScreenAdListener {
        public final UnifiedInterstitialCallback callback;
        public final List<JSONObject> bids;
        public final UnifiedInterstitialParams params;

        public FullScreenListener(UnifiedInterstitialCallback callback, List<JSONObject> bids, UnifiedInterstitialParams params) {
            this.callback = callback;
            this.bids = bids;
            this.params = params;
        }

        @Override
        public int getPlacementId() {
            // Parses the placement id on each call, so a non-numeric id throws
            // NumberFormatException here.
            return Integer.parseInt(params.obtainPlacementId());
        }

        @Override
        public void onFullScreenAdClicked() {
            callback.onAdClicked();
        }

        @Override
        public void onFullScreenAdClosed(boolean finished) {
            callback.onAdClosed();
        }

        @Override
        public void onFullScreenAdCompleted() {

        }

        @Override
        public void onFullScreenAdExpired() {
            callback.onAdExpired();
        }

        @Override
        public void onFullScreenAdFailedToLoad(AdError errorInfo) {
            // Every load failure, whatever its AdError, is reported as NoFill after the original
            // error text is printed.
            callback.printError(errorInfo.toString(), null);
            callback.onAdLoadFailed(LoadingError.NoFill);
        }

        @Override
        public void onFullScreenAdFailedToShow(AdError errorInfo) {
            callback.onAdShowFailed();
        }

        @Override
        public void onFullScreenAdLoaded(FullScreenAdObject fullScreenAdObject) {
            Bundle bundle = new Bundle();
            bundle.putString("demand_source", fullScreenAdObject.getDemandSource());
            bundle.putDouble("ecpm", fullScreenAdObject.getEcpm());
            // The ad id is added only when AppodealXNetwork.a returns non-null for that id against
            // the bid list.
            if (AppodealXNetwork.a(fullScreenAdObject.getAdId(), bids) != null) {
                bundle.putString("id", fullScreenAdObject.getAdId());
            }
            // Ad info is sent before onAdLoaded, so it is already present when the load is
            // reported.
            callback.onAdInfoRequested(bundle);
            callback.onAdLoaded();
        }

        @Override
        public void onFullScreenAdShown() {
            callback.onAdShown();
        }
    }
}
