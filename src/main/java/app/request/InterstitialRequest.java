/*
 * Handles interstitial ad requests. It asks adapters for interstitial request info and, once a
 * response arrives, loads it through the adapter named by the display manager, with a new
 * AdEventTracker shared by the ad and its wrapped listener.
 */
package app.request;

import android.app.Activity;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.AppodealX;
import com.appodealx.sdk.FullScreenAd;
import com.appodealx.sdk.FullScreenAdListener;
import com.appodealx.sdk.InternalAdapterInterface;
import com.appodealx.sdk.InternalFullScreenAdListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InterstitialRequest extends AdRequest {
    public final FullScreenAd interstitialAd;
    public final FullScreenAdListener interstitialListener;

    public InterstitialRequest(Activity activity, long segmentId, List<JSONObject> adObject, FullScreenAd interstitialAd, FullScreenAdListener interstitialListener) {
        super(activity, segmentId, adObject);
        this.interstitialAd = interstitialAd;
        this.interstitialListener = interstitialListener;
    }

    public final JSONArray getRequestInfo(Activity activity, InternalAdapterInterface adapterInterface, JSONObject jsonObject) {
        return adapterInterface.getInterstitialRequestInfo(activity, jsonObject);
    }

    public final void loadAd(Activity activity, AdResponse adResponse) {
        InternalAdapterInterface internalAdapterInterface = AppodealX.c.get(adResponse.displayManager);
        AdEventTracker adEventTracker = new AdEventTracker(adResponse, segmentId);
        if (internalAdapterInterface != null) {
            // The ad gets the tracker before loading starts, and it is the same instance given to
            // the listener wrapper.
            interstitialAd.b = adEventTracker;
            internalAdapterInterface.setLogging(AppodealX.isLoggingEnabled());
            internalAdapterInterface.loadInterstitial(activity, adResponse.responseJson, interstitialAd, new InternalFullScreenAdListener(interstitialListener, adEventTracker));
            return;
        }
        // With no adapter, the listener is told InternalError, and error 1008 goes to the error
        // URL when that URL is non-empty.
        this.interstitialListener.onFullScreenAdFailedToLoad(AdError.InternalError);
        adEventTracker.trackError("1008");
    }

    /**
     * This is also the path for NoFill and InternalError coming from the request task.
     */
    public final void notifyFailed(AdError adError) {
        this.interstitialListener.onFullScreenAdFailedToLoad(adError);
    }
}
