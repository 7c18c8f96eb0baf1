/*
 * Runs MiterixMraidInterstitial against the local server. A load fetches markup from the given
 * URL, keeps it and its size on the adapter, and reports through the callback's event list. A show
 * after a load reports shown and then closed, and a show after onDestroy reports a failure. A URL
 * that returns no markup becomes a no-fill failure.
 */
package miterix.mraid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.appodeal.ads.adapters.inneractive.InnerActiveNetwork;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adaptertest.Host;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiterixMraidTest {
    /**
     * Stops the local server after each test, including when an assertion fails.
     */
    @After
    public void tearDown() {
        LocalServer.stop();
    }

    @Test
    public void fetchesTheMarkupAt320x480ShowsItOrReportsNoFill() throws Exception {
        LocalServer.start();
        Activity activity = Host.activity();
        UnifiedInterstitialCallback callback = new UnifiedInterstitialCallback();
        MiterixMraidInterstitial adapter = new MiterixMraidInterstitial();
        adapter.load(activity, new UnifiedInterstitialParams(), new InnerActiveNetwork.a_2("http://s2s.mraid.local/markup", 5), callback);
        // The fetch finishes off the test thread, so this waits for the single loaded event.
        Host.await(() -> callback.events.size() == 1);
        assertEquals("<div>mraid ad</div>", adapter.loaded.adm);
        assertEquals(480, adapter.loaded.height);
        // One show yields both the shown and the closed events.
        adapter.show(activity, callback);
        adapter.onDestroy();
        // After onDestroy the loaded ad is gone, so the same call reports show failed.
        adapter.show(activity, callback);

        adapter.load(activity, new UnifiedInterstitialParams(), new InnerActiveNetwork.a_2("http://s2s.mraid.local/gone", 5), callback);
        // The unserved URL adds only the no-fill failure, bringing the total to five.
        Host.await(() -> callback.events.size() == 5);
        assertEquals(Arrays.asList("loaded", "shown", "closed", "show failed", "failed NoFill"), callback.events);
    }
}
