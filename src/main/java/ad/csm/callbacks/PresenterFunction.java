/*
 * Maps one input to a result, with the kind set by the chosen constructor deciding how the three
 * stored objects are read. Kind 0 turns a CsmAdInteractor into a BannerCsmAdPresenterImpl. Kind 1
 * passes a Boolean, along with the stored policy, URL and API context, to HttpsOnlyPolicy.d. Kind
 * 2 builds an image presenter from an ImageAdInteractor.
 */
package ad.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.execution.HttpsOnlyPolicy;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.image.ad.ImageAdInteractor;

import filters.NameMatcher;

public final class PresenterFunction implements Function {
    public final int kind;
    /**
     * These three fields are untyped and their meaning depends on kind, so each branch of apply
     * casts them back to what its constructor stored.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                Iterable networkEvents = (Iterable) this.primary;
                VisibilityTrackerCreator visibilityTrackerCreator = (VisibilityTrackerCreator) this.secondary;
                Logger logger = (Logger) this.tertiary;
                CsmAdInteractor interactor = (CsmAdInteractor) value;
                // Custom CSM networks are matched by class name, the others by network name
                String networkName = interactor.getAdObject().getNetwork().isCustomCsmNetwork()
                        ? interactor.getAdObject().getNetwork().getClassName()
                        : interactor.getAdObject().getNetwork().getName();
                // The first event in the list that NameMatcher accepts for this name, with
                // argument 1, becomes the network event the new presenter is given.
                SMABannerNetworkEvent networkEvent =
                        (SMABannerNetworkEvent) Iterables.filterFirst(networkEvents, new NameMatcher(networkName, 1));
                return new BannerCsmAdPresenterImpl(interactor, visibilityTrackerCreator, logger, networkEvent);
            }

            case 1:
                // The result is whatever HttpsOnlyPolicy.d returns; this kind adds only the
                // Boolean from the call.
                return HttpsOnlyPolicy.d((HttpsOnlyPolicy) this.primary, (String) secondary, (SomaApiContext) tertiary,
                        (Boolean) value);
            default: {
                Logger logger = (Logger) this.tertiary;
                VisibilityTrackerCreator visibilityTrackerCreator = (VisibilityTrackerCreator) this.secondary;
                AppBackgroundDetector appBackgroundDetector = (AppBackgroundDetector) this.primary;
                ImageAdInteractor interactor = (ImageAdInteractor) value;
                return new com.smaato.sdk.image.ad.a_2(logger, interactor, visibilityTrackerCreator, appBackgroundDetector);
            }
        }
    }

    public PresenterFunction(Iterable networkEvents, VisibilityTrackerCreator visibilityTrackerCreator, Logger logger) {
        this.kind = 0;
        this.primary = networkEvents;
        this.secondary = visibilityTrackerCreator;
        this.tertiary = logger;
    }

    /**
     * The parameters are stored in reverse order, with the logger going to tertiary and the
     * detector to primary, which matches the reads in the default branch of apply.
     */
    public PresenterFunction(Logger logger, VisibilityTrackerCreator visibilityTrackerCreator, AppBackgroundDetector appBackgroundDetector) {
        this.kind = 2;
        this.tertiary = logger;
        this.secondary = visibilityTrackerCreator;
        this.primary = appBackgroundDetector;
    }

    public PresenterFunction(HttpsOnlyPolicy httpsOnlyPolicy, String url, SomaApiContext somaApiContext) {
        this.kind = 1;
        this.primary = httpsOnlyPolicy;
        this.secondary = url;
        this.tertiary = somaApiContext;
    }
}
