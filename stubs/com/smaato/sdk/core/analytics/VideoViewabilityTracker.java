// Stand-in for the Smaato SDK: a video viewability tracker.
package com.smaato.sdk.core.analytics;

public interface VideoViewabilityTracker extends ViewabilityTracker {
    void trackBufferStart();

    void trackBufferFinish();

    void trackPlayerStateChange();

    void trackPaused();

    void trackResumed();

    void trackFirstQuartile();

    void trackMidPoint();

    void trackThirdQuartile();

    void trackCompleted();

    void trackSkipped();

    void trackVideoClicked();
}
