// Stand-in for the AppodealX SDK: a native ad; loadAd sends the native bid request.
package com.appodealx.sdk;

import android.app.Activity;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.request.AdEventTracker;
import app.request.NativeRequest;

public class NativeAd {
    /** The tracker of the answer this ad was loaded from. */
    public AdEventTracker b;

    public void loadAd(Activity activity, String url, List<JSONObject> adObjects, long segmentId, Map<String, String> params, NativeListener listener) {
        new NativeRequest(activity, segmentId, adObjects, params, this, listener).sendRequest(url);
    }
}
