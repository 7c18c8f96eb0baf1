// Stand-in for the AppodealX SDK: the listener of a full-screen AppodealX ad.
package com.appodealx.sdk;

public interface FullScreenAdListener {
    int getPlacementId();

    void onFullScreenAdLoaded(FullScreenAdObject adObject);

    void onFullScreenAdFailedToLoad(AdError error);

    void onFullScreenAdShown();

    void onFullScreenAdFailedToShow(AdError error);

    void onFullScreenAdClicked();

    void onFullScreenAdCompleted();

    void onFullScreenAdClosed(boolean finished);

    void onFullScreenAdExpired();
}
