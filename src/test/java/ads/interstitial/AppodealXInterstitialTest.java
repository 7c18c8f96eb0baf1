/*
 * Runs the interstitial adapter through a bid response whose entry status matches an adapter in
 * the given map. It checks the callback's event order from loading through to a failed show after
 * destroy. Loading finishes asynchronously, so the test waits on the looper with Host.await before
 * it reads the ad info.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import ads.adcolony.AdColonyAd;

import com.appodeal.ads.adapters.appodealx.AppodealXNetwork;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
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
public class AppodealXInterstitialTest {
    @After
    public void tearDown() {
        // Static state is reset here along with the server, so the next test starts empty.
        AppodealX.c.clear();
        LocalServer.stop();
    }

    @Test
    public void loadsAdColonyFromTheBidWithAdInfoShowsAndDestroys() throws Exception {
        LocalServer.start();
        Activity activity = Host.activity();
        // The map key must equal the bid entry's status so that adapter is chosen; the entry's id,
        // ad-9, reappears in the ad info asserted below.
        AppodealXNetwork.b_2 network = new AppodealXNetwork.b_2("http://bid.appodealx.local/adcolony",
                new JSONArray("[{\"status\":\"adcolony\",\"zone_id\":\"zone-r\",\"id\":\"ad-9\"}]"), Map.of("adcolony", new AdColonyAdapter()), null);
        UnifiedInterstitialCallback callback = new UnifiedInterstitialCallback();
        InterstitialAdapter adapter = new InterstitialAdapter();
        adapter.load(activity, new UnifiedInterstitialParams(), network, callback);
        Host.await(() -> callback.events.contains("loaded"));
        assertEquals("adcolony-demand 2.5 ad-9", callback.adInfo.getString("demand_source") + " "
                + callback.adInfo.getDouble("ecpm") + " " + callback.adInfo.getString("id"));
        adapter.show(activity, callback);
        ((AdColonyAd) adapter.fullScreenAd.adObject).interstitial.expire();
        adapter.onDestroy();
        // After onDestroy, this second show is expected to fail rather than show the ad again.
        adapter.show(activity, callback);
        assertEquals(Arrays.asList("info", "loaded", "shown", "closed", "expired", "show failed"), callback.events);
    }
}
