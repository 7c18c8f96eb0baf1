/*
 * Checks the MRAID banner adapter's server-to-server path. A markup URL that answers gives a
 * loaded 320x50 web view showing the returned HTML, and one that does not gives a NoFill failure.
 * The same callback is reused for both loads, so each wait counts events rather than looking for a
 * particular name.
 */
package ads.mraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import com.appodeal.ads.adapters.mraid.MraidNetwork;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;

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
public class MraidBannerTest {
    @After
    public void tearDown() {
        LocalServer.stop();
    }

    @Test
    public void serverToServerTaskLoadsTheMarkupOrFails() throws Exception {
        LocalServer.start();
        Activity activity = Host.activity();
        UnifiedBannerCallback callback = new UnifiedBannerCallback();
        MraidBanner adapter = new MraidBanner();
        adapter.load(activity, new UnifiedBannerParams(), new MraidNetwork.a_2("http://s2s.mraid.local/markup", 320, 50), callback);
        Host.await(() -> callback.events.size() == 1);
        // The shadow exposes the data passed to loadDataWithBaseURL, which confirms the fetched
        // markup is what the view renders.
        assertEquals("<div>mraid ad</div>", shadowOf((WebView) callback.view).getLastLoadDataWithBaseURL().data);
        adapter.onDestroy();
        // onDestroy must release the web view, leaving this field null before the second load.
        assertNull(adapter.webView);

        // This uses the same size but a path the local server is expected not to serve, and that
        // outcome is reported as NoFill.
        adapter.load(activity, new UnifiedBannerParams(), new MraidNetwork.a_2("http://s2s.mraid.local/gone", 320, 50), callback);
        Host.await(() -> callback.events.size() == 2);
        assertEquals(Arrays.asList("loaded 320x50", "failed NoFill"), callback.events);
    }
}
