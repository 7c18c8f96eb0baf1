/*
 * Checks under Robolectric that the MREC adapter, loaded with a zone and default params, hands its
 * callback a view sized in pixels, passes clicks on, and on destroy both destroys the view and
 * drops its reference. The callback keeps one string per event, so the order of events can be
 * asserted as a list.
 */
package applovin.mrec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.applovin.adview.AppLovinAdView;
import com.appodeal.ads.adapters.applovin.ApplovinNetwork;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adaptertest.Host;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLovinMrecTest {
    @Test
    public void loadsAnMrecViewInPixelsThenDestroysIt() {
        Activity activity = Host.activity();
        UnifiedMrecCallback callback = new UnifiedMrecCallback();
        AppLovinMrecAdapter adapter = new AppLovinMrecAdapter();
        adapter.load(activity, new UnifiedMrecParams(), new ApplovinNetwork.b_2("zone", null), callback);

        AppLovinAdView view = (AppLovinAdView) callback.view;
        float density = activity.getResources().getDisplayMetrics().density;
        // The 250 is in dp and the layout height is in pixels, so the expected value is scaled: at
        // density 1.5 it is round(375.0) = 375, at density 1 it stays 250.
        assertEquals(Math.round(250 * density), view.getLayoutParams().height);
        // Calling the listener stored on the view stands in for a tap; the ad argument is null.
        view.adClickListener.adClicked(null);
        assertEquals(Arrays.asList("loaded", "clicked"), callback.events);
        adapter.onDestroy();
        assertTrue(view.destroyed);
        assertNull(adapter.adView);
    }
}
