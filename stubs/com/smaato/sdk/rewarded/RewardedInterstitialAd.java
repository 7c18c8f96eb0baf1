// Stand-in for the Smaato SDK: a loaded rewarded ad; shown once, it reports started, reward, closed.
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.ad.AdPresenter;

public class RewardedInterstitialAd {
    public final AdPresenter adPresenter;
    public final EventListener listener;
    public boolean shown;

    public RewardedInterstitialAd(AdPresenter adPresenter, EventListener listener) {
        this.adPresenter = adPresenter;
        this.listener = listener;
    }

    public boolean isAvailableForPresentation() {
        return !shown;
    }

    /**
     * This stub reports started, reward and closed at once; the SDK shows the ad and reports these
     * as it plays and closes.
     */
    public void showAd() {
        shown = true;
        listener.onAdStarted(this);
        listener.onAdReward(this);
        listener.onAdClosed(this);
    }
}
