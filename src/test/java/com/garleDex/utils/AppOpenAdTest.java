/*
 * Runs StatusApp's app-open ad flow through AppDriver, which launches activities, advances time
 * and keeps a list of front activities. thirdStart sets the stored counters and ad unit, then
 * calls the application's onCreate by hand. That call raises the appOpen count from 2 to 3 and
 * registers an AppOpenManager among the activity lifecycle callbacks. Tests find that manager by
 * reflection on the application's callback list. tearDown removes it from the process lifecycle
 * owner, whose observers would otherwise carry into later tests. The static label, isAdShowing and
 * the recorded ad events are reset before each test.
 */
package com.garleDex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.garleDex.AppDriver;
import com.garleDex.activity.HomeActivity;
import com.garleDex.activity.SplashActivity;
import com.garleDex.activity.StatusApp;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AppConstants;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private AppDriver driver;

    @Before
    public void thirdStart() throws Exception {
        LocalServer.start();
        driver = new AppDriver();
        MobileAds.events.clear();
        StatusApp.label = "";
        AppOpenManager.isAdShowing = false;
        // Two earlier starts stored the counter and the remote config; this process start is the third.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(driver.app);
        prefs.edit().putInt("appOpen", 2).putInt(AppConstants.splashCountKey, 2).putString("APP_OPEN_ADS", "local/appopen").apply();
        ((StatusApp) driver.app).onCreate();
        // Shows that onCreate ran the counting step: 2 stored before, 3 after.
        assertEquals(3, prefs.getInt("appOpen", 0));
    }

    @After
    public void tearDown() throws Exception {
        driver.finishAll();
        // The process lifecycle owner outlives this test's application: drop this test's managers.
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        for (Object callbacks : new ArrayList<>((List<?>) field.get(driver.app))) {
            if (callbacks instanceof AppOpenManager) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver((AppOpenManager) callbacks);
            }
        }
        StatusApp.label = "";
    }

    /**
     * Returns the first AppOpenManager among the application's lifecycle callbacks, or null when
     * onCreate registered none.
     */
    private AppOpenManager manager() throws Exception {
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        for (Object callbacks : (List<?>) field.get(driver.app)) if (callbacks instanceof AppOpenManager) return (AppOpenManager) callbacks;
        return null;
    }

    @Test
    public void theAdShowsOverTheSplashAndHomeFollowsItsDismissal() throws Exception {
        driver.launch(driver.launcherIntent());
        SplashActivity splash = (SplashActivity) driver.front();
        // Advances the driver clock by up to 8000 ms, stopping early once a second activity is in
        // front.
        driver.run(8000, d -> d.fronts.size() > 1);

        assertTrue(MobileAds.events.contains("show appopen local/appopen"));
        assertEquals(HomeActivity.class, driver.front().getClass());
        // Home is reached through the splash path, so it carries the splash screen type.
        assertEquals(AppConstants.screenTypeSplash, driver.front().getIntent().getStringExtra(AppConstants.screenTypeKey));
        assertTrue(splash.isFinishing());
        // The splash was destroyed after Home came up: Home stays the current activity.
        assertSame(driver.front(), manager().currentActivity);
        assertFalse(AppConstants.applyActionFlag);
        // The splash's own task ran after its delay and opened nothing more.
        driver.run(4000, null);
        assertEquals(2, driver.fronts.size());
    }

    @Test
    public void noAdShowsWhileTheWallpaperChooserIsUp() throws Exception {
        // With this label, the manager still loads an ad, as the load event shows, but never shows
        // it; only the splash stays in front through 6000 ms.
        StatusApp.label = "ACTION_CHANGE_LIVE_WALLPAPER";
        driver.launch(driver.launcherIntent());
        driver.run(6000, null);

        assertTrue(MobileAds.events.contains("load appopen local/appopen"));
        assertFalse(MobileAds.events.contains("show appopen local/appopen"));
        assertEquals(1, driver.fronts.size());

        // The held ad, once used elsewhere, fails to show and is dropped, so a fresh one is loaded next time.
        AppOpenManager manager = manager();
        // Clearing the callback and showing with a null activity uses up the held ad outside the
        // manager's own flow.
        manager.appOpenAd.setFullScreenContentCallback(null);
        manager.appOpenAd.show(null);
        driver.run(100, null);
        StatusApp.label = "";
        manager.showOrLoadAd();
        // The short run delivers the failure from the show attempt before the null check.
        driver.run(100, null);
        assertNull(manager.appOpenAd);
    }
}
