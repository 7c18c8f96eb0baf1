/*
 * Handles requests for banners (adType 0) and rewarded video (adType 1), with each method
 * switching on adType to pick the adapter call, the ad object and the listener. loadAd finds the
 * adapter for the response's display manager, attaches a fresh AdEventTracker to the ad and loads
 * through a wrapped listener. Without an adapter it reports InternalError and tracks error 1008.
 */
package app.request;

import android.app.Activity;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.AppodealX;
import com.appodealx.sdk.BannerListener;
import com.appodealx.sdk.BannerView;
import com.appodealx.sdk.FullScreenAd;
import com.appodealx.sdk.FullScreenAdListener;
import com.appodealx.sdk.InternalAdapterInterface;
import com.appodealx.sdk.InternalFullScreenAdListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.banner.BannerListenerWrapper;

public final class BannerOrRewardedRequest extends AdRequest {
    /**
     * Holds the BannerView for banners but the FullScreenAdListener for rewarded video, while
     * adObject holds the other role; every cast below relies on this pairing.
     */
    public final Object adListener;
    public final int adType;
    public final Object adObject;

    public BannerOrRewardedRequest(
            Activity activity, BannerView banner, long segmentId, List adObject, BannerListener bannerListener) {
        // This list goes to the base class as adObjects, separate from the adObject field.
        super(activity, segmentId, adObject);
        this.adType = 0;
        this.adListener = banner;
        this.adObject = bannerListener;
    }
    public BannerOrRewardedRequest(
            Activity activity, long segmentId, List adObject, FullScreenAd rewardedVideo, FullScreenAdListener rewardedVideoListener) {
        super(activity, segmentId, adObject);
        this.adType = 1;
        this.adObject = rewardedVideo;
        this.adListener = rewardedVideoListener;
    }

    public final JSONArray getRequestInfo(Activity activity, InternalAdapterInterface adapterInterface, JSONObject jsonObject) {
        switch (adType) {
            case 0:
                    return adapterInterface.getBannerRequestInfo(activity, jsonObject);
            // Any adType other than 0 is treated as rewarded video.
            default:
                return adapterInterface.getRewardedVideoRequestInfo(activity, jsonObject);
        }
    }

    public final void loadAd(Activity activity, AdResponse adResponse) {
        switch (adType) {
            case 0:
                BannerView bannerView = (BannerView) this.adListener;
                // An unknown display manager yields no adapter and takes the failure path below.
                InternalAdapterInterface internalAdapterInterface = AppodealX.c.get(adResponse.displayManager);
                AdEventTracker adEventTracker = new AdEventTracker(adResponse, segmentId);
                if (internalAdapterInterface != null) {
                    // The same tracker goes to the view and to the listener wrapper, so both share
                    // its segment, placement and fill-enabled state.
                    bannerView.e = adEventTracker;
                    internalAdapterInterface.setLogging(AppodealX.isLoggingEnabled());
                    internalAdapterInterface.loadBanner(activity, bannerView, adResponse.responseJson, new BannerListenerWrapper((BannerListener) this.adObject, adEventTracker));
                    return;
                }
                // The listener hears of the failure first, and then error 1008 is sent to the
                // error URL if there is one.
                notifyFailed(AdError.InternalError);
                adEventTracker.trackError("1008");
                return;
            default:
                FullScreenAd fullScreenAd = (FullScreenAd) this.adObject;
                InternalAdapterInterface internalAdapterInterface2 = AppodealX.c.get(adResponse.displayManager);
                AdEventTracker adEventTracker2 = new AdEventTracker(adResponse, segmentId);
                if (internalAdapterInterface2 != null) {
                    fullScreenAd.b = adEventTracker2;
                    internalAdapterInterface2.setLogging(AppodealX.isLoggingEnabled());
                    internalAdapterInterface2.loadRewardedVideo(activity, adResponse.responseJson, fullScreenAd, new InternalFullScreenAdListener((FullScreenAdListener) this.adListener, adEventTracker2));
                    return;
                }
                notifyFailed(AdError.InternalError);
                adEventTracker2.trackError("1008");
                return;
        }
    }

    /**
     * Routes the failure to whichever field holds the listener for the current adType.
     */
    public final void notifyFailed(AdError adError) {
        switch (adType) {
            case 0:
                    ((BannerListener)adObject).onBannerFailedToLoad(adError);
                    return;
            default:
                ((FullScreenAdListener) this.adListener).onFullScreenAdFailedToLoad(adError);
                return;
        }
    }
}
