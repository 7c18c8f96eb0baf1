/*
 * Drives small task and consumer classes against BannerView and BannerViewLoader subclasses that
 * write each call into one shared list, then compares that list with the expected order. Each task
 * or consumer picks its action from the integer kind passed to its constructor, so every assertion
 * pins down which kind maps to which loader or view call.
 */
package ads.callbacks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J4: loader steps (load, destroy, auto-reload off, errors) and banner view callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerStepsTest {

    /**
     * This list is shared by both inner classes and cleared between phases, so each assertion sees
     * only the calls made in its own phase.
     */
    final List<String> calls = new ArrayList<>();

    class RecordingView extends BannerView {
        RecordingView(Context context) {
            super(context);
        }

        @Override
        public void onAdLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onAdImpression() {
            calls.add("impression");
        }

        @Override
        public void onAdClicked() {
            calls.add("clicked");
        }

        @Override
        public void onTTLExpired() {
            calls.add("ttl");
        }

        @Override
        public void onAdFailedToLoad(BannerError bannerError) {
            calls.add("failed " + bannerError);
        }
    }

    /**
     * These overrides record the call instead of doing the loader's work, so the test can see
     * which loader method each kind triggers.
     */
    class RecordingLoader extends BannerViewLoader {
        RecordingLoader(BannerView view) {
            super(view);
        }

        @Override
        public void loadAd(d_2 request) {
            calls.add("load " + request);
        }

        @Override
        public void destroy() {
            calls.add("destroy");
        }

        @Override
        public void disableAutoReload() {
            calls.add("autoReloadOff");
        }
    }

    @Test
    public void loaderStepsAndViewCallbacks() {
        RecordingView view = new RecordingView(RuntimeEnvironment.getApplication());
        RecordingLoader loader = new RecordingLoader(view);
        BannerViewLoader.d_2 request = new BannerViewLoader.d_2();

        // Kind 1 passes the request to loadAd, kind 2 calls destroy, and kind 6 turns auto reload
        // off. These are the first three recorded calls, and the DESTROY_LOADER consumer adds the
        // second destroy.
        new BannerLoaderConsumer(loader, 1).accept(request);
        new BannerLoaderTask(loader, 2).run();
        new BannerLoaderTask(loader, 6).run();
        BannerEventConsumer.DESTROY_LOADER.accept(loader);
        assertEquals(Arrays.asList("load " + request, "destroy", "autoReloadOff", "destroy"), calls);

        // The click task: kind 0 reports the unloaded ad on the loader's view, the other kinds drop
        // the pending click and turn auto reload off.
        calls.clear();
        BannerViewLoader.b_2 task = new BannerViewLoader.b_2();
        // The task reaches the loader through this$0, so that field must be set before either
        // click task runs.
        task.this$0 = loader;
        // A pending action is set here so that the later null check shows kind 1 cleared it.
        loader.clickPendingActionRef.set(() -> {
        });
        new BannerLoaderClickTask(task, 0).run();
        new BannerLoaderClickTask(task, 1).run();
        assertNull(loader.clickPendingActionRef.get());
        assertEquals(Arrays.asList("failed " + BannerError.AD_UNLOADED, "autoReloadOff"), calls);

        calls.clear();
        BannerEventConsumer.AD_LOADED.accept(view);
        ViewEventConsumer.BANNER_IMPRESSION.accept(view);
        ad.csm.callbacks.ActionConsumer.bannerClickNotifier.accept(view);
        BannerEventConsumer.TTL_EXPIRED.accept(view);
        ad.csm.callbacks.ActionConsumer.bannerLoadFailNotifier.accept(view);
        assertEquals(Arrays.asList("loaded", "impression", "clicked", "ttl", "failed " + BannerError.AD_UNLOADED), calls);

        // A child is added so that kind 4 has something to remove; afterwards the view has no
        // children.
        view.addView(new View(RuntimeEnvironment.getApplication()));
        new BannerViewTask(view, 4).run();
        assertEquals(0, view.getChildCount());
    }
}
