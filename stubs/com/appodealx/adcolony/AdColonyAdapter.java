// Stand-in for the AppodealX AdColony adapter: asks for the zone of each ad object, loads full-screen ads from the
// bid answer's zone; requesting a zone fills it with an interstitial; proxies are released.
package com.appodealx.adcolony;

import android.app.Activity;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.appodealx.sdk.AdError;
import com.appodealx.sdk.BannerListener;
import com.appodealx.sdk.BannerView;
import com.appodealx.sdk.FullScreenAd;
import com.appodealx.sdk.FullScreenAdListener;
import com.appodealx.sdk.InternalAdapterInterface;
import com.appodealx.sdk.NativeAd;
import com.appodealx.sdk.NativeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.adcolony.AdColonyAd;
import ads.adcolony.ListenerProxy;

public class AdColonyAdapter implements InternalAdapterInterface {
    /** The proxies released so far (their ad opened or is expiring), in order. */
    public static final List<ListenerProxy> released = Collections.synchronizedList(new ArrayList<ListenerProxy>());

    public static void d(String zoneId, AdColonyInterstitialListener listener) {
        AdColonyInterstitial interstitial = new AdColonyInterstitial(listener);
        interstitial.zoneId = zoneId;
        listener.onRequestFilled(interstitial);
    }

    public static void g(ListenerProxy proxy) {
        released.add(proxy);
    }

    private static JSONArray zoneOf(JSONObject adObject) {
        return new JSONArray().put(new JSONObject(Collections.singletonMap("zone_id", adObject.optString("zone_id"))));
    }

    @Override
    public JSONArray getInterstitialRequestInfo(Activity activity, JSONObject adObject) {
        return zoneOf(adObject);
    }

    @Override
    public JSONArray getRewardedVideoRequestInfo(Activity activity, JSONObject adObject) {
        return zoneOf(adObject);
    }

    @Override
    public JSONArray getBannerRequestInfo(Activity activity, JSONObject adObject) {
        return new JSONArray();
    }

    @Override
    public JSONArray getNativeRequestInfo(Activity activity, JSONObject adObject) {
        return new JSONArray();
    }

    @Override
    public void setLogging(boolean enabled) {
    }

    @Override
    public void loadInterstitial(Activity activity, JSONObject response, FullScreenAd ad, FullScreenAdListener listener) {
        AdColonyAd adObject = new AdColonyAd(listener, false);
        ad.setAdObject(adObject);
        adObject.loadFromJson(response);
    }

    @Override
    public void loadRewardedVideo(Activity activity, JSONObject response, FullScreenAd ad, FullScreenAdListener listener) {
        AdColonyAd adObject = new AdColonyAd(listener, true);
        ad.setAdObject(adObject);
        adObject.loadFromJson(response);
    }

    @Override
    public void loadBanner(Activity activity, BannerView view, JSONObject response, BannerListener listener) {
        listener.onBannerFailedToLoad(AdError.InternalError);
    }

    @Override
    public void loadNative(Activity activity, JSONObject response, Map<String, String> params, NativeAd ad, NativeListener listener) {
        listener.onNativeFailedToLoad(AdError.InternalError);
    }
}
