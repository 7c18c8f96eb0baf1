// Stand-in for the Smaato SDK: the OMID web view tracker.
package com.smaato.sdk.openmeasurement;

import android.view.View;
import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;

/**
 * Does nothing in this stub; the SDK's tracker reports to Open Measurement.
 */
public class OMWebViewViewabilityTracker implements WebViewViewabilityTracker {
    public static void a(OMWebViewViewabilityTracker tracker, AdSession adSession) {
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
    public void registerFriendlyObstruction(View view) {
    }
}
