/*
 * Builds banner CSM presenters by giving the shared CSM builder base class a PresenterFunction of
 * kind 0, which turns each CsmAdInteractor into a BannerCsmAdPresenterImpl.
 */
package ad.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;

public final class BannerCsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl<BannerCsmAdPresenter> {

    public BannerCsmAdPresenterBuilder(
            Function<CsmAdObject, CsmAdInteractor> interactorFactory,
            VisibilityTrackerCreator visibilityTrackerCreator,
            Iterable<SMABannerNetworkEvent> customNetworkEventList,
            CsmAdResponseParser csmAdResponseParser,
            Logger logger
    ) {
        // The base constructor takes its arguments in a different order than this one, and the
        // network event list, tracker creator and logger reach it only inside the
        // PresenterFunction.
        super(logger, csmAdResponseParser, interactorFactory, new PresenterFunction(customNetworkEventList, visibilityTrackerCreator, logger));
    }
}
