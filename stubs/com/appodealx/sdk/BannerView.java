// Stand-in for the AppodealX SDK: a banner view; loadAd sends the banner bid request.
package com.appodealx.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

import org.json.JSONObject;

import app.request.AdEventTracker;
import app.request.BannerOrRewardedRequest;

public class BannerView extends FrameLayout {
    /** The tracker of the answer this banner was loaded from. */
    public AdEventTracker e;

    public BannerView(Context context) {
        super(context);
    }

    public void loadAd(Activity activity, String url, List<JSONObject> adObjects, long segmentId, BannerListener listener) {
        new BannerOrRewardedRequest(activity, this, segmentId, adObjects, listener).sendRequest(url);
    }
}
