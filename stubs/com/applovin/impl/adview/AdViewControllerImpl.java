// Stand-in for AppLovin SDK internals: the ad view controller and its web view.
package com.applovin.impl.adview;

import app.adview.listeners.AdWebView;

public class AdViewControllerImpl {

    private final AdWebView adWebView;

    public AdViewControllerImpl(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    public AdWebView getAdWebView() {
        return adWebView;
    }
}
