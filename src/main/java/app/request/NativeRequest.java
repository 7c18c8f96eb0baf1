/*
 * Handles native ad requests. Request info comes from each adapter's native call, and a response
 * is loaded through the adapter named by the display manager. nativeParams are passed through, and
 * the listener is wrapped in a MultiModeHelper with a new AdEventTracker.
 */
package app.request;

import android.app.Activity;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.AppodealX;
import com.appodealx.sdk.InternalAdapterInterface;
import com.appodealx.sdk.NativeAd;
import com.appodealx.sdk.NativeListener;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.process.MultiModeHelper;

public final class NativeRequest extends AdRequest {
    /**
     * Passed unchanged to the adapter's loadNative.
     */
    public final Map<String, String> nativeParams;
    public final NativeAd nativeAd;
    public final NativeListener nativeListener;

    public NativeRequest(
            Activity activity, long segmentId, List<JSONObject> adObject, Map<String, String> nativeParams, NativeAd nativeAd, NativeListener nativeListener) {
        super(activity, segmentId, adObject);
        this.nativeParams = nativeParams;
        this.nativeAd = nativeAd;
        this.nativeListener = nativeListener;
    }

    public final JSONArray getRequestInfo(Activity activity, InternalAdapterInterface adapterInterface, JSONObject jsonObject) {
        return adapterInterface.getNativeRequestInfo(activity, jsonObject);
    }

    public final void loadAd(Activity activity, AdResponse adResponse) {
        InternalAdapterInterface internalAdapterInterface = AppodealX.c.get(adResponse.displayManager);
        AdEventTracker adEventTracker = new AdEventTracker(adResponse, segmentId);
        if (internalAdapterInterface != null) {
            // The native ad and the MultiModeHelper share the one tracker built above.
            this.nativeAd.b = adEventTracker;
            internalAdapterInterface.setLogging(AppodealX.isLoggingEnabled());
            internalAdapterInterface.loadNative(activity, adResponse.responseJson, this.nativeParams, nativeAd, new MultiModeHelper(nativeListener, adEventTracker));
            return;
        }
        // With no adapter, the listener gets InternalError first, and then error 1008 is tracked.
        this.nativeListener.onNativeFailedToLoad(AdError.InternalError);
        adEventTracker.trackError("1008");
    }

    /**
     * This is also the path for NoFill and InternalError coming from the request task.
     */
    public final void notifyFailed(AdError adError) {
        this.nativeListener.onNativeFailedToLoad(adError);
    }

}
