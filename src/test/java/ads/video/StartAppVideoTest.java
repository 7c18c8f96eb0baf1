/*
 * Checks when the video adapter allows a show. The first show after a load plays through shown,
 * finished and closed, and a second show without a new load fails. After onDestroy, a fresh load
 * still reports loaded but the show fails. No waiting is used, so every event must be delivered
 * before the final assertion runs.
 */
package ads.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.appodeal.ads.adapters.startapp.StartAppNetwork;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adaptertest.Host;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartAppVideoTest {
    @Test
    public void showsOnlyWhenReadyAndNotAfterDestroy() throws Exception {
        Activity activity = Host.activity();
        UnifiedVideoCallback callback = new UnifiedVideoCallback();
        VideoAdapter adapter = new VideoAdapter();
        adapter.load(activity, new UnifiedVideoParams(), new StartAppNetwork.a_2(), callback);
        adapter.show(activity, callback);
        adapter.show(activity, callback);
        adapter.load(activity, new UnifiedVideoParams(), new StartAppNetwork.a_2(), callback);
        adapter.onDestroy();
        adapter.show(activity, callback);
        assertEquals(Arrays.asList("loaded", "shown", "finished", "closed", "show failed", "loaded", "show failed"), callback.events);
    }
}
