/*
 * Tracking is opt-in per ad type: shouldTrack is true only for types added to trackedTypes.
 * requestStarts keeps one String and Long pair per ad type key, so putting a new pair replaces the
 * previous one.
 */
package app.ads;

import android.util.Pair;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remembers which ad of each tracked ad type started loading and when, and tells the request
 * callbacks.
 */
public class RequestTracker {
    public interface RequestCallbacks {
        void onRequestStart(int adType, String networkName, String extra);
    }

    public final Set<Integer> trackedTypes = new HashSet<>();
    public final Map<Integer, Pair<String, Long>> requestStarts = new HashMap<>();
    public RequestCallbacks requestCallbacks;

    public boolean shouldTrack(int adType) {
        return trackedTypes.contains(adType);
    }
}
