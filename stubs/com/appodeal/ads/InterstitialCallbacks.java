// Stand-in for Appodeal: the interstitial callbacks.
package com.appodeal.ads;

/**
 * Hears an interstitial's load, show, click, expiry and close.
 */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialExpired();

    void onInterstitialClosed();
}
