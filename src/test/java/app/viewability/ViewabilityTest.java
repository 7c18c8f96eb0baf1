/*
 * Verifies two things. Each viewability relay constant makes exactly one call on an Open
 * Measurement or tracker object. ViewabilityResourceMapper turns verification resources into OM
 * script resources and drops unusable ones. The stubs append one label per call, so a single
 * ordered list checks all eight relays.
 */
package app.viewability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.VerificationScriptResource;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.callbacks2.BannerEventConsumer;
import ads.callbacks2.ViewEventConsumer;

/** J6: viewability relays make one OM or tracker call each; the resource mapper filters and builds. */
public class ViewabilityTest {

    final List<String> calls = new ArrayList<>();

    @Test
    public void relaysAndResourceMapping() {
        OMVideoViewabilityTracker tracker = new OMVideoViewabilityTracker() {
            @Override
            public void trackBufferStart() {
                calls.add("bufferStart");
            }

            @Override
            public void trackMidPoint() {
                calls.add("midPoint");
            }

            @Override
            public void trackVideoClicked() {
                calls.add("clicked");
            }

            @Override
            public void stopTracking() {
                calls.add("stop");
            }
        };
        VideoEvents videoEvents = new VideoEvents() {
            @Override
            public void pause() {
                calls.add("pause");
            }

            @Override
            public void complete() {
                calls.add("complete");
            }
        };
        AdEvents adEvents = new AdEvents() {
            @Override
            public void impressionOccurred() {
                calls.add("impression");
            }
        };
        AdSession adSession = new AdSession() {
            @Override
            public void start() {
                calls.add("start");
            }
        };
        // The relays come from four holder classes but are invoked in the order of the expected
        // labels, so a relay that called the wrong method or a second one would break the list.
        ad.csm.callbacks.ActionConsumer.bufferStartTracker.accept(tracker);
        BannerEventConsumer.TRACK_MID_POINT.accept(tracker);
        ViewEventConsumer.VIDEO_CLICKED.accept(tracker);
        app.adapters.ActionConsumer.VIEWABILITY_STOP.accept(tracker);
        ad.csm.callbacks.ActionConsumer.videoPauser.accept(videoEvents);
        ViewEventConsumer.VIDEO_COMPLETE.accept(videoEvents);
        BannerEventConsumer.IMPRESSION_OCCURRED.accept(adEvents);
        app.adapters.ActionConsumer.AD_SESSION_START.accept(adSession);
        assertEquals(Arrays.asList("bufferStart", "midPoint", "clicked", "stop", "pause", "complete", "impression", "start"), calls);

        // The mapper is built with omid. Six inputs give three outputs: a keeps every field, b has
        // an empty vendor and empty parameters, and c has empty parameters. d, e and f each differ
        // from a in one field only (another key, a false flag, an unparsable URL), and none of
        // them appears.
        List<VerificationScriptResource> scripts = new ViewabilityResourceMapper("omid").apply(Arrays.asList(
                new ViewabilityVerificationResource("vendor", "http://verify.test/a.js", "p=1", "omid", true),
                new ViewabilityVerificationResource("", "http://verify.test/b.js", "", "omid", true),
                new ViewabilityVerificationResource("vendor", "http://verify.test/c.js", "", "omid", true),
                new ViewabilityVerificationResource("vendor", "http://verify.test/d.js", "p=1", "other", true),
                new ViewabilityVerificationResource("vendor", "http://verify.test/e.js", "p=1", "omid", false),
                new ViewabilityVerificationResource("vendor", "not a url", "p=1", "omid", true)));
        assertEquals(3, scripts.size());
        assertEquals("vendor", scripts.get(0).vendorKey);
        assertEquals("http://verify.test/a.js", scripts.get(0).resourceUrl.toString());
        assertEquals("p=1", scripts.get(0).verificationParameters);
        // Empty strings come out as null rather than empty text, as b shows for both the vendor
        // key and the parameters.
        assertNull(scripts.get(1).vendorKey);
        assertEquals("http://verify.test/b.js", scripts.get(1).resourceUrl.toString());
        assertNull(scripts.get(1).verificationParameters);
        // c shows the two fields are mapped independently: the vendor key survives while its empty
        // parameters become null.
        assertEquals("vendor", scripts.get(2).vendorKey);
        assertNull(scripts.get(2).verificationParameters);
    }
}
