// Stand-in for Appodeal's unified adapter API: what the host tells an adapter about the request (segment, placement).
package com.appodeal.ads.unified;

public class UnifiedAdParams {
    public String segmentId = "0";
    public String placementId = "0";

    public String obtainSegmentId() {
        return segmentId;
    }

    public String obtainPlacementId() {
        return placementId;
    }
}
