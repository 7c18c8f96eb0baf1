/*
 * Tests two mediation paths. The first builds an SdkContext with three adapters, two of them
 * listed as required, and starts the adapter init tracker twice. It checks that each adapter
 * initializes once, that only the required ones are logged and reported, and that the SDK ends up
 * initialized with its task manager resumed. The second checks that an ad-hidden notice posted
 * with a delay reaches the publisher listener only once the delay has passed. Both tests record
 * into the events list.
 */
package mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.AdapterSpec;
import ads.MediatedAd;
import core.SdkContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediationTest {
    /**
     * JUnit makes a new test instance per test, so the list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void sdkIsToldOnceEveryRequiredAdapterReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkContext sdk = new SdkContext(activity, "key-1");
        // Only net.A and net.B are required; net.C is registered but stays INITIALIZING.
        sdk.settings.put("required_adapter_classes", "net.A,net.B");
        sdk.adapters.add(adapter(sdk, "net.A", MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS));
        sdk.adapters.add(adapter(sdk, "net.C", MaxAdapter.InitializationStatus.INITIALIZING));
        sdk.adapters.add(adapter(sdk, "net.B", MaxAdapter.InitializationStatus.INITIALIZED_FAILURE));

        sdk.adapterInitTracker.start(activity);
        // A second start must not initialize the adapters again: three events, not six.
        sdk.adapterInitTracker.start(activity);
        // Adapter init finishes off the test thread, so this polls up to 200 times 10 ms (2 s) for
        // the three names, then drains the main looper for posted completions.
        for (int i = 0; i < 200 && events.size() < 3; i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, events.size());
        assertTrue(sdk.taskManager.resumed);
        assertTrue(sdk.adaptersInitialized);
        // Only the two required adapters appear in the status log, the postbacks and the tracked
        // events; net.C still initializing does not hold back adaptersInitialized.
        assertEquals(2, sdk.adapterInitTracker.statusLog.length());
        JSONObject first = sdk.adapterInitTracker.statusLog.getJSONObject(0);
        assertEquals("net.A", first.getString("class"));
        // net.A's INITIALIZED_SUCCESS is logged as the code "2".
        assertEquals("2", first.getString("init_status"));
        assertEquals(2, sdk.mediationService.postbacks.size());
        assertEquals(2, sdk.eventTracker.events.size());
    }

    @Test
    public void adHiddenIsDeliveredAfterItsTimeout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediatedAdListener listener = new MediatedAdListener(new SdkContext(activity, "key-1"), new Publisher());
        MediatedAd ad = new MediatedAd("unit-1", MaxAdFormat.INTERSTITIAL);

        // The task is posted 5000 ms out; idling 4000 ms and then 1000 ms more shows it fires only
        // when the full delay has passed.
        new Handler(Looper.getMainLooper()).postDelayed(new AdHiddenTimeoutTask(listener.callbackHandler, ad), 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertFalse(events.contains("hidden unit-1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of("hidden unit-1"), events);

        // Running the notifier directly delivers a second hidden notice; the earlier timeout does
        // not suppress it.
        new AdHiddenNotifier(listener, ad).run();
        assertEquals(2, events.size());
    }

    private AdapterWrapper adapter(SdkContext sdk, String className, MaxAdapter.InitializationStatus status) {
        // The adapter records its class name and completes at once with the given status, on
        // whatever thread the tracker calls it.
        MaxAdapter maxAdapter = (parameters, activity, completion) -> {
            events.add(className);
            completion.onCompletion(status, null);
        };
        return new AdapterWrapper(maxAdapter, new AdapterSpec(className, null), sdk);
    }

    /**
     * Only onAdHidden records anything; the other callbacks do nothing.
     */
    private class Publisher implements MaxAdListener {
        public void onAdLoaded(MaxAd ad) { }
        public void onAdLoadFailed(String adUnitId, int errorCode) { }
        public void onAdDisplayed(MaxAd ad) { }
        public void onAdDisplayFailed(MaxAd ad, int errorCode) { }
        public void onAdHidden(MaxAd ad) { events.add("hidden " + ad.getAdUnitId()); }
        public void onAdClicked(MaxAd ad) { }
    }
}
