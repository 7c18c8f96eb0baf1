/*
 * Hands an "impression detected" event to one of three ad interactors, depending on which
 * constructor built the listener. Each constructor stores the same detector, logger and beacon
 * tracker, plus an interactor and ad object of one type. Each constructor also sets kind to 0
 * (CSM), 1 (image) or 2 (rich media). When the detector fires, kinds 0 and 1 pass everything to a
 * static method on their interactor class, while the rich-media case does the work inline.
 */
package ads.callbacks;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import actions.PresenterActions;

public final class ImpressionListener implements ImpressionDetector.Callback {

    /**
     * Held as Object so one class can serve all three ad types; the constructor that set kind also
     * fixed the real types of interactor and ad, so the casts in onImpressionStateDetected match.
     */
    public final Object interactor;
    public final ImpressionDetector detector;
    public final Logger logger;
    public final BeaconTracker tracker;
    public final Object ad;
    /**
     * Only the constructors set this, to 0, 1 or 2; any value other than 0 and 1 reaches the
     * rich-media branch.
     */
    public final int kind;

    public ImpressionListener(CsmAdInteractor interactor, ImpressionDetector detector, Logger logger, BeaconTracker tracker, CsmAdObject ad) {
        this.kind = 0;
        this.interactor = interactor;
        this.detector = detector;
        this.logger = logger;
        this.tracker = tracker;
        this.ad = ad;
    }

    public ImpressionListener(ImageAdInteractor interactor, ImpressionDetector detector, Logger logger, BeaconTracker tracker, ImageAdObject ad) {
        this.kind = 1;
        this.interactor = interactor;
        this.detector = detector;
        this.logger = logger;
        this.tracker = tracker;
        this.ad = ad;
    }

    public ImpressionListener(RichMediaAdInteractor interactor, ImpressionDetector detector, Logger logger, BeaconTracker tracker, RichMediaAdObject ad) {
        this.kind = 2;
        this.interactor = interactor;
        this.detector = detector;
        this.logger = logger;
        this.tracker = tracker;
        this.ad = ad;
    }

    @Override
    public final void onImpressionStateDetected() {
        switch (kind) {
            case 0: CsmAdInteractor.e((CsmAdInteractor) this.interactor, this.detector, this.logger, this.tracker, (CsmAdObject) this.ad); return;
            case 1: ImageAdInteractor.d((ImageAdInteractor) this.interactor, this.detector, this.logger, this.tracker, (ImageAdObject) this.ad); return;
            default: {
                RichMediaAdInteractor richMediaInteractor = (RichMediaAdInteractor) this.interactor;
                RichMediaAdObject richMediaAd = (RichMediaAdObject) this.ad;
                // Removes this callback from the detector before any beacon is sent.
                this.detector.setOnImpressionStateDetectedCallback(null);
                this.logger.debug(LogDomain.AD, "Going to send impression beacons");
                // Sends every impression tracking URL of the rich-media ad, together with the ad's
                // SOMA API context.
                this.tracker.trackBeaconUrls(richMediaAd.getImpressionTrackingUrls(), richMediaAd.getSomaApiContext());
                // Hands the interactor's f field and the impression presenter action to
                // Objects.onNotNull.
                Objects.onNotNull(richMediaInteractor.f, PresenterActions.IMPRESSION_ACTION);
                return;
            }
        }
    }
}
