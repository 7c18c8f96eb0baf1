// Stand-in for the AppLovin SDK: hears ad clicks.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
