/*
 * Runs full bid requests for interstitial, rewarded, banner and native ads against a local HTTP
 * server and a registered adapter. Each load collects request info from the adapters whose name
 * matches an ad object's status, posts it to the bid URL, passes the answer to the adapter's load
 * method, and sends tracking requests back to the server. Results arrive asynchronously, so each
 * test polls with await, which idles the main looper and sleeps. It then searches the server's
 * request log through request.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.AppodealX;
import com.appodealx.sdk.BannerAdObject;
import com.appodealx.sdk.BannerListener;
import com.appodealx.sdk.BannerView;
import com.appodealx.sdk.FullScreenAd;
import com.appodealx.sdk.FullScreenAdListener;
import com.appodealx.sdk.FullScreenAdObject;
import com.appodealx.sdk.InterstitialAd;
import com.appodealx.sdk.InternalAdapterInterface;
import com.appodealx.sdk.RewardedVideoAd;
import com.appodealx.sdk.NativeAd;
import com.appodealx.sdk.NativeAdObject;
import com.appodealx.sdk.NativeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BidRequestTest {
    /**
     * Listener events are kept in arrival order. Assertions compare exact sequences, so every
     * listener in this class writes here.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private JSONObject answerSeen;

    @Before
    public void setUp() throws Exception {
        // The server's request log is shared across tests, so it is cleared after start. The
        // adapter map is reset to hold only StandInAdapter, under the status name standin.
        LocalServer.start();
        LocalServer.requests.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppodealX.c.clear();
        AppodealX.c.put("standin", new StandInAdapter());
    }

    @After
    public void tearDown() {
        // The adapter map is static, so it is cleared here to keep one test's registration out of
        // the next.
        AppodealX.c.clear();
        LocalServer.stop();
    }

    @Test
    public void interstitialBidReachesItsAdapterAndTracks() throws Exception {
        // Only ad objects whose status names a registered adapter contribute. The two standin
        // entries give zones a and b, and the other entry is skipped, which the posted-body check
        // confirms.
        List<JSONObject> adObjects = Arrays.asList(new JSONObject("{\"status\":\"standin\",\"zone\":\"a\"}"),
                new JSONObject("{\"status\":\"other\"}"), new JSONObject("{\"status\":\"standin\",\"zone\":\"b\"}"));
        new InterstitialAd().loadAd(activity, "http://bid.appodealx.local/interstitial", adObjects, 42, new Listener());
        await(() -> events.contains("loaded ad-7 standin-demand 1.25"));

        assertTrue(request("POST", "/interstitial").endsWith("[{\"zone\":\"a\"},{\"zone\":\"b\"}]"));
        // The adapter received the server's answer, and its zone_id and close_time are read back
        // here.
        assertEquals("zone-1", answerSeen.getString("zone_id"));
        assertEquals(5, answerSeen.getLong("close_time"));
        await(() -> request("GET", "/fill?s=42") != null);

        // The listener the adapter received wraps the test's own Listener. Calling it forwards
        // each event and fires the matching tracking request, with p=3 taken from getPlacementId.
        FullScreenAdListener wrapped = lastListener;
        wrapped.onFullScreenAdShown();
        wrapped.onFullScreenAdClicked();
        wrapped.onFullScreenAdCompleted();
        await(() -> request("GET", "/impression?s=42&p=3") != null && request("GET", "/click?s=42") != null
                && request("GET", "/finish?s=42") != null);
        assertEquals(Arrays.asList("loaded ad-7 standin-demand 1.25", "shown", "clicked", "completed"), events);
    }

    @Test
    public void failuresGiveTheirErrors() throws Exception {
        List<JSONObject> adObjects = Arrays.asList(new JSONObject("{\"status\":\"standin\"}"));
        // Each bad path gives its own error. The unknown-network path gives InternalError and
        // reports code 1008 to the server, while the missing and not-object paths give NoFill.
        new InterstitialAd().loadAd(activity, "http://bid.appodealx.local/unknown-network", adObjects, 42, new Listener());
        await(() -> events.size() == 1);
        assertEquals("failed InternalError", events.get(0));
        await(() -> request("GET", "/error?code=1008") != null);

        new InterstitialAd().loadAd(activity, "http://bid.appodealx.local/missing", adObjects, 42, new Listener());
        await(() -> events.size() == 2);
        new InterstitialAd().loadAd(activity, "http://bid.appodealx.local/not-object", adObjects, 42, new Listener());
        await(() -> events.size() == 3);
        assertEquals(Arrays.asList("failed InternalError", "failed NoFill", "failed NoFill"), events);

        // With no adapter registered, the fourth event is read straight after loadAd without an
        // await, so the failure has to be reported during the call itself.
        AppodealX.c.clear();
        new InterstitialAd().loadAd(activity, "http://bid.appodealx.local/interstitial", adObjects, 42, new Listener());
        assertEquals("failed AdaptersNotFound", events.get(3));
    }

    @Test
    public void rewardedBannerAndNativeRequestsAskForTheirFormat() throws Exception {
        List<JSONObject> adObjects = Arrays.asList(new JSONObject("{\"status\":\"standin\"}"));
        String url = "http://bid.appodealx.local/interstitial";
        new RewardedVideoAd().loadAd(activity, url, adObjects, 7, new Listener());
        await(() -> events.contains("loaded ad-7 standin-demand 1.25"));
        new BannerView(activity).loadAd(activity, url, adObjects, 7, new BannerListener() {
            public void onBannerLoaded(BannerAdObject ad) { events.add("banner " + ad.getAdId() + " " + ad.getEcpm()); }
            public void onBannerFailedToLoad(AdError error) { events.add("banner failed " + error); }
            public void onBannerShown() { }
            public void onBannerClicked() { }
            public void onBannerExpired() { }
        });
        await(() -> events.contains("banner ad-7 1.25"));
        new NativeAd().loadAd(activity, url, adObjects, 7, Map.of(), new NativeListener() {
            public void onNativeLoaded(NativeAdObject ad) { events.add("native " + ad.getAdId() + " " + ad.networkName); }
            public void onNativeFailedToLoad(AdError error) { events.add("native failed " + error); }
            public void onNativeClicked() { }
            public void onNativeExpired() { }
        });
        await(() -> events.contains("native ad-7 standin"));
        // Each format's request info carries the format name, so finding it in a posted body shows
        // that each ad type asked its adapter for the right kind.
        for (String format : new String[]{"rewarded", "banner", "native"}) {
            assertTrue(format, request("POST", "[{\"format\":\"" + format + "\"}]") != null);
        }
        // All three loads above used id 7, so three fill requests with s=7 are expected.
        await(() -> LocalServer.requests.stream().filter(r -> r.contains("/fill?s=7")).count() == 3);
    }

    private FullScreenAdListener lastListener;

    /**
     * Returns the first logged request whose line starts with the method and contains the
     * fragment, or null. It iterates while holding the list's own lock.
     */
    private static String request(String method, String pathAndQuery) {
        synchronized (LocalServer.requests) {
            for (String r : LocalServer.requests) {
                if (r.startsWith(method + " ") && r.contains(pathAndQuery)) return r;
            }
        }
        return null;
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round. A condition
     * gets roughly 5 seconds before the final assertion fails.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The placement id 3 returned here shows up as p=3 in the impression request.
     */
    private class Listener implements FullScreenAdListener {
        public int getPlacementId() { return 3; }
        public void onFullScreenAdLoaded(FullScreenAdObject ad) {
            events.add("loaded " + ad.getAdId() + " " + ad.getDemandSource() + " " + ad.getEcpm());
        }
        public void onFullScreenAdFailedToLoad(AdError error) { events.add("failed " + error); }
        public void onFullScreenAdShown() { events.add("shown"); }
        public void onFullScreenAdFailedToShow(AdError error) { events.add("show failed"); }
        public void onFullScreenAdClicked() { events.add("clicked"); }
        public void onFullScreenAdCompleted() { events.add("completed"); }
        public void onFullScreenAdClosed(boolean finished) { events.add("closed"); }
        public void onFullScreenAdExpired() { events.add("expired"); }
    }

    private class StandInAdapter implements InternalAdapterInterface {
        /**
         * Interstitial info carries the ad object's zone, and the other formats carry only their
         * format name, so the posted body shows which format asked.
         */
        private JSONArray info(JSONObject adObject, String format) {
            JSONObject info = new JSONObject(Map.of("zone", adObject.optString("zone")));
            return new JSONArray().put(format == null ? info : new JSONObject(Map.of("format", format)));
        }
        public JSONArray getInterstitialRequestInfo(Activity a, JSONObject o) { return info(o, null); }
        public JSONArray getRewardedVideoRequestInfo(Activity a, JSONObject o) { return info(o, "rewarded"); }
        public JSONArray getBannerRequestInfo(Activity a, JSONObject o) { return info(o, "banner"); }
        public JSONArray getNativeRequestInfo(Activity a, JSONObject o) { return info(o, "native"); }
        public void setLogging(boolean enabled) { }
        /**
         * Stores the answer and the wrapped listener for the test to check, then reports a load at
         * once.
         */
        public void loadInterstitial(Activity a, JSONObject answer, FullScreenAd ad, FullScreenAdListener listener) {
            answerSeen = answer;
            lastListener = listener;
            listener.onFullScreenAdLoaded(new FullScreenAdObject() {
                public void show(Activity activity) { }
                public void destroy() { }
            });
        }
        /**
         * Rewarded loads reuse the interstitial path, so they also store the answer and the
         * listener.
         */
        public void loadRewardedVideo(Activity a, JSONObject answer, FullScreenAd ad, FullScreenAdListener listener) {
            loadInterstitial(a, answer, ad, listener);
        }
        public void loadBanner(Activity a, BannerView view, JSONObject answer, BannerListener listener) {
            listener.onBannerLoaded(new BannerAdObject());
        }
        public void loadNative(Activity a, JSONObject answer, Map<String, String> params, NativeAd ad, NativeListener listener) {
            listener.onNativeLoaded(new NativeAdObject());
        }
    }
}
