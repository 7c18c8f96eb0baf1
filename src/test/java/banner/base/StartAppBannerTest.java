/*
 * Drives the shared banner adapter base through a small subclass whose request factory, JSON
 * filling and ad receipt do nothing, so only the base's own failure, click and request-pool
 * handling shows up in the callback. The first adapter uses the callback constructor and the
 * second uses the int constructor for pooling.
 */
package banner.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.onesignal.n2_2;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import request.BannerRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartAppBannerTest {
    static class Adapter extends BannerAdapter<UnifiedBannerCallback> {
        Adapter(UnifiedBannerCallback callback) { super(callback); }
        Adapter(int mode) { super(mode); }
        public BannerRequest createRequest() { return new BannerRequest(); }
        public void fillFromJson(JSONObject json, n2_2 adUnit) { }
        public void onReceiveAd(View view) { }
    }

    @Test
    public void failureIsNoFillWithTheBannerMessageAndRequestsArePooled() {
        UnifiedBannerCallback callback = new UnifiedBannerCallback();
        Adapter adapter = new Adapter(callback);
        BannerStandard banner = new BannerStandard(RuntimeEnvironment.getApplication());
        banner.errorMessage = "no ad";
        // One failed load gives two events in this order: an error carrying the banner's own
        // message, then a NoFill failure. A click that comes after the failure is still passed on.
        adapter.onFailedToReceiveAd(banner);
        adapter.onClick(banner);
        assertEquals(Arrays.asList("error no ad", "failed NoFill", "clicked"), callback.events);

        // Only the int constructor is used for the pool check, and no callback is attached to it.
        Adapter pool = new Adapter(2);
        BannerRequest request = pool.pollRequest();
        pool.recycleRequest(request);
        // A recycled request is the very object the next poll hands out, not a new copy.
        assertSame(request, pool.pollRequest());
    }
}
