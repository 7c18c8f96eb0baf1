/*
 * Drives a Unity banner adapter through a load, a no-fill failure, repeated error and impression
 * reports, and destroy, checking what reaches the unified callback and the shared UnityadsNetwork
 * report list.
 */
package unityads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adaptertest.Host;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnityBannerTest {
    @Test
    public void loadsWithSizeReportsOneImpressionAndMapsFailures() throws Exception {
        // The report list is static and outlives each test, so it is emptied first or earlier
        // reports would break the exact-list check below.
        UnityadsNetwork.reports.clear();
        UnifiedBannerCallback callback = new UnifiedBannerCallback();
        UnityBanner adapter = new UnityBanner();
        adapter.load(Host.activity(), new UnifiedBannerParams(), new UnityadsNetwork.d_2("banner"), callback);
        BannerView view = adapter.bannerView;
        view.listener.onBannerFailedToLoad(view, new BannerErrorInfo("empty", BannerErrorCode.NO_FILL));
        // Expected order: the banner size from the load, then the failure's message, then NO_FILL
        // mapped to NoFill.
        assertEquals(Arrays.asList("loaded 320x50", "error empty", "failed NoFill"), callback.events);

        adapter.onError(LoadingError.TimeoutError);
        adapter.onImpression();
        adapter.onImpression();
        adapter.onError(LoadingError.TimeoutError);
        // Two errors and two impressions give one report each, so each kind is reported at most
        // once.
        assertEquals(Arrays.asList("error 1", "impression 1"), UnityadsNetwork.reports);
        adapter.onDestroy();
        assertTrue(view.destroyed);
    }
}
