/*
 * Reports error 1003 through the tracker when the finish tracking request fails; success does
 * nothing.
 */
package app.request;

import com.appodealx.sdk.utils.HttpTools;

public final class FinishTrackingListener implements HttpTools.TrackingListener {
    public AdEventTracker tracker;

    public FinishTrackingListener(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    public final void onComplete(boolean success) {
        if (!success) {
            tracker.trackError("1003");
        }
    }
}
