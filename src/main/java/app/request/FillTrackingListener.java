/*
 * Reports error 1004 through the tracker when the fill tracking request fails; success does
 * nothing.
 */
package app.request;

import com.appodealx.sdk.utils.HttpTools;

public final class FillTrackingListener implements HttpTools.TrackingListener {
    public AdEventTracker tracker;

    public FillTrackingListener(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    public final void onComplete(boolean success) {
        if (!success) {
            tracker.trackError("1004");
        }
    }
}
