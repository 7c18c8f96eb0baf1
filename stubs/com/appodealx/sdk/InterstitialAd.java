// Stand-in for the AppodealX SDK: an interstitial; loadAd sends the interstitial bid request.
package com.appodealx.sdk;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import app.request.InterstitialRequest;

public class InterstitialAd extends FullScreenAd {
    @Override
    public void loadAd(Activity activity, String url, List<JSONObject> adObjects, long segmentId, FullScreenAdListener listener) {
        new InterstitialRequest(activity, segmentId, adObjects, this, listener).sendRequest(url);
    }
}
