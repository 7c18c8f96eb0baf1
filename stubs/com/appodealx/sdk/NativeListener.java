// Stand-in for the AppodealX SDK: the listener of an AppodealX native ad.
package com.appodealx.sdk;

public interface NativeListener {
    void onNativeLoaded(NativeAdObject adObject);

    void onNativeFailedToLoad(AdError error);

    void onNativeClicked();

    void onNativeExpired();
}
