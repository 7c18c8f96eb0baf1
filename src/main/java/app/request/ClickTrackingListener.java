/*
 * Reports error 1002 through the tracker when the click tracking request fails; success does
 * nothing.
 */
package app.request;

import com.appodealx.sdk.utils.HttpTools;

public final class ClickTrackingListener implements HttpTools.TrackingListener {
    public AdEventTracker tracker;

    public ClickTrackingListener(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    public final void onComplete(boolean success) {
        if (!success) {
            tracker.trackError("1002");
        }
    }
}
