/*
 * A stateless factory: each call builds a new RewardedInterstitialAd from the given presenter and
 * listener.
 */
package rewarded;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;

/**
 * The rewarded ad of one load: it turns the loaded presenter into the ad the app's listener gets.
 */
public class RewardedAdDelegate {

    /**
     * Nothing is cached, so two calls give two distinct ads.
     */
    public RewardedInterstitialAd createAd(AdPresenter adPresenter, EventListener listener) {
        return new RewardedInterstitialAd(adPresenter, listener);
    }
}
