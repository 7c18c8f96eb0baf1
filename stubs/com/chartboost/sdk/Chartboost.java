// Stand-in for the Chartboost SDK: caching a location fills it at once; showing a cached one reports displayed,
// then dismissed, to the delegate.
package com.chartboost.sdk;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    public static ChartboostDelegate delegate;
    private static final Set<String> cached = new HashSet<>();

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    /**
     * didCacheInterstitial runs before cacheInterstitial returns, whereas Chartboost reports
     * caching later, after its network fetch.
     */
    public static void cacheInterstitial(String location) {
        cached.add(location);
        if (delegate != null) delegate.didCacheInterstitial(location);
    }

    public static void showInterstitial(String location) {
        if (!cached.remove(location)) return;
        if (delegate != null) {
            delegate.didDisplayInterstitial(location);
            delegate.didDismissInterstitial(location);
        }
    }
}
