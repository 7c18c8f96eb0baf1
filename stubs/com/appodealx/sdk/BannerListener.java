// Stand-in for the AppodealX SDK: the listener of an AppodealX banner.
package com.appodealx.sdk;

public interface BannerListener {
    void onBannerLoaded(BannerAdObject adObject);

    void onBannerFailedToLoad(AdError error);

    void onBannerShown();

    void onBannerClicked();

    void onBannerExpired();
}
