// Stand-in for the AppodealX SDK: a rewarded video; loadAd sends the rewarded bid request.
package com.appodealx.sdk;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import app.request.BannerOrRewardedRequest;

public class RewardedVideoAd extends FullScreenAd {
    @Override
    public void loadAd(Activity activity, String url, List<JSONObject> adObjects, long segmentId, FullScreenAdListener listener) {
        new BannerOrRewardedRequest(activity, segmentId, adObjects, this, listener).sendRequest(url);
    }
}
