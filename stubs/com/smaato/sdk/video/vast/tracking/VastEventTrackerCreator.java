// Stand-in for the Smaato SDK: makes VAST event trackers.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;
import java.util.LinkedList;

public class VastEventTrackerCreator {
    public static void a(Tracking tracking, LinkedList trackings) {
        trackings.add(tracking);
    }
}
