/*
 * Fires the tracking URLs of one ad response: fill, impression, click, finish and error. Before
 * each is sent, its segment, placement and error-code placeholders are filled in. Non-error events
 * attach a listener that reports a fixed code through trackError when the request fails.
 */
package app.request;

import android.text.TextUtils;

import com.appodealx.sdk.utils.HttpTools;

public final class AdEventTracker {
    public final AdResponse response;
    public long segmentId;
    /**
     * Stays -1 until trackImpression sets it, so URLs fired earlier get -1.
     */
    public int placementId = -1;
    /**
     * Only trackFill checks it, and error code 1005 clears it.
     */
    public boolean trackingEnabled = true;

    public AdEventTracker(AdResponse adResponse, long segmentId) {
        this.response = adResponse;
        this.segmentId = segmentId;
    }

    public final void fireTrackingUrl(String url, HttpTools.TrackingListener trackingListener) {
        fireTracking(url, this.segmentId, this.placementId, "", trackingListener);
    }

    /**
     * Raw and percent-encoded placeholders are both replaced, for example
     * "s=%%SEGMENT%%&p=%%PLACEMENT%%" with segment 42 before any impression becomes "s=42&p=-1".
     * An empty URL is passed on as null.
     */
    public final void fireTracking(String url, long segmentId, int placementId, String errorCode, HttpTools.TrackingListener trackingListener) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        if (url != null) {
            url = url
                    .replace("%%SEGMENT%%", String.valueOf(segmentId))
                    .replace("%25%25SEGMENT%25%25", String.valueOf(segmentId))
                    .replace("%%PLACEMENT%%", String.valueOf(placementId))
                    .replace("%25%25PLACEMENT%25%25", String.valueOf(placementId))
                    .replace("%%ERRORCODE%%", errorCode)
                    .replace("%25%25ERRORCODE%25%25", errorCode);
        }
        HttpTools.fireUrl(url, trackingListener);
    }

    public final void trackFill() {
        if (this.trackingEnabled) {
            fireTrackingUrl(response.fillUrl, new FillTrackingListener(this));
        }
    }

    public final void trackImpression(int placementId) {
        this.placementId = placementId;
        fireTrackingUrl(response.impressionUrl, new ImpressionTrackingListener(this));
    }

    public final void trackClick() {
        fireTrackingUrl(response.clickUrl, new ClickTrackingListener(this));
    }

    public final void trackFinish() {
        fireTrackingUrl(response.finishUrl, new FinishTrackingListener(this));
    }

    public final void trackError(String errorCode) {
        // Does nothing unless both the error URL and the code are non-empty.
        if (!TextUtils.isEmpty(this.response.errorUrl) && !TextUtils.isEmpty(errorCode)) {
            if ("1005".equals(errorCode)) {
                this.trackingEnabled = false;
            }
            // No listener is passed, so a failed error report cannot start another one.
            fireTracking(this.response.errorUrl, this.segmentId, this.placementId, errorCode, null);
        }
    }
}
