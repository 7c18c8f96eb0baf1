/*
 * Checks that MyTargetBanner builds its banner view from the banner params and network settings
 * and forwards view callbacks to the unified banner callback. With leaderBoard set, the view gets
 * ad size 2, and the load reports width -1 and height 90. Custom params are copied onto the view,
 * and onDestroy destroys the view and drops the adapter's reference to it.
 */
package mytarget.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.appodeal.ads.adapters.mytarget.MyTargetNetwork;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.my.target.ads.MyTargetView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adaptertest.Host;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyTargetBannerTest {
    @Test
    public void leaderboardLoadsWithItsHeightAndCustomParams() throws Exception {
        UnifiedBannerParams params = new UnifiedBannerParams();
        params.leaderBoard = true;
        MyTargetNetwork.b_2 network = new MyTargetNetwork.b_2(77);
        network.customParams.put("age", "30");
        UnifiedBannerCallback callback = new UnifiedBannerCallback();
        MyTargetBanner adapter = new MyTargetBanner();
        adapter.load(Host.activity(), params, network, callback);

        MyTargetView view = adapter.bannerView;
        assertEquals(2, view.adSize);
        assertEquals("30", view.getCustomParams().values.get("age"));
        // Click and no-ad are driven by hand through the listener the adapter set on the view.
        view.listener.onClick(view);
        view.listener.onNoAd("none", view);
        // A no-ad reason is reported first as an error with its text, then as a failure with a
        // null error.
        assertEquals(Arrays.asList("loaded -1x90", "clicked", "error none", "failed null"), callback.events);
        adapter.onDestroy();
        assertTrue(view.destroyed);
        assertNull(adapter.bannerView);
    }
}
