/*
 * Checks app start through AppDriver. It covers the process-level setup done once when the
 * application starts, and the splash flow that stores remote config, fetches the games feed and
 * opens HomeActivity. It also covers the splash's handling of an empty feed URL, both offline and
 * online. Tests share the local server, preferences and static lists, so setUp clears
 * AppConstants.wallpaperItems and the recorded Firebase topics. tearDown finishes every launched
 * activity and drops the remoteconfig.file override.
 */
package com.garleDex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleDex.AppDriver;
import com.garleDex.R;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.c2_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.ads2.AppConstants;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Launches activities, advances the looper with a time budget and stop condition, and records
     * the activities in front in fronts.
     */
    private AppDriver driver;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        driver = new AppDriver();
        prefs = PreferenceManager.getDefaultSharedPreferences(driver.app);
        AppConstants.wallpaperItems.clear();
        FirebaseMessaging.topics.clear();
    }

    @After
    public void tearDown() {
        driver.finishAll();
        // Removing the override keeps later tests on the default remote config.
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void processStartCountsAndSetsUpTheLibraries() {
        // Robolectric started the process once, through the manifest's StatusApp.
        assertEquals(1, prefs.getInt("appOpen", 0));
        assertTrue(MobileAds.initialized);
        assertEquals("00000000-0000-0000-0000-000000000001", c2_2.appId);
        assertEquals("000000000001", c2_2.googleProjectNumber);
        // Home wraps its context for ViewPump, so its texts get the default font from the assets.
        HomeActivity home = (HomeActivity) driver.launch(new Intent(driver.app, HomeActivity.class));
        TextView title = (TextView) ((ViewGroup) home.findViewById(R.id.relVideoThree)).getChildAt(0);
        Typeface font = TypefaceUtils.load(home.getAssets(), "fonts/poppins_med.ttf");
        assertSame(font, title.getTypeface());
    }

    @Test
    public void splashStoresTheRemoteConfigLoadsTheGamesAndOpensHome() {
        driver.launch(driver.launcherIntent());
        // Runs up to 10000 ms of looper time, stopping early once a second activity is in front
        // and the games feed has filled wallpaperItems.
        driver.run(10000, d -> d.fronts.size() > 1 && !AppConstants.wallpaperItems.isEmpty());

        assertEquals(HomeActivity.class, driver.front().getClass());
        // The screenTypeKey extra tells Home it was opened from the splash.
        assertEquals(AppConstants.screenTypeSplash, driver.front().getIntent().getStringExtra(AppConstants.screenTypeKey));
        assertEquals("http://feed.garledex.local/wallpapers.json", prefs.getString("REMOTE_JSON_URL", ""));
        assertEquals("local/rewarded", prefs.getString("ADMOB_REWARDUNITS", ""));
        assertEquals("local-appodeal-key", prefs.getString("APPODEAL_KEY", ""));
        assertEquals("local/appopen", prefs.getString("APP_OPEN_ADS", ""));
        // The counter starts at 0 in each test's fresh preferences, so one splash launch gives 1.
        assertEquals(1, prefs.getInt(AppConstants.splashCountKey, 0));
        assertTrue(FirebaseMessaging.topics.contains(driver.app.getString(R.string.topic_name)));
        // LocalServer.requests logs every requested URL, which shows the games feed was fetched.
        assertTrue(LocalServer.requests.stream().anyMatch(r -> r.contains("feed.garledex.local/games.json")));
        assertEquals("Game 1", AppConstants.wallpaperItems.get(0).label);
        assertEquals("http://feed.garledex.local/games/game1/index.html", AppConstants.wallpaperItems.get(0).source);
    }

    @Test
    public void anEmptyJsonUrlEndsInTheInternetError() throws Exception {
        File config = File.createTempFile("remote_config", ".json");
        // Both URLs are empty; the config is read from this temp file through the
        // remoteconfig.file property.
        Files.write(config.toPath(), "{\"json_url\": \"\", \"game_feed\": \"\"}".getBytes());
        System.setProperty("remoteconfig.file", config.getPath());
        ConnectivityManager cm = (ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored for the second launch.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);

        driver.launch(driver.launcherIntent());
        driver.run(5000, null);

        assertEquals(driver.app.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
        // Only the splash is in front and it is not finishing, so the error leaves the user on the
        // splash.
        assertEquals(1, driver.fronts.size());
        assertFalse(driver.front().isFinishing());

        // Online, the unchanged empty URL is retried once after the splash delay, then the error shows too.
        ShadowToast.reset();
        shadowOf(cm).setActiveNetworkInfo(online);
        driver.launch(driver.launcherIntent());
        // 8000 ms is enough for the splash delay plus the single retry.
        driver.run(8000, null);
        assertEquals(driver.app.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
    }
}
