/*
 * Exercises the controller bridge through its failure and start paths. Listeners are dynamic
 * proxies that log each call as name.method[args] into one list. An EventRouter holds the
 * rewarded, interstitial and banner demand sources by product type and name. Tests check that a
 * failed bridge answers every product call with its reason and that queued calls wait until the
 * manager fails. They also check connection messages, view attach and detach, screen-on flags,
 * debug toasts and the one-time messaging token.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.WindowManager;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import ad.listener.BannerListener;
import ad.listener.InterstitialListener;
import ad.listener.OfferwallListener;
import ad.listener.RewardedVideoListener;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.c_2;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.j_2;
import com.ironsource.sdk.data.a_2;
import config.DemandSource;
import dispatch.EventRouter;
import platform.ControllerConfig;

@RunWith(RobolectricTestRunner.class)
public class ControllerBridgeTest {

    /**
     * Every proxy listener writes here, so one list shows the order of answers across listeners.
     */
    private final List<String> calls = new ArrayList<>();
    private final EventRouter router = new EventRouter();
    private DemandSource rewarded, interstitial, banner;
    private OfferwallListener offerwall;

    // A listener of the given type that records each call as "name.method[args]".
    private <T> T listener(final String name, Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered locally so proxies can sit in maps and be compared:
            // equals is identity, hashCode is the identity hash and toString returns the name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : name;
            }
            // Arguments are appended through Arrays.toString, so a call with a reason string logs
            // as, for example, rv.onRVInitFail[no controller].
            calls.add(name + "." + method.getName() + (args == null ? "" : Arrays.toString(args)));
            // Boolean-returning methods get false because a null result could not be unboxed to a
            // primitive boolean.
            return method.getReturnType() == boolean.class ? false : null;
        }));
    }

    @Before
    public void setUp() {
        rewarded = new DemandSource("rv-id", "RV", null, listener("rv", RewardedVideoListener.class));
        interstitial = new DemandSource("is-id", "IS", null, listener("is", InterstitialListener.class));
        banner = new DemandSource("bn-id", "BN", null, listener("bn", BannerListener.class));
        offerwall = listener("ow", OfferwallListener.class);
        // computeIfAbsent creates the inner map for a product type on first use; sources are keyed
        // by demandSourceName, the name that the string arguments and JSON payloads use.
        router.demandSources.computeIfAbsent(a_2.RewardedVideo, type -> new HashMap<>()).put(rewarded.demandSourceName, rewarded);
        router.demandSources.computeIfAbsent(a_2.Interstitial, type -> new HashMap<>()).put(interstitial.demandSourceName, interstitial);
        router.demandSources.computeIfAbsent(a_2.Banner, type -> new HashMap<>()).put(banner.demandSourceName, banner);
    }

    /**
     * Builds the minimal payload whose demandSourceName picks the source that a JSON-taking bridge
     * call answers.
     */
    private static JSONObject named(String demandSourceName) throws Exception {
        return new JSONObject().put("demandSourceName", demandSourceName);
    }

    @Test
    public void failedControllerAnswersEachCallWithItsReason() throws Exception {
        // The tag set here is the reason every answer carries, as the bracketed argument in each
        // logged call shows.
        ControllerBridgeImpl bridge = new ControllerBridgeImpl(new c_2());
        bridge.tag = "no controller";

        bridge.notifyRewardedVideoReady("RV", "ad", rewarded, router);
        bridge.notifyRewardedVideoShowFail(named("RV"), router);
        bridge.notifyInterstitialReady("IS", "ad", interstitial, router);
        bridge.notifyProductReady("IS", router);
        bridge.notifyProductDemandLoad(interstitial, null, router);
        bridge.notifyProductLoaded(interstitial, null, router);
        bridge.notifyProductInitFail(named("IS"), router);
        bridge.notifyBannerLoadFail(named("BN"), router);
        bridge.notifyOfferwallInitFail("OW", "ad", null, offerwall);
        // Even with a null argument, an onOWShowFail answer is logged for the offerwall listener.
        bridge.notifyOfferwallShowFail(null);
        bridge.notifyOfferwallCreditsFailed("OW", "ad", offerwall);
        bridge.notifyBannerReady("BN", "ad", banner, router);
        // Only the banner init answer runs on the caller's thread; the rest wait for the main looper.
        assertEquals(Arrays.asList("bn.onBannerInitFailed[no controller]"), calls);

        // Idling the main looper runs the posted answers; they land after the banner init answer,
        // in the order of the bridge calls above.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("bn.onBannerInitFailed[no controller]",
                "rv.onRVInitFail[no controller]", "rv.onRVShowFail[no controller]",
                "is.onInterstitialInitFailed[no controller]", "is.onInterstitialLoadFailed[no controller]",
                "is.onInterstitialLoadFailed[no controller]", "is.onInterstitialShowFailed[no controller]",
                "is.onInterstitialShowFailed[no controller]", "bn.onBannerLoadFail[no controller]",
                "ow.onOfferwallInitFail[no controller]", "ow.onOWShowFail[no controller]",
                "ow.onGetOWCreditsFailed[no controller]"), calls);
        // A bridge with a failure tag reports no product as available.
        assertFalse(bridge.isAvailable("RV"));
    }

    @Test
    public void controllerStartsOrFailsWithTheTraceOrTheTimeout() {
        // With a real activity the start succeeds, and after the posted work runs, manager.web.g
        // reads true.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        c_2 manager = new c_2();
        new StartControllerRunnable(manager, activity, new ControllerConfig(), null).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.web.g);

        // Download timeout: the current bridge is destroyed and the failed bridge answers the queued calls.
        manager.b = listener("bridge", ControllerBridge.class);
        manager.queue.enqueue(new ForwardOfferwallRunnable(manager, "OW", "ad", offerwall));
        // Idling 1100 ms of looper time lets the timer fire: the current bridge is destroyed
        // first, then the queued offerwall call is answered with the timeout reason.
        new ControllerDownloadTimer(manager, 1000, 500).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(Arrays.asList("bridge.destroy", "ow.onGetOWCreditsFailed[Controller download timeout]"), calls);

        // A start that throws reports its stack trace.
        c_2 broken = new c_2();
        // The null activity makes the start throw a NullPointerException, which is why the tag
        // begins with that class name.
        new StartControllerRunnable(broken, null, new ControllerConfig(), null).run();
        assertTrue(((ControllerBridgeImpl) broken.b).tag.startsWith("java.lang.NullPointerException"));
    }

    @Test
    public void queuedProductCallsReachTheBridgeOnceReady() throws Exception {
        c_2 manager = new c_2();
        Map<String, String> extra = new HashMap<>();
        extra.put("inAppBidding", "true");
        // inAppBidding=true on this second interstitial source is what the log check below expects
        // to see as isbiddinginstance=true.
        DemandSource bidding = new DemandSource("is2-id", "IS 2", extra, interstitial.listener);
        router.demandSources.computeIfAbsent(a_2.Interstitial, type -> new HashMap<>()).put(bidding.demandSourceName, bidding);
        j_2 web = new j_2(null);
        web.listeners.put(a_2.Banner, router);
        web.x = offerwall;

        // Idling right after queuing leaves calls empty, so queued tasks wait instead of running
        // on the looper.
        PendingTaskQueue queue = manager.queue;
        queue.enqueue(new LoadProductRunnable(manager, bidding, null, router));
        queue.enqueue(new ForwardStringCallbackRunnable(manager, "IS", router));
        queue.enqueue(new ForwardMapLoadRunnable(manager, interstitial, null, router));
        queue.enqueue(new ForwardJsonCallbackRunnable(manager, named("IS"), router));
        queue.enqueue(new ForwardBannerInitRunnable(manager, "RV", "ad", rewarded, router));
        queue.enqueue(new ForwardJsonRewardedRunnable(manager, named("RV"), router));
        queue.enqueue(new ForwardBannerLoadRunnable(manager, "BN", "ad", banner, router));
        queue.enqueue(new ForwardJsonBannerRunnable(manager, named("BN"), router));
        queue.enqueue(new ForwardJsonDispatchRunnable(manager, named("BN")));
        queue.enqueue(new ForwardRewardedCallbackRunnable(manager, "OW", "ad", null, offerwall));
        queue.enqueue(new ForwardMapRunnable(manager, null));
        queue.enqueue(new ForwardOfferwallRunnable(manager, "OW", "ad", offerwall));
        queue.enqueue(new ProductInitFailedRunnable(web, a_2.Banner, banner, "init failed"));
        queue.enqueue(new ProductInitFailedRunnable(web, a_2.OfferWall, null, "init failed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());

        // The expected order is not the order of enqueueing: three answers come first, two of them
        // the init failed answers of the ProductInitFailedRunnable tasks, and the others follow.
        c_2.b(manager, "failed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("bn.onBannerInitFailed[failed]", "bn.onBannerInitFailed[init failed]",
                "ow.onOfferwallInitFail[init failed]", "is.onInterstitialLoadFailed[failed]",
                "is.onInterstitialLoadFailed[failed]", "is.onInterstitialShowFailed[failed]",
                "is.onInterstitialShowFailed[failed]", "rv.onRVInitFail[failed]", "rv.onRVShowFail[failed]",
                "bn.onBannerLoadFail[failed]", "ow.onOfferwallInitFail[failed]", "ow.onOWShowFail[failed]",
                "ow.onGetOWCreditsFailed[failed]"), calls);
        // The first EventLogger entry is a DEMAND_LOAD record for the bidding source; the name IS
        // 2 appears form-encoded as IS+2, and the keys are lower-case.
        assertTrue(ShadowLog.getLogsForTag("EventLogger").get(0).msg.startsWith("DEMAND_LOAD {"));
        String logged = ShadowLog.getLogsForTag("EventLogger").get(0).msg;
        assertTrue(logged.contains("demandsourcename=IS+2") && logged.contains("producttype=Interstitial")
                && logged.contains("isbiddinginstance=true"));
    }

    @Test
    public void controllerHousekeeping() throws Exception {
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        j_2 web = new j_2(context);
        web.g = true;
        // The listener registers on context; each broadcast below is delivered only when the main
        // looper idles, and it turns into a message recorded in web.messages.
        new ConnectionStateListener(web, new JSONObject(), context);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Wi-Fi and no network give a plain connectionType message, while a mobile network is
        // reported as a connectionInfo JSON with type cellular.
        assertEquals(Arrays.asList("connectionType:wifi", "connectionInfo:{\"connectionType\":\"cellular\"}",
                "connectionType:none"), web.messages);

        e_2 view = new e_2(context);
        // AddViewRunnable places the view under the activity's content root; RemoveViewRunnable
        // detaches it again.
        new AddViewRunnable(view).run();
        assertSame(((Activity) context).findViewById(android.R.id.content), view.getParent());
        new RemoveViewRunnable(view).run();
        assertNull(view.getParent());

        ControllerActivity activity = Robolectric.buildActivity(ControllerActivity.class).setup().get();
        // The flag is tested by mask because the window carries other flags too.
        new KeepScreenOnRunnable(activity).run();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        new ClearKeepScreenOnRunnable(activity).run();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Without a debugMode setting no toast appears; with debugMode 3 the toast text is the
        // title and message joined by a spaced colon.
        new DebugToastRunnable(web, "Init", "ok").run();
        assertNull(ShadowToast.getLatestToast());
        ((Map<String, Object>) SingletonConfig.getInstance().settings).put("debugMode", 3);
        new DebugToastRunnable(web, "Init", "ok").run();
        assertEquals("Init : ok", ShadowToast.getTextOfLatestToast());

        // The generator's token is handed out once: a second request returns an empty string.
        MessagingTokenBridge tokenBridge = new MessagingTokenBridge(new TokenGenerator("token-1"));
        assertEquals("token-1", tokenBridge.getTokenForMessaging());
        assertEquals("", tokenBridge.getTokenForMessaging());
    }
}
