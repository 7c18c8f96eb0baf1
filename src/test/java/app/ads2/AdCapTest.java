/*
 * Checks the interstitial frequency caps kept in default shared preferences. These are a 24-hour
 * count, a per-session count and a saved start time that restarts the window once it is old
 * enough. The second test checks that showing an ad through either network raises those counts.
 * Tests write the counters directly to force each branch, then call shouldShowInterstitial or
 * drive load and show with the main looper idled so posted callbacks run.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.appodeal.ads.Appodeal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AdCapTest {
    private Activity activity;
    private SharedPreferences prefs;
    private AdManager adManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        adManager = new AdManager(activity);
        // interstitialAd is static, so it is cleared before each test to keep an ad loaded in one
        // test from leaking into the next.
        AdManager.interstitialAd = null;
    }

    /**
     * Writes both counters in one apply so each check starts from a known pair: window is the
     * 24-hour count, session the per-session count.
     */
    private void counts(int window, int session) {
        prefs.edit().putInt("PREF_ADS_24_HOURS", window).putInt("PREF_ADS_PER_SESSION", session).apply();
    }

    @Test
    public void capsAllowUpToTheLimitsAndResetAfter24Hours() {
        // On an empty store the first call allows an ad and records the window's start time as a
        // non-empty string.
        assertTrue(adManager.shouldShowInterstitial());
        String stamp = prefs.getString("PREF_FIRST_AD_SAVED_TIME", "");
        assertFalse(stamp.isEmpty());

        // 7 and 3 still pass, while 8 in the window or 4 in the session is refused on its own even
        // when the other count is zero.
        counts(7, 3);
        assertTrue(adManager.shouldShowInterstitial());
        counts(8, 0);
        assertFalse(adManager.shouldShowInterstitial());
        counts(0, 4);
        assertFalse(adManager.shouldShowInterstitial());

        // Both caps are reached, but a start time 25 hours back ends the window, so the call
        // allows the ad, zeroes both counters and saves a new start time.
        counts(8, 4);
        String dayAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - 25L * 3600 * 1000));
        prefs.edit().putString("PREF_FIRST_AD_SAVED_TIME", dayAgo).apply();
        assertTrue(adManager.shouldShowInterstitial());
        assertEquals(0, prefs.getInt("PREF_ADS_24_HOURS", -1));
        assertEquals(0, prefs.getInt("PREF_ADS_PER_SESSION", -1));
        assertNotEquals(dayAgo, prefs.getString("PREF_FIRST_AD_SAVED_TIME", ""));
    }

    @Test
    public void shownInterstitialsCount() {
        // loadInterstitial reads the ad unit and app key from prefs; counters are zeroed so no cap
        // blocks the load.
        prefs.edit().putString("ADMOB_INTERSTITIALADIDS", "local/interstitial").putString("APPODEAL_KEY", "local-appodeal-key").apply();
        counts(0, 0);
        adManager.loadInterstitial();
        // The load result arrives through the main looper; without idling, interstitialAd would
        // still be null here.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdManager.interstitialAd);
        assertEquals("local/interstitial", AdManager.interstitialAd.getAdUnitId());
        assertEquals("local-appodeal-key", Appodeal.appKey);

        // Showing clears the static reference and raises both counters from 0 to 1.
        AdManager.interstitialAd.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdManager.interstitialAd);
        assertEquals(1, prefs.getInt("PREF_ADS_24_HOURS", 0));
        assertEquals(1, prefs.getInt("PREF_ADS_PER_SESSION", 0));

        // The second network's show path also adds to the 24-hour count, taking it from 1 to 2.
        assertTrue(Appodeal.isLoaded(3));
        Appodeal.show(activity, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, prefs.getInt("PREF_ADS_24_HOURS", 0));
    }
}
