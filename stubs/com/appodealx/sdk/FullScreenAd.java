// Stand-in for the AppodealX SDK: a full-screen ad; it loads through the header-bidding request and shows what loaded.
package com.appodealx.sdk;

import android.app.Activity;

import app.request.AdEventTracker;

public abstract class FullScreenAd {
    /** The tracker of the answer this ad was loaded from. */
    public AdEventTracker b;
    public FullScreenAdObject adObject;

    public abstract void loadAd(Activity activity, String url, java.util.List<org.json.JSONObject> adObjects, long segmentId, FullScreenAdListener listener);

    /** Adapters hand the loaded network ad here, so show reaches it. */
    public void setAdObject(FullScreenAdObject adObject) {
        this.adObject = adObject;
    }

    public void show(Activity activity) {
        if (adObject != null) {
            adObject.show(activity);
        }
    }

    public void destroy() {
        if (adObject != null) {
            adObject.destroy();
            adObject = null;
        }
    }

    public void trackError(int code) {
        if (b != null) {
            b.trackError(String.valueOf(code));
        }
    }
}
