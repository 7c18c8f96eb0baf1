// Stand-in for the Smaato SDK: VAST tracking events (a: mark sent, c: not yet sent).
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VastEventTracker {
    public final Set<Tracking> sent = new HashSet<>();

    public static void a(VastEventTracker tracker, PlayerState playerState, List trackings) {
        tracker.sent.addAll(trackings);
    }

    public static boolean c(VastEventTracker tracker, Tracking tracking) {
        return !tracker.sent.contains(tracking);
    }
}
