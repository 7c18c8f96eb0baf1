/*
 * Checks the interstitial adapter's life through a callback that records events: a load followed
 * by one show gives loaded, shown and closed. A second show with no new load only reports a show
 * failure. Destroying the adapter must clear the callback kept in the shared
 * ChartboostCallbackHolder singleton.
 */
package chartboost.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import chartboostsupport.ChartboostCallbackHolder;

import com.appodeal.ads.adapters.chartboost.ChartboostNetwork;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adaptertest.Host;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartboostInterstitialTest {
    @Test
    public void cachesShowsOnceThenFailsAndDetaches() throws Exception {
        Activity activity = Host.activity();
        UnifiedInterstitialCallback callback = new UnifiedInterstitialCallback();
        ChartboostInterstitial adapter = new ChartboostInterstitial();
        adapter.load(activity, new UnifiedInterstitialParams(), new ChartboostNetwork.b_2(), callback);
        adapter.show(activity, callback);
        adapter.show(activity, callback);
        // The second show adds exactly one event, so a used ad is neither shown nor closed twice.
        assertEquals(Arrays.asList("loaded", "shown", "closed", "show failed"), callback.events);
        adapter.onDestroy();
        assertNull(ChartboostCallbackHolder.getInstance().interstitialCallback);
    }
}
