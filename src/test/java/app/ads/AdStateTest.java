/*
 * Checks request bookkeeping, notifier callbacks, native asset readiness, ecpm ordering, and the
 * consent and child-directed settings in one test. A second test checks the conditions that must
 * hold before a rewarded ad is shown. Several of these classes keep static state, so tearDown
 * resets every static the tests touch. The events list collects output from all the listeners, so
 * index-based checks such as subList(3, 5) depend on what earlier steps added.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import com.appodeal.ads.AdType;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.d_2;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.appodeal.ads.j0_2;
import com.appodeal.ads.k0_2;
import com.appodeal.ads.v_2;
import com.appodeal.ads.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bidding.BidInfo;
import app.renderer.RenderParams;
import bidding.engine.BidEngineProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdStateTest {
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        // Restoring each static prevents a flag left on by one test from making the other fail.
        Appodeal.c = false;
        BidEngineProvider.getInstance().filter.disabled.clear();
        ChildDirectedSettings.forKids = null;
        ChildDirectedSettings.forKidsOverride = null;
        KidsModeNotifier.listeners.clear();
    }

    @Test
    public void requestStateCallbacksAndSettings() throws Exception {
        RewardedVideoRequest request = new RewardedVideoRequest(null);
        assertTrue(request.shouldLoad());
        // pickBestAd keeps the running best: high, with 3, replaces low, with 1, but the precache
        // ad is passed over despite its 9.
        VideoAd low = new VideoAd("low", "a", 1), high = new VideoAd("high", "b", 3), precache = new VideoAd("pre", "c", 9);
        precache.precache = true;
        assertSame(low, request.pickBestAd(low));
        assertSame(high, request.pickBestAd(high));
        assertSame(high, request.pickBestAd(precache));
        // With isLoading set, the request counts as ready to show.
        request.isLoading = true;
        assertTrue(request.isReadyToShow());

        AdContext<VideoAd, RewardedVideoRequest, Object> context = new AdContext<>(AdType.Rewarded, new j0_2(null), () -> 1);
        RequestResult pending = new RequestResult();
        request.requestResults.add(pending);
        // After both changes there is exactly one Cancel event, so only one of the two changes
        // cancels the pending result.
        request.onCacheStateChanged(context, true, false);
        request.onCacheStateChanged(context, false, true);
        assertEquals(k0_2.Canceled, pending.getRequestResult());
        assertTrue(request.isCacheExpired);
        assertEquals(Arrays.asList("Cancel"), context.events);

        RewardedVideoNotifier notifier = new RewardedVideoNotifier();
        notifier.rewardedVideoCallbacks = new Callbacks();
        // onPrepare reports loaded with precache false. The reward is reported as 1.0 coins even
        // though null is passed, and closed reports true because finished was set before
        // onDismissed.
        notifier.onPrepare(request, high);
        notifier.onReward(request, high, null);
        request.finished = true;
        notifier.onDismissed(request, high);
        assertEquals(Arrays.asList("loaded false", "finished 1.0 coins", "closed true"), events);

        BannerNotifier banner = new BannerNotifier();
        banner.callbacks = new BannerCallbacks() {
            public void onBannerLoaded(int height, boolean isPrecache) { events.add("banner loaded " + height); }
            public void onBannerFailedToLoad() { events.add("banner failed"); }
            public void onBannerShown() { events.add("banner shown"); }
            public void onBannerShowFailed() { events.add("banner show failed"); }
            public void onBannerClicked() { events.add("banner clicked"); }
            public void onBannerExpired() { events.add("banner expired"); }
        };
        // Height 50 comes from the BannerAd's last argument. These events land at indexes 3 and 4,
        // after the three rewarded ones.
        banner.onPrepare(new d_2(null), new BannerAd("b1", "net", 1, 50));
        banner.onClicked(new d_2(null), new BannerAd("b1", "net", 1, 50), null);
        assertEquals(Arrays.asList("banner loaded 50", "banner clicked"), events.subList(3, 5));

        x_2 waiting = new x_2();
        v_2 nativeAd = new v_2();
        // t is set to 2 before the two asset callbacks: the first leaves assetsReady false and the
        // second sets it, and the icon URL is stored on the native ad.
        waiting.t = 2;
        new NativeIconLoadCallback(waiting, nativeAd).a("http://icon");
        assertFalse(waiting.assetsReady);
        new NativeImageLoadCallback(waiting, nativeAd).a((Bitmap) null);
        assertTrue(waiting.assetsReady);
        assertEquals("http://icon", nativeAd.j);

        // Each lambda supplies getPredictedEcpm. The comparator sorts highest first, so 5.0 leads
        // and 1.0 ends the list.
        List<NativeAd> natives = new ArrayList<>(Arrays.asList(() -> 1.0, () -> 5.0, () -> 2.0));
        natives.sort(new NativeAdEcpmComparator(null));
        assertEquals(5.0, natives.get(0).getPredictedEcpm(), 0);
        assertEquals(1.0, natives.get(2).getPredictedEcpm(), 0);

        // With a gdpr object and consent false, the region reads as GDPR rather than CCPA and data
        // use is restricted. The do_not_collect keys are kept as a set.
        ConsentManager.parseConsent(new JSONObject("{\"gdpr\":{\"do_not_collect\":[\"lat\"]},\"consent\":false}"));
        assertEquals(java.util.Collections.singleton("lat"), ConsentManager.doNotCollectKeys);
        assertTrue(ConsentManager.isGdprRegion());
        assertFalse(ConsentManager.isCcpaRegion());
        assertTrue(ConsentManager.isRestricted());

        KidsModeNotifier.listeners.add(() -> events.add("kids changed"));
        ChildDirectedSettings.applyConfig(new JSONObject("{\"for_kids\":true}"));
        assertTrue(ChildDirectedSettings.isForKids());
        // The override fixes the value, so the second config does not change it and the listener
        // hears only one change.
        ChildDirectedSettings.forKidsOverride = true;
        ChildDirectedSettings.applyConfig(new JSONObject("{\"for_kids\":false}"));
        assertEquals(1, events.stream().filter("kids changed"::equals).count());
    }

    @Test
    public void showGateChecksInOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The context starts uninitialized, so the first show below fails.
        AdContext<VideoAd, RewardedVideoRequest, Object> context = new AdContext<>(AdType.Rewarded, new j0_2(null), () -> 1);
        RenderParams params = new RenderParams();
        // The bid info travels with the params and is found on the context after the successful
        // show.
        params.bidInfo = new BidInfo("network", 2.5);
        AdShowHandler<RewardedVideoRequest, VideoAd, RenderParams> handler = new AdShowHandler<RewardedVideoRequest, VideoAd, RenderParams>("rewarded") {
            @Override
            public boolean doShow(Activity a, RenderParams p, AdContext<VideoAd, RewardedVideoRequest, ?> c) {
                events.add("shown " + ((BidInfo) p.bidInfo).network);
                return true;
            }

            @Override
            public void onShowFailed(Activity a, RenderParams p, AdContext<VideoAd, RewardedVideoRequest, ?> c, ShowFailure failure) {
                events.add(failure.reason);
            }
        };

        // Each failing call breaks a single condition, so each recorded reason belongs to one
        // check.
        assertFalse(handler.show(activity, params, context));
        context.initialized = true;
        context.disabled = true;
        handler.show(activity, params, context);
        context.disabled = false;
        // A segment filter on the bid engine disables the ad type without touching
        // context.disabled.
        BidEngineProvider.getInstance().filter.disabled.add(AdType.Rewarded);
        handler.show(activity, params, context);
        BidEngineProvider.getInstance().filter.disabled.clear();
        // With Appodeal.c true, the handler is expected to report Pause.
        Appodeal.c = true;
        handler.show(activity, params, context);
        Appodeal.c = false;
        // Once every condition is cleared, doShow runs and show returns true.
        assertTrue(handler.show(activity, params, context));
        assertSame(params.bidInfo, context.bidInfo);
        assertEquals(Arrays.asList("isn't initialized", "disabled", "disabled by segment", "Pause", "shown network"), events);
    }

    /**
     * Appends each callback with its arguments as text, so the notifier's output can be compared
     * as strings.
     */
    private class Callbacks implements RewardedVideoCallbacks {
        public void onRewardedVideoLoaded(boolean isPrecache) { events.add("loaded " + isPrecache); }
        public void onRewardedVideoFailedToLoad() { events.add("failed"); }
        public void onRewardedVideoShown() { events.add("shown"); }
        public void onRewardedVideoShowFailed() { events.add("show failed"); }
        public void onRewardedVideoFinished(double amount, String name) { events.add("finished " + amount + " " + name); }
        public void onRewardedVideoClosed(boolean finished) { events.add("closed " + finished); }
        public void onRewardedVideoExpired() { events.add("expired"); }
        public void onRewardedVideoClicked() { events.add("clicked"); }
    }
}
