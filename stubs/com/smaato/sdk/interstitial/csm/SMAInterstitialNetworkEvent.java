// Stand-in for the Smaato SDK: a custom interstitial network adapter.
package com.smaato.sdk.interstitial.csm;

public interface SMAInterstitialNetworkEvent {
    void showAd();

    void onDestroy();
}
