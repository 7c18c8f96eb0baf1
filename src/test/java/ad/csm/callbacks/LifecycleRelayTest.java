/*
 * Checks that the small relay objects StateChangeListener, TtlExpiredListener,
 * NetworkEventConsumer, ImpressionListener and VisibilityListener forward SDK events to the right
 * presenter, listener or interactor. One shared calls list records every forwarded event as a
 * string, and both the nested Listener and the logger write into it. Each block therefore clears
 * the list, acts, then compares the exact sequence. Presenters are built directly and their fields
 * set by hand to wire in the listener before each relay is invoked.
 */
package ad.csm.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.d_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.callbacks.ImpressionListener;

/** J3: state changes, TTL expiry, impressions and visibility reach the presenter or listener. */
public class LifecycleRelayTest {

    /**
     * An ordered log of relayed events; each block clears it first, so an assertion compares only
     * that block's calls.
     */
    final List<String> calls = new ArrayList<>();

    /**
     * Implements all three listener interfaces at once, so one object can be handed to banner,
     * interstitial and CSM presenters; only the recording methods matter, and the rest are left
     * empty.
     */
    class Listener implements BannerAdPresenter.Listener, InterstitialAdPresenter.Listener, CsmAdPresenter.Listener {
        @Override
        public void onTTLExpired(AdPresenter p) {
            // The presenter's toString goes into the entry, and the expected strings are built
            // from the same object, so each entry is tied to the presenter that sent it.
            calls.add("ttl " + p);
        }

        @Override
        public void onAdClicked(AdPresenter p) {
            calls.add("clicked " + p);
        }

        @Override
        public void onAdLoaded(CsmAdPresenter p) {
            calls.add("loaded " + p);
        }

        @Override
        public void onAdFailedToLoad(CsmAdPresenter p) {
            calls.add("failed " + p);
        }

        @Override
        public void onAdError(BannerAdPresenter p) {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdError(InterstitialAdPresenter p) {
        }

        @Override
        public void onAdImpressed(InterstitialAdPresenter p) {
        }

        @Override
        public void onShowCloseButton() {
        }
    }

    /**
     * Records the message text without its arguments, so an assertion can match the debug text
     * word for word.
     */
    final Logger logger = new Logger() {
        @Override
        public void debug(LogDomain domain, String message, Object... args) {
            calls.add("debug " + message);
        }

        @Override
        public void error(LogDomain domain, String message, Object... args) {
            calls.add("error " + message);
        }
    };

    @Test
    public void relaysReachPresenterOrListener() {
        Listener listener = new Listener();

        // Image banner: CLICKED tells the listener, TO_BE_DELETED unhooks the state listener, and
        // the other states do nothing.
        ImageAdInteractor imageInteractor = new ImageAdInteractor();
        com.smaato.sdk.image.ad.a_2 image = new com.smaato.sdk.image.ad.a_2(logger, imageInteractor, new VisibilityTrackerCreator(), null);
        // A no-op state listener is added to the interactor so the TO_BE_DELETED step has
        // something to remove.
        image.h = (StateMachine.Listener) (prev, next, meta) -> {
        };
        imageInteractor.stateListeners.add(image.h);
        image.g.set(listener);
        StateChangeListener imageStates = new StateChangeListener(image, imageInteractor, logger);
        // CREATED to ON_SCREEN is one of the transitions expected to add nothing to calls.
        imageStates.onStateChanged(AdStateMachine.State.CREATED, AdStateMachine.State.ON_SCREEN, null);
        imageStates.onStateChanged(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.CLICKED, null);
        imageStates.onStateChanged(AdStateMachine.State.CLICKED, AdStateMachine.State.TO_BE_DELETED, null);
        // A single entry shows that the other two transitions did not reach the listener.
        assertEquals(Arrays.asList("clicked " + image), calls);
        // Zero listeners left shows that the deletion step removed the one added above.
        assertEquals(0, imageInteractor.stateListeners.size());

        // Rich media interstitial: CLICKED tells its listener.
        calls.clear();
        com.smaato.sdk.richmedia.ad.b_2 richMedia = new com.smaato.sdk.richmedia.ad.b_2();
        richMedia.j.set(listener);
        // Starts from IMPRESSED, a different prior state from the one the image case used before
        // CLICKED.
        new StateChangeListener(richMedia, new RichMediaAdInteractor(), logger)
                .onStateChanged(AdStateMachine.State.IMPRESSED, AdStateMachine.State.CLICKED, null);
        assertEquals(Arrays.asList("clicked " + richMedia), calls);

        // TTL expiry reaches the image banner's listener; without a listener nothing happens.
        calls.clear();
        new TtlExpiredListener(image).onTTLExpired(imageInteractor);
        image.g.set(null);
        // This second call runs with no listener and must neither throw nor record, which leaves a
        // single ttl entry.
        new TtlExpiredListener(image).onTTLExpired(imageInteractor);
        assertEquals(Arrays.asList("ttl " + image), calls);

        // CSM kinds: TTL expiry and a click reach each presenter's listener.
        calls.clear();
        BannerCsmAdPresenterImpl csmBanner = new BannerCsmAdPresenterImpl(null, null, logger, null);
        InterstitialCsmAdPresenterImpl csmInterstitial = new InterstitialCsmAdPresenterImpl();
        RewardedCsmAdPresenterImpl csmRewarded = new RewardedCsmAdPresenterImpl();
        csmBanner.listener.set(listener);
        csmInterstitial.listener.set(listener);
        csmRewarded.listener.set(listener);
        new TtlExpiredListener(csmBanner).onTTLExpired(null);
        new TtlExpiredListener(csmInterstitial).onTTLExpired(null);
        new TtlExpiredListener(csmRewarded).onTTLExpired(null);
        new StateChangeListener(csmBanner, null, logger).onStateChanged(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.CLICKED, null);
        new StateChangeListener(csmInterstitial, null, logger).onStateChanged(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.CLICKED, null);
        new StateChangeListener(csmRewarded, null, logger).onStateChanged(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.CLICKED, null);
        // The order follows the call order: all three TTL expiries come before the three clicks.
        assertEquals(Arrays.asList("ttl " + csmBanner, "ttl " + csmInterstitial, "ttl " + csmRewarded,
                "clicked " + csmBanner, "clicked " + csmInterstitial, "clicked " + csmRewarded), calls);

        // The CSM banner's network events reach the listener with the enclosing presenter.
        calls.clear();
        BannerCsmAdPresenterImpl.a owner = new BannerCsmAdPresenterImpl.a();
        owner.this$0 = new BannerCsmAdPresenterImpl(null, null, logger, null);
        // Kinds 0, 1 and 2 are expected to produce loaded, ttl and failed in turn, each naming the
        // presenter set as this$0.
        new NetworkEventConsumer(owner, 0).accept(listener);
        new NetworkEventConsumer(owner, 1).accept(listener);
        new NetworkEventConsumer(owner, 2).accept(listener);
        assertEquals(Arrays.asList("loaded " + owner.this$0, "ttl " + owner.this$0, "failed " + owner.this$0), calls);

        // A rich media impression unhooks the detector, sends the beacons once and tells the
        // interactor's callback.
        calls.clear();
        RichMediaAdInteractor interactor = new RichMediaAdInteractor();
        // The lambda records impression, so the callback's place in the sequence can be checked.
        interactor.f = () -> calls.add("impression");
        ImpressionDetector detector = new ImpressionDetector();
        List<String> beacons = Arrays.asList("http://beacon.test/1");
        // A stub tracker that records the URL list instead of sending anything.
        BeaconTracker tracker = new BeaconTracker() {
            @Override
            public void trackBeaconUrls(List<String> urls, SomaApiContext context) {
                calls.add("beacons " + urls);
            }
        };
        // The ad object carries the single beacon URL that the tracker must receive.
        ImpressionListener impression = new ImpressionListener(interactor, detector, logger, tracker, new RichMediaAdObject(beacons, new SomaApiContext()));
        // Registers the listener with the detector, so the relay has something to unhook.
        detector.setOnImpressionStateDetectedCallback(impression);
        impression.onImpressionStateDetected();
        // A null callback shows that the listener unhooked itself after the impression.
        assertNull(detector.callback);
        // The expected order is the debug message, then the beacons, then the interactor callback.
        assertEquals(Arrays.asList("debug Going to send impression beacons", "beacons " + beacons, "impression"), calls);

        // Visibility: the image banner gets the IMPRESSION event, the VAST player its listener's
        // impression.
        calls.clear();
        // Puts back the listener that the TTL block cleared, before the visibility check.
        image.g.set(listener);
        new VisibilityListener(image).onVisibilityHappen();
        // This event is checked on the interactor, not in calls.
        assertEquals(Arrays.asList(AdStateMachine.Event.IMPRESSION), imageInteractor.events);
        d_2 player = new d_2((VideoPlayer) null);
        // Runs before the player has a listener, so it must record nothing.
        new VisibilityListener(player).onVisibilityHappen();
        player.g = new RecordingPlayerListener(calls);
        new VisibilityListener(player).onVisibilityHappen();
        // A single videoImpression shows that the earlier call, made without a listener, recorded
        // nothing.
        assertEquals(Arrays.asList("videoImpression"), calls);
    }

    /**
     * Records the callbacks it can name and leaves b, c, d and f empty, since only the impression
     * is asserted.
     */
    static class RecordingPlayerListener implements d_2.b_2 {
        final List<String> calls;

        RecordingPlayerListener(List<String> calls) {
            this.calls = calls;
        }

        @Override
        public void onVideoImpression() {
            calls.add("videoImpression");
        }

        @Override
        public void onVideoCompleted() {
            calls.add("videoCompleted");
        }

        @Override
        public void onVideoClicked(float x, float y) {
            calls.add("clicked " + x + "," + y);
        }

        @Override
        public void onPlayerReleased() {
            calls.add("released");
        }

        @Override
        public void b(long duration, float volume) {
        }

        @Override
        public void c() {
        }

        @Override
        public void d() {
        }

        @Override
        public void f() {
        }
    }
}
