/*
 * Checks the rewarded adapter. Loading hands the mediation version to RewardedInterstitial, one
 * show plays and rewards, later shows fail, and an ad error arriving afterwards is still reported.
 * It also checks how RewardedListener turns each load error into an error report followed by a
 * failure reason.
 */
package app.adapter.rewarded;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.appodeal.ads.adapters.smaato.SmaatoNetwork;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitial;
import com.smaato.sdk.rewarded.RewardedRequestError;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adaptertest.Host;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmaatoRewardedTest {
    @Test
    public void rewardsOnceThenShowFailsAndMapsLoadErrors() throws Exception {
        Activity activity = Host.activity();
        UnifiedRewardedCallback callback = new UnifiedRewardedCallback();
        SmaatoRewardedAdapter adapter = new SmaatoRewardedAdapter();
        adapter.load(activity, new UnifiedRewardedParams(), new SmaatoNetwork.b_2("space", "appodeal", "1.2"), callback);
        // The third network argument is what ends up in the static mediationAdapterVersion.
        assertEquals("1.2", RewardedInterstitial.mediationAdapterVersion);
        adapter.show(activity, callback);
        // This second show, with no new load between, is expected to fail.
        adapter.show(activity, callback);
        // Calling the listener directly reports the error even though no ad is passed.
        adapter.listener.onAdError(null, RewardedError.NETWORK_ERROR);
        adapter.onDestroy();
        adapter.show(activity, callback);
        assertEquals(Arrays.asList("loaded", "shown", "finished", "closed", "show failed", "error NETWORK_ERROR", "show failed", "show failed"), callback.events);

        UnifiedRewardedCallback failing = new UnifiedRewardedCallback();
        // Each error gives two events: the raw error name, then the mapped reason. For example,
        // NETWORK_ERROR maps to ConnectionError and INVALID_REQUEST maps to IncorrectAdunit.
        for (RewardedError error : new RewardedError[] {RewardedError.INVALID_REQUEST, RewardedError.NETWORK_ERROR, RewardedError.INTERNAL_ERROR}) {
            new SmaatoRewardedAdapter.RewardedListener(failing).onAdFailedToLoad(new RewardedRequestError(error));
        }
        assertEquals(Arrays.asList("error INVALID_REQUEST", "failed IncorrectAdunit", "error NETWORK_ERROR", "failed ConnectionError",
                "error INTERNAL_ERROR", "failed InternalError"), failing.events);
    }
}
