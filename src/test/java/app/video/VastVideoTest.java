/*
 * Checks the small dispatch objects around the VAST video player: notifier constants, a player
 * model's release sequence, builder setters applied through TargetConsumer, tracking
 * de-duplication, error-code macro replacement and routing of parser exceptions into ParseError
 * records. Each step logs into a shared list or inspects the object it touched, so the assertions
 * pin both which method ran and in what order.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.d_2;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import org.junit.Test;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.mraid.dispatch.ActionConsumer;
import ads.callbacks2.ArgumentConsumer;
import app.mraid.dispatch.TargetConsumer;
import tracking.TrackingSet;

/** J8: VAST player events, release, builder setters, tracking de-duplication, macro injection and parser errors. */
public class VastVideoTest {

    /**
     * Shared log for the stubs below; it is cleared once before the release step reuses it.
     */
    final List<String> calls = new ArrayList<>();

    @Test
    public void vastSteps() {
        // Each override only appends its own label, so the list order equals the order in which
        // the notifiers were invoked.
        VastVideoPlayer.EventListener events = new VastVideoPlayer.EventListener() {
            @Override
            public void onCompanionShown() {
                calls.add("companion");
            }

            @Override
            public void onAdClick() {
                calls.add("click");
            }

            @Override
            public void onMute() {
                calls.add("mute");
            }

            @Override
            public void onUnmute() {
                calls.add("unmute");
            }

            @Override
            public void onAdError() {
                calls.add("error");
            }

            @Override
            public void onResumed() {
                calls.add("resumed");
            }
        };
        // Every notifier is a constant consumer that calls exactly one listener method, so these
        // six calls must yield the six labels in the same order.
        ActionConsumer.companionShownNotifier.accept(events);
        ActionConsumer.adClickNotifier.accept(events);
        ActionConsumer.muteNotifier.accept(events);
        ActionConsumer.unmuteNotifier.accept(events);
        app.richmedia.dispatch.ActionConsumer.PLAYER_ERROR.accept(events);
        app.richmedia.dispatch.ActionConsumer.PLAYER_RESUMED.accept(events);
        assertEquals(Arrays.asList("companion", "click", "mute", "unmute", "error", "resumed"), calls);

        // Release: the listener's release action, then the pending list is cleared, then the player
        // is stopped and released.
        calls.clear();
        // The stub player reports duration 30000 and volume 0.5 and logs stop and release, so the
        // assertion below sees both the reported values and the call order.
        d_2 model = new d_2(new VideoPlayer() {
            @Override
            public long getDuration() {
                return 30000;
            }

            @Override
            public float getCurrentVolume() {
                return 0.5f;
            }

            @Override
            public void stop() {
                calls.add("stop");
            }

            @Override
            public void release() {
                calls.add("release");
            }
        });
        // This listener logs the progress values it is given and the release notice; its other
        // callbacks are left empty because this step checks only those two.
        model.g = new d_2.b_2() {
            @Override
            public void onVideoImpression() {
            }

            @Override
            public void onVideoCompleted() {
            }

            @Override
            public void onVideoClicked(float x, float y) {
            }

            @Override
            public void onPlayerReleased() {
                calls.add("released");
            }

            @Override
            public void b(long duration, float volume) {
                calls.add("progress " + duration + " " + volume);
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
        };
        // An entry is placed in model.i so the emptiness check after release shows the list was
        // cleared.
        model.i.add("pending");
        // This produces the first entry, progress 30000 0.5, which matches the duration and volume
        // the stub player returns.
        new TargetConsumer(model.a).accept(model.g);
        app.richmedia.dispatch.ActionConsumer.PLAYER_RELEASE.accept(model);
        assertEquals(Arrays.asList("progress 30000 0.5", "released", "stop", "release"), calls);
        assertTrue(model.i.isEmpty());

        // A TargetConsumer bound to a builder stores the accepted value on it: a version string on
        // the VastTree builder, a Required value on the CompanionAds builder.
        VastTree.Builder tree = new VastTree.Builder();
        new TargetConsumer(tree).accept("4.2");
        assertEquals("4.2", tree.version);
        CompanionAds.Builder companions = new CompanionAds.Builder();
        new TargetConsumer(companions).accept(CompanionAds.Required.ALL);
        assertEquals(CompanionAds.Required.ALL, companions.required);

        // The set already holds this exact Tracking, so the test rejects it; a separately built
        // Tracking with the same URL is still let through.
        Tracking seen = new Tracking("http://track.test/start");
        VastCallbackDispatcher dedup = new VastCallbackDispatcher(new TrackingSet(new HashSet<>(Arrays.asList(seen))));
        assertFalse(dedup.test(seen));
        assertTrue(dedup.test(new Tracking("http://track.test/start")));

        // The entry's key is the macro text and its value the replacement, so [ERRORCODE] in the
        // URL becomes 405.
        assertEquals("http://track.test/error?code=405", new VastCallbackDispatcher(new MacroInjector())
                .apply(new AbstractMap.SimpleEntry<>("[ERRORCODE]", "405"), "http://track.test/error?code=[ERRORCODE]"));

        // Parser errors: an element's exception lands in the error list, a registry error reaches its consumer.
        List<ParseError> errors = new ArrayList<>();
        Exception bad = new IllegalStateException("bad xml");
        // Given a parser and the error list, the consumer wraps the exception in a ParseError
        // appended at index 0. Given a name and an exception, it builds a ParseError with both and
        // hands it to the consumer it is given, which appends it at index 1.
        new ArgumentConsumer(new ArrayXmlClassParser(), errors).accept(bad);
        assertSame(bad, errors.get(0).exception);
        new ArgumentConsumer("Linear", bad).accept((com.smaato.sdk.core.util.fi.Consumer) e -> errors.add((ParseError) e));
        assertEquals("Linear", errors.get(1).name);
        assertSame(bad, errors.get(1).exception);
    }
}
