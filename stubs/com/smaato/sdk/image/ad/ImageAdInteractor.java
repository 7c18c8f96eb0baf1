// Stand-in for the Smaato SDK: an image ad's state holder.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;

public class ImageAdInteractor extends AdInteractor {
    public static void d(ImageAdInteractor interactor, ImpressionDetector detector, Logger logger, BeaconTracker tracker, ImageAdObject adObject) {
    }

    public interface Callback {
        void onImpressionTriggered();
    }
}
