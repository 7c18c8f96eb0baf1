// Stand-in for the Smaato SDK: a client-side mediation ad's state holder.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;

public class CsmAdInteractor extends AdInteractor {
    public final CsmAdObject adObject;

    public CsmAdInteractor(CsmAdObject adObject) {
        this.adObject = adObject;
    }

    public CsmAdObject getAdObject() {
        return adObject;
    }

    public static void e(CsmAdInteractor interactor, ImpressionDetector detector, Logger logger, BeaconTracker tracker, CsmAdObject adObject) {
    }

    public interface Callback {
        void onImpressionTriggered();
    }
}
