/*
 * Checks which network event BannerCsmAdPresenterBuilder gives a presenter, and that the builder
 * passes its collaborators through as the same objects.
 */
package ad.csm.callbacks;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** J1: the banner CSM builder pairs each interactor with the first network event of its name. */
public class BannerCsmPresenterTest {

    /**
     * Two event types that differ only by class, so matching by class name can tell them apart.
     */
    static class MatchingEvent implements SMABannerNetworkEvent {
        @Override
        public void onDestroy() {
        }
    }

    static class OtherEvent implements SMABannerNetworkEvent {
        @Override
        public void onDestroy() {
        }
    }

    @Test
    public void buildsPresenterWithTheEventOfTheNetworkName() {
        // A silent logger; only its identity is checked, on the built presenter.
        Logger logger = new Logger() {
            @Override
            public void debug(LogDomain domain, String message, Object... args) {
            }

            @Override
            public void error(LogDomain domain, String message, Object... args) {
            }
        };
        MatchingEvent first = new MatchingEvent();
        // OtherEvent comes first and MatchingEvent appears twice, so a correct match skips the
        // first entry and stops at the earlier MatchingEvent.
        List<SMABannerNetworkEvent> events = Arrays.asList(new OtherEvent(), first, new MatchingEvent());
        VisibilityTrackerCreator trackerCreator = new VisibilityTrackerCreator();
        // CsmAdInteractor::new is the interactor factory, so the presenter's interactor can be
        // checked for holding the ad object it was built for.
        BannerCsmAdPresenterBuilder builder = new BannerCsmAdPresenterBuilder(CsmAdInteractor::new, trackerCreator, events,
                new CsmAdResponseParser(), logger);

        // A custom network is matched by its class name.
        CsmAdObject custom = new CsmAdObject(new Network("Custom", MatchingEvent.class.getName(), true), null);
        BannerCsmAdPresenterImpl presenter = (BannerCsmAdPresenterImpl) builder.build(custom);
        // assertSame tells the two MatchingEvent instances apart, which shows that the first one
        // is chosen.
        assertSame(first, presenter.networkEvent);
        assertSame(custom, presenter.interactor.getAdObject());
        // The tracker creator and the logger must reach the presenter as the same instances given
        // to the builder.
        assertSame(trackerCreator, presenter.visibilityTrackerCreator);
        assertSame(logger, presenter.logger);

        // Another network is matched by its name, so the same class name no longer matches.
        CsmAdObject named = new CsmAdObject(new Network("SomeNetwork", MatchingEvent.class.getName(), false), null);
        // No match leaves networkEvent null instead of failing the build.
        assertNull(((BannerCsmAdPresenterImpl) builder.build(named)).networkEvent);
    }
}
