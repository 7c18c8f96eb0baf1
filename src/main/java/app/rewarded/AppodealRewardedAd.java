/*
 * Adapts an AppodealX rewarded video ad to the unified rewarded interface. load builds an ad list
 * from the network params, stores a new RewardedVideoAd in the ad field, and starts loading it
 * with a RewardedListener that turns SDK events into unified callback calls. show, onError and
 * onDestroy all act on that stored ad, so a show before load or after onDestroy reports a failed
 * show.
 */
package app.rewarded;

import android.app.Activity;
import android.os.Bundle;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.appodealx.AppodealXNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodealx.sdk.AdError;
import com.appodealx.sdk.FullScreenAd;
import com.appodealx.sdk.FullScreenAdListener;
import com.appodealx.sdk.FullScreenAdObject;
import com.appodealx.sdk.RewardedVideoAd;

import java.util.List;

import org.json.JSONObject;

public class AppodealRewardedAd extends UnifiedRewarded {

    public FullScreenAd ad;

    @Override
    public void load(Activity activity, UnifiedAdParams params, Object rawNetworkParams, UnifiedAdCallback callback) throws Exception {
        // These casts throw ClassCastException if the caller passes other parameter types, and
        // that escapes through the throws clause of load.
        UnifiedRewardedParams unifiedRewardedParams = (UnifiedRewardedParams) params;
        AppodealXNetwork.b_2 networkParams = (AppodealXNetwork.b_2) rawNetworkParams;
        UnifiedRewardedCallback unifiedRewardedCallback = (UnifiedRewardedCallback) callback;
        List<JSONObject> adList = AppodealXNetwork.c(networkParams.b, networkParams.d, 128);
        AppodealXNetwork.b(activity, networkParams.c, adList);
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd();
        // The ad is stored before loading starts, so a timeout or destroy that arrives while
        // loading can still reach it.
        ad = rewardedVideoAd;
        // The segment id must be numeric, or Long.parseLong throws NumberFormatException out of
        // load.
        rewardedVideoAd.loadAd(
                activity,
                networkParams.a,
                adList,
                Long.parseLong(unifiedRewardedParams.obtainSegmentId()),
                new RewardedListener(
                        unifiedRewardedCallback,
                        adList,
                        unifiedRewardedParams
                )
        );
    }

    @Override
    public void onDestroy() {
        if (ad != null) {
            ad.destroy();
            // Clearing the field stops a second destroy and makes any later show report
            // onAdShowFailed.
            ad = null;
        }
    }

    @Override
    public void onError(LoadingError error) {
        super.onError(error);
        // The superclass handles every error first. Only a timeout is also reported to the ad, and
        // only if one exists.
        if (ad != null && error == LoadingError.TimeoutError) {
            ad.trackError(1005);
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        UnifiedRewardedCallback unifiedRewardedCallback = (UnifiedRewardedCallback) callback;
        if (ad != null) {
            ad.show(activity);
        } else {
            unifiedRewardedCallback.onAdShowFailed();
        }

    }

    /**
     * Holds the callback, ad list and params from one load call so that later SDK events can be
     * answered.
     */
    public static final class RewardedListener implements FullScreenAdListener {
        public final UnifiedRewardedCallback callback;
        public final List<JSONObject> adList;
        public final UnifiedRewardedParams params;

        public RewardedListener(UnifiedRewardedCallback callback, List<JSONObject> adList, UnifiedRewardedParams params) {
            this.callback = callback;
            this.adList = adList;
            this.params = params;
        }

        @Override
        public int getPlacementId() {
            // The placement id is parsed on each call, and a non-numeric id throws
            // NumberFormatException.
            return Integer.parseInt(params.obtainPlacementId());
        }

        @Override
        public void onFullScreenAdClicked() {
            callback.onAdClicked();
        }

        @Override
        public void onFullScreenAdClosed(boolean finished) {
            // A finished ad reports onAdFinished before onAdClosed. An unfinished one reports only
            // the close.
            if (finished) {
                callback.onAdFinished();
            }
            callback.onAdClosed();
        }

        /**
         * Completion is reported only through the finished flag passed to onFullScreenAdClosed.
         */
        @Override
        public void onFullScreenAdCompleted() {

        }

        @Override
        public void onFullScreenAdExpired() {
            callback.onAdExpired();
        }

        @Override
        public void onFullScreenAdFailedToLoad(AdError error) {
            callback.printError(error.toString(), null);
            // Each load failure is logged as text and then reported as NoFill, whatever its cause.
            callback.onAdLoadFailed(LoadingError.NoFill);
        }

        @Override
        public void onFullScreenAdFailedToShow(AdError error) {
            callback.onAdShowFailed();
        }

        @Override
        public void onFullScreenAdLoaded(FullScreenAdObject fullScreenAdObject) {
            Bundle bundle = new Bundle();
            bundle.putString("demand_source", fullScreenAdObject.getDemandSource());
            bundle.putDouble("ecpm", fullScreenAdObject.getEcpm());
            // The id is added only when the lookup against this load's ad list returns non-null.
            if (AppodealXNetwork.a(fullScreenAdObject.getAdId(), adList) != null) {
                bundle.putString("id", fullScreenAdObject.getAdId());
            }
            // The info bundle goes out before onAdLoaded, so it is already in place when the load
            // is announced.
            callback.onAdInfoRequested(bundle);
            callback.onAdLoaded();
        }

        @Override
        public void onFullScreenAdShown() {
            callback.onAdShown();
        }
    }
}
