package app.request;

import android.text.TextUtils;

import com.appodealx.sdk.utils.HttpTools;

/**
 * Fires one response's tracking URLs. placementId stays -1 until trackImpression sets it.
 */
public final class AdEventTracker {
    public final AdResponse response;
    public long segmentId;
    public int placementId = -1;
    public boolean trackingEnabled = true;

    public AdEventTracker(AdResponse adResponse, long j) {
        this.response = adResponse;
        this.segmentId = j;
    }

    public final void fireTrackingUrl(String str, HttpTools.TrackingListener trackingListener) {
        fireTracking(str, this.segmentId, this.placementId, "", trackingListener);
    }

    /**
     * Replaces both the raw macros and their percent-encoded forms. For example, with segment 42,
     * "s=%%SEGMENT%%" and "s=%25%25SEGMENT%25%25" both become "s=42". An empty URL is passed on as
     * null.
     */
    public final void fireTracking(String str, long j, int i, String str2, HttpTools.TrackingListener trackingListener) {
        if (TextUtils.isEmpty(str)) {
            str = null;
        }
        if (str != null) {
            str = str
                    .replace("%%SEGMENT%%", String.valueOf(j))
                    .replace("%25%25SEGMENT%25%25", String.valueOf(j))
                    .replace("%%PLACEMENT%%", String.valueOf(i))
                    .replace("%25%25PLACEMENT%25%25", String.valueOf(i))
                    .replace("%%ERRORCODE%%", str2)
                    .replace("%25%25ERRORCODE%25%25", str2);
        }
        HttpTools.fireUrl(str, trackingListener);
    }

    /**
     * Fill tracking stops for good once error "1005" has been tracked. Impression and click
     * tracking ignore this flag.
     */
    public final void trackFill() {
        if (this.trackingEnabled) {
            fireTrackingUrl(response.fillUrl, new FillTrackingListener(this));
        }
    }

    public final void trackImpression(int i) {
        this.placementId = i;
        fireTrackingUrl(response.impressionUrl, new ImpressionTrackingListener(this));
    }

    public final void trackClick() {
        fireTrackingUrl(response.clickUrl, new ClickTrackingListener(this));
    }

    public final void trackFinish() {
        fireTrackingUrl(response.finishUrl, new FinishTrackingListener(this));
    }

    /**
     * Does nothing unless both the error URL and the code are non-empty. No listener is passed, so
     * a failed error report never triggers another one.
     */
    public final void trackError(String str) {
        if (!TextUtils.isEmpty(this.response.errorUrl) && !TextUtils.isEmpty(str)) {
            if ("1005".equals(str)) {
                this.trackingEnabled = false;
            }
            fireTracking(this.response.errorUrl, this.segmentId, this.placementId, str, null);
        }
    }
}
