/*
 * Drives the Appodeal rewarded adapter against a local server. It loads an AdColony-backed ad,
 * shows it and destroys the adapter. It then checks that the held interstitial was dropped and
 * that the callback saw the reward finish before the close.
 */
package app.rewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import ads.adcolony.AdColonyAd;

import com.appodeal.ads.adapters.appodealx.AppodealXNetwork;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodealx.adcolony.AdColonyAdapter;
import com.appodealx.sdk.AppodealX;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adaptertest.Host;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppodealRewardedTest {
    /**
     * Runs after every test, so the static AppodealX.c contents and the running local server do
     * not carry into the next test.
     */
    @After
    public void tearDown() {
        AppodealX.c.clear();
        LocalServer.stop();
    }

    @Test
    public void adColonyRewardOfItsZoneFinishesTheAdBeforeClose() throws Exception {
        LocalServer.start();
        Activity activity = Host.activity();
        // The bid response lists a single adcolony entry for zone zone-r, and the map supplies the
        // adapter that serves that entry.
        AppodealXNetwork.b_2 network = new AppodealXNetwork.b_2("http://bid.appodealx.local/adcolony",
                new JSONArray("[{\"status\":\"adcolony\",\"zone_id\":\"zone-r\"}]"), Map.of("adcolony", new AdColonyAdapter()), null);
        UnifiedRewardedCallback callback = new UnifiedRewardedCallback();
        AppodealRewardedAd adapter = new AppodealRewardedAd();
        adapter.load(activity, new UnifiedRewardedParams(), network, callback);
        // Show runs only once the callback has recorded loaded, since Host.await polls until then.
        Host.await(() -> callback.events.contains("loaded"));
        adapter.show(activity, callback);
        // The ad object is captured before onDestroy so its interstitial can still be inspected
        // after the adapter lets go of it.
        AdColonyAd adObject = (AdColonyAd) adapter.ad.adObject;
        adapter.onDestroy();
        assertTrue(adObject.interstitial == null);
        assertEquals(Arrays.asList("info", "loaded", "shown", "finished", "closed"), callback.events);
    }
}
