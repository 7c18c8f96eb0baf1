/*
 * Checks that CallbackDispatcher types 7 through 11, and the layout listener passed through
 * DispatchConsumer, file interstitial events in InterstitialEventsCache under the ad's key.
 * describe turns each event into its type and error text, so whole sequences compare as lists.
 */
package sdk.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.InterstitialAdActivity$b;
import com.smaato.sdk.interstitial.InterstitialEventsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.csm.callbacks.DispatchConsumer;

/** J9: error, click, impression, unloaded and close events reach the cache under their key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialEventsTest {

    @Test
    public void eventsAreFiledUnderTheKey() {
        InterstitialEventsCache cache = new InterstitialEventsCache();
        // Types 7 to 11 give, in order, an INTERNAL_ERROR error, a click, an impression, an
        // AD_UNLOADED error and a close, all under ad-1.
        for (int type = 7; type <= 11; type++) {
            new CallbackDispatcher("ad-1", type).accept(cache);
        }
        InterstitialAdActivity$b layoutListener = new InterstitialAdActivity$b();
        // The listener takes its key from the enclosing activity, so the activity and its ad-2 key
        // are set before dispatching.
        layoutListener.this$0 = new InterstitialAdActivity();
        layoutListener.this$0.interstitialKey = "ad-2";
        new DispatchConsumer(layoutListener).accept(cache);

        assertEquals(Arrays.asList("ERROR INTERNAL_ERROR", "CLICK null", "IMPRESS null", "ERROR AD_UNLOADED", "CLOSE null"),
                describe(cache.events.get("ad-1")));
        // The layout-listener path files a single internal error under its own key, separate from
        // ad-1.
        assertEquals(Arrays.asList("ERROR INTERNAL_ERROR"), describe(cache.events.get("ad-2")));
    }

    /**
     * Events without an error show as the text null.
     */
    static List<String> describe(List<AdEvent> events) {
        List<String> out = new ArrayList<>();
        for (AdEvent event : events) {
            out.add(event.type + " " + event.error);
        }
        return out;
    }
}
