// Stand-in for the Smaato SDK: an interstitial ad.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
    void onCloseClicked();

    interface Listener extends AdPresenter.Listener {
        void onAdError(InterstitialAdPresenter adPresenter);

        void onAdImpressed(InterstitialAdPresenter adPresenter);

        void onShowCloseButton();
    }
}
