/*
 * Runs the zones flush and reward postback tasks against a local HTTP server and checks the
 * requests they send. Setup points every endpoint at that server and sets the retry counts to
 * zero. Each check then polls until the task is done, finds the recorded request by path and
 * parses its JSON body.
 */
package app.zones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.applovin.impl.sdk.ad.c_2;
import com.applovin.mediation.MaxAdFormat;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import core.SdkContext;
import mediation.MediatedAd;
import reward.RewardResult;
import server.LocalServer;
import tasks.RewardTaskHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZonesTest {
    private SdkContext sdk;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        LocalServer.requests.clear();
        sdk = new SdkContext(RuntimeEnvironment.getApplication(), "key-1");
        sdk.settings.put("flush_zones_endpoint", "http://zones.applovin.local/");
        sdk.settings.put("flush_zones_backup_endpoint", "http://zones.applovin.local/");
        sdk.settings.put("api_endpoint", "http://ms.applovin.local/");
        sdk.settings.put("api_backup_endpoint", "http://ms.applovin.local/");
        // With zero retries a failing request is not repeated, so the failing reward case ends
        // after a single attempt.
        sdk.settings.put("retry_count", 0);
        sdk.settings.put("postback_retry_count", 0);
        sdk.cuid = "user-5";
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    @Test
    public void flushZonesAndRewardPostsSendTheirBodies() throws Exception {
        // The 3 in the trigger comes back as trigger_code in the request body, and INTERSTITIAL is
        // sent as format INTER.
        new FlushZonesTask(new c_2.c_3(3, "load"), c_2.c_3.UNKNOWN_ZONE, new JSONArray().put("zone-a"),
                MaxAdFormat.INTERSTITIAL, sdk).run();
        await(() -> sdk.lastZonesAnswer != null);
        assertEquals("zone-a", sdk.lastZonesAnswer.getJSONArray("zones").getJSONObject(0).getString("id"));
        // A recorded request starts with its method and holds the query before the body, so
        // sdk_key and cuid are matched in the text and the JSON body is parsed from the brace
        // after the first space-brace pair.
        String flush = request("/1.0/flush_zones");
        assertTrue(flush, flush.startsWith("POST ") && flush.contains("sdk_key=key-1") && flush.contains("cuid=user-5"));
        JSONObject flushBody = new JSONObject(flush.substring(flush.indexOf(" {") + 1));
        assertEquals(3, flushBody.getInt("trigger_code"));
        assertEquals("INTER", flushBody.getString("format"));
        assertEquals("zone-a", flushBody.getJSONArray("zones").getString(0));

        MediatedAd ad = new MediatedAd("unit-1", MaxAdFormat.REWARDED);
        // The reward result set on the ad becomes the result and params fields of the /2.0/mcr
        // body, next to the configured cuid.
        ad.rewardResult.set(new RewardResult("accepted", Collections.singletonMap("amount", "5")));
        RewardTaskHolder mediated = new RewardTaskHolder(0, ad, sdk);
        mediated.run();
        await(() -> request("/2.0/mcr") != null);
        String reward = request("/2.0/mcr");
        JSONObject rewardBody = new JSONObject(reward.substring(reward.indexOf(" {") + 1));
        assertEquals("accepted", rewardBody.getString("result"));
        assertEquals("5", rewardBody.getJSONObject("params").getString("amount"));
        assertEquals("user-5", rewardBody.getString("cuid"));

        com.applovin.impl.sdk.ad.d_2 direct = new com.applovin.impl.sdk.ad.d_2("ad-2");
        // This task is built from a d_2 ad carrying a rejected result, and the test expects the
        // attempt to end with failureCode 404.
        direct.h.set(new RewardResult("rejected", null));
        RewardTaskHolder failing = new RewardTaskHolder(1, direct, sdk);
        failing.run();
        await(() -> failing.failureCode != null);
        assertEquals(404, (int) failing.failureCode);
    }

    /**
     * Returns the first recorded request whose text contains path, or null; the list's monitor is
     * held while iterating.
     */
    private static String request(String path) {
        synchronized (LocalServer.requests) {
            for (String r : LocalServer.requests) {
                if (r.contains(path)) return r;
            }
        }
        return null;
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, then asserts, so a condition that is
     * never met fails the test instead of hanging it.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
