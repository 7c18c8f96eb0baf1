// Stand-in for the Smaato SDK: a banner ad.
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter extends AdPresenter {
    interface Listener extends AdPresenter.Listener {
        void onAdError(BannerAdPresenter adPresenter);

        void onAdClosed();
    }
}
