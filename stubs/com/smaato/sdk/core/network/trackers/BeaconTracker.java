// Stand-in for the Smaato SDK: sends tracking beacons (none leave here).
package com.smaato.sdk.core.network.trackers;

import com.smaato.sdk.core.framework.SomaApiContext;
import java.util.List;

public class BeaconTracker {
    /**
     * Sends nothing in this stub, unlike the Smaato SDK, which requests each beacon url.
     */
    public void trackBeaconUrls(List<String> urls, SomaApiContext context) {
    }
}
