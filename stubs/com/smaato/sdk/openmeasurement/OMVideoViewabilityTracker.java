// Stand-in for the Smaato SDK: the OMID video tracker.
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;

/**
 * Every tracking call is a no-op in this stub, while the SDK's tracker passes these events on to
 * Open Measurement.
 */
public class OMVideoViewabilityTracker implements VideoViewabilityTracker {
    public static void a(VideoEvents videoEvents) {
    }

    public static void f(OMVideoViewabilityTracker tracker, AdSession adSession) {
    }

    public static void g(VideoEvents videoEvents) {
    }

    @Override
    public void startTracking() {
    }

    @Override
    public void stopTracking() {
    }

    @Override
    public void trackImpression() {
    }

    @Override
    public void trackBufferStart() {
    }

    @Override
    public void trackBufferFinish() {
    }

    @Override
    public void trackPlayerStateChange() {
    }

    @Override
    public void trackPaused() {
    }

    @Override
    public void trackResumed() {
    }

    @Override
    public void trackFirstQuartile() {
    }

    @Override
    public void trackMidPoint() {
    }

    @Override
    public void trackThirdQuartile() {
    }

    @Override
    public void trackCompleted() {
    }

    @Override
    public void trackSkipped() {
    }

    @Override
    public void trackVideoClicked() {
    }
}
