/*
 * Reports error 1001 through the tracker when the impression tracking request fails; success does
 * nothing.
 */
package app.request;

import com.appodealx.sdk.utils.HttpTools;

public final class ImpressionTrackingListener implements HttpTools.TrackingListener {
    public AdEventTracker tracker;

    public ImpressionTrackingListener(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    public final void onComplete(boolean success) {
        if (!success) {
            tracker.trackError("1001");
        }
    }
}
