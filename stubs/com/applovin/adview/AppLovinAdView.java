// Stand-in for the AppLovin SDK: the ad view, holding its controller; loadNextAd reports an ad received, destroy
// marks it destroyed.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {

    private final Object adViewController;
    public AppLovinAdSize size;
    public String zoneId;
    public AppLovinAdLoadListener adLoadListener;
    public AppLovinAdClickListener adClickListener;
    public boolean autoDestroy = true;
    public boolean destroyed;

    public AppLovinAdView(Object adViewController) {
        super(android.app.ActivityThread.currentApplication());
        this.adViewController = adViewController;
    }

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        this.adViewController = null;
        this.size = size;
        this.zoneId = zoneId;
    }

    public Object getAdViewController() {
        return adViewController;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        adLoadListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        adClickListener = listener;
    }

    public void setAutoDestroy(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    /**
     * Answers at once with an empty ad and never a failure, where AppLovin requests an ad over the
     * network and reports later.
     */
    public void loadNextAd() {
        if (adLoadListener != null) {
            adLoadListener.adReceived(new AppLovinAd());
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
