// Stand-in for the Smaato SDK: a viewability tracker.
package com.smaato.sdk.core.analytics;

public interface ViewabilityTracker {
    void startTracking();

    void stopTracking();

    void trackImpression();
}
