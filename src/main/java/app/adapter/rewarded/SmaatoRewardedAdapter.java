/*
 * Bridges a rewarded-interstitial ad library into the UnifiedRewarded contract of a mediation
 * framework. load() creates a RewardedListener bound to the framework callback, optionally tags
 * the request with a mediation name and versions, and starts loading. The listener keeps the
 * loaded ad, which show() later reads back through it. It also turns each library event into the
 * matching callback, and reportError maps library error codes to LoadingError values. The listener
 * field is the shared state: load() must run before show(), and after onDestroy() a show() call
 * reports a show failure.
 */
package app.adapter.rewarded;

import android.app.Activity;
import android.text.TextUtils;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.smaato.SmaatoNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitial;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.RewardedRequestError;

import r5.BaseAdListener;

public class SmaatoRewardedAdapter extends UnifiedRewarded {

    /**
     * Set by load() and cleared by onDestroy(); show() reaches the loaded ad only through this
     * field.
     */
    public RewardedListener listener;

    @Override
    public void load(Activity activity, UnifiedAdParams params, Object networkParams, UnifiedAdCallback callback) throws Exception {
        SmaatoNetwork.b_2 data = (SmaatoNetwork.b_2) networkParams;
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;
        // Each load creates a fresh listener and replaces any earlier one, so show() only sees the
        // ad delivered to the most recent load.
        listener = new RewardedListener(rewardedCallback);

        // The mediation name and versions are passed only when data.b is non-empty; these are
        // static setters on RewardedInterstitial, called before loadAd so they are in place when
        // the request starts.
        if (!TextUtils.isEmpty(data.b)) {
            RewardedInterstitial.setMediationNetworkName(data.b);
            RewardedInterstitial.setMediationNetworkSDKVersion(Appodeal.getVersion());
            RewardedInterstitial.setMediationAdapterVersion(data.c);
        }
        RewardedInterstitial.loadAd(data.a, listener);
    }

    @Override
    public void onDestroy() {
        if (listener != null) {
            listener.ad = null;
            listener = null;
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;
        // A missing listener (never loaded, or destroyed) and a listener whose ad has not arrived
        // yet both end in onAdShowFailed below.
        RewardedInterstitialAd rewardedInterstitialAd = listener != null ? listener.ad : null;
        if (rewardedInterstitialAd != null && rewardedInterstitialAd.isAvailableForPresentation()) {
            // The flag is raised before showAd() so that an onAdError arriving during presentation
            // is reported as a show failure instead of a load failure.
            listener.isShowing = true;
            rewardedInterstitialAd.showAd();
        } else {
            rewardedCallback.onAdShowFailed();
        }
    }

    /**
     * Receives library events, stores the loaded ad in the inherited ad field, and forwards each
     * event to the single framework callback it was built with.
     */
    public static class RewardedListener extends BaseAdListener<RewardedInterstitialAd> implements EventListener {

        public final UnifiedRewardedCallback callback;

        public RewardedListener(UnifiedRewardedCallback callback) {
            super(0);
            this.callback = callback;
        }

        @Override
        public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
            ad = rewardedInterstitialAd;
            callback.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(RewardedRequestError requestError) {
            // A null request error reaches reportError as null and is therefore reported as
            // NoFill.
            reportError(requestError != null ? requestError.getRewardedError() : null);
        }

        @Override
        public void onAdStarted(RewardedInterstitialAd rewardedInterstitialAd) {
            callback.onAdShown();
        }

        @Override
        public void onAdReward(RewardedInterstitialAd rewardedInterstitialAd) {
            // The reward event is what the framework is told as onAdFinished; onAdClosed is
            // reported separately.
            callback.onAdFinished();
        }

        @Override
        public void onAdTTLExpired(RewardedInterstitialAd rewardedInterstitialAd) {
            callback.onAdExpired();
        }

        @Override
        public void onAdError(RewardedInterstitialAd rewardedInterstitialAd, RewardedError rewardedError) {
            // Once showing was requested, an error counts as a show failure rather than a load failure.
            if (isShowing) {
                if (rewardedError != null) {
                    callback.printError(rewardedError.toString(), null);
                }
                callback.onAdShowFailed();
            } else {
                reportError(rewardedError);
            }
        }

        @Override
        public void onAdClicked(RewardedInterstitialAd rewardedInterstitialAd) {
            callback.onAdClicked();
        }

        @Override
        public void onAdClosed(RewardedInterstitialAd rewardedInterstitialAd) {
            callback.onAdClosed();
        }

        /**
         * Prints the error text when present, then maps it: INVALID_REQUEST to IncorrectAdunit,
         * NETWORK_ERROR to ConnectionError, INTERNAL_ERROR and CREATIVE_RESOURCE_EXPIRED to
         * InternalError, and any other value, or null, to NoFill.
         */
        public final void reportError(RewardedError rewardError) {
            if (rewardError != null) {
                callback.printError(rewardError.toString(), null);
                switch (rewardError) {
                    case INVALID_REQUEST: {
                        callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
                        break;
                    }
                    case NETWORK_ERROR: {
                        callback.onAdLoadFailed(LoadingError.ConnectionError);
                        break;
                    }
                    case INTERNAL_ERROR:
                    case CREATIVE_RESOURCE_EXPIRED: {
                        callback.onAdLoadFailed(LoadingError.InternalError);
                        break;
                    }
                    default: {
                        callback.onAdLoadFailed(LoadingError.NoFill);
                    }
                }
            } else {
                callback.onAdLoadFailed(LoadingError.NoFill);
            }
        }
    }
}
