// Stand-in for the AppodealX SDK: what a network adapter offers (request info per format, and loads).
package com.appodealx.sdk;

import android.app.Activity;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public interface InternalAdapterInterface {
    JSONArray getInterstitialRequestInfo(Activity activity, JSONObject adObject);

    JSONArray getRewardedVideoRequestInfo(Activity activity, JSONObject adObject);

    JSONArray getBannerRequestInfo(Activity activity, JSONObject adObject);

    JSONArray getNativeRequestInfo(Activity activity, JSONObject adObject);

    void setLogging(boolean enabled);

    void loadInterstitial(Activity activity, JSONObject response, FullScreenAd ad, FullScreenAdListener listener);

    void loadRewardedVideo(Activity activity, JSONObject response, FullScreenAd ad, FullScreenAdListener listener);

    void loadBanner(Activity activity, BannerView view, JSONObject response, BannerListener listener);

    void loadNative(Activity activity, JSONObject response, Map<String, String> params, NativeAd ad, NativeListener listener);
}
