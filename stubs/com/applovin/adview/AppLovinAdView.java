// Stand-in for the AppLovin SDK: the ad view, holding its controller.
package com.applovin.adview;

public class AppLovinAdView {

    private final Object adViewController;

    public AppLovinAdView(Object adViewController) {
        this.adViewController = adViewController;
    }

    public Object getAdViewController() {
        return adViewController;
    }
}
