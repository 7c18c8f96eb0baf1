/*
 * Robolectric tests of the games list. One test starts the app from its launcher intent, taps the
 * home screen's games tile and reaches GamesFragment. It checks the seven list items built from
 * the GAME_URL feed that LocalServer serves, and that a tap plays the game in the portrait or
 * landscape web view according to its orientation. The other test checks that an empty game feed
 * leaves the list empty. Because AppConstants.wallpaperItems is static, setUp and tearDown both
 * clear it so no items cross between tests.
 */
package com.garleDex;

import static com.garleDex.WallpaperBrowserTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.garleDex.activity.HomeActivity;
import com.garleDex.activity.MainActivity;
import com.garleDex.activity.WebViewActivity;
import com.garleDex.activity.WebViewLandScapeActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import app.ads2.AppConstants;
import app.listeners.SplashStartListener;
import server.LocalServer;
import wallpaper.GamesFragment;

/** The games list and the game screens (issue 6). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GamesTest {
    /**
     * Stored as GAME_URL; the wallpaper feed URL is shared with WallpaperBrowserTest.
     */
    static final String GAMES = "http://feed.garledex.local/games.json";
    Application app;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both URLs are readable when the first activity starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("REMOTE_JSON_URL", WallpaperBrowserTest.FEED).putString("GAME_URL", GAMES).commit();
        // Left over from an earlier test, these items would satisfy the home-screen wait below at
        // once.
        AppConstants.wallpaperItems.clear();
    }

    @After
    public void tearDown() {
        AppConstants.wallpaperItems.clear();
    }

    /**
     * Waits until the frame layout holds a GamesFragment that also has its view, because the
     * fragment can be attached before onCreateView has run. Callers can then read its
     * recyclerView.
     */
    static GamesFragment gamesScreen(MainActivity activity) throws InterruptedException {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof GamesFragment
                && activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView() != null);
        return (GamesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    @Test
    public void fromHomeTheGamesTileListsTheServedGamesAndATapPlaysOne() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch(driver.launcherIntent());
        // Here the home screen counts as ready only once wallpaperItems is filled again. Clearing
        // it in setUp makes this a real wait.
        driver.run(15000, d -> d.front() instanceof HomeActivity && !AppConstants.wallpaperItems.isEmpty());
        driver.front().findViewById(R.id.relGamesOne).performClick();
        // More than six children means all seven items are laid out, so the child indexes below
        // can be read as list positions.
        driver.run(15000, d -> d.front() instanceof MainActivity
                && ((MainActivity) d.front()).getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof GamesFragment
                && ((GamesFragment) ((MainActivity) d.front()).getSupportFragmentManager().findFragmentById(R.id.frame_layout)).recyclerView.getChildCount() > 6);

        MainActivity activity = (MainActivity) driver.front();
        RecyclerView list = gamesScreen(activity).recyclerView;
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Game 1", ((TextView) list.getChildAt(0).findViewById(R.id.txtGameName)).getText().toString());
        assertEquals("Game 5", ((TextView) list.getChildAt(4).findViewById(R.id.txtGameName)).getText().toString());
        // Position 5 has view type 1, so Game 6 sits at position 6, not 5.
        assertEquals(1, list.getAdapter().getItemViewType(5));
        assertEquals("Game 6", ((TextView) list.getChildAt(6).findViewById(R.id.txtGameName)).getText().toString());

        // Game 2 has orientation "1": the landscape screen plays it.
        list.getChildAt(1).performClick();
        driver.run(5000, d -> d.front() instanceof WebViewLandScapeActivity);
        WebViewLandScapeActivity landscape = (WebViewLandScapeActivity) driver.front();
        assertEquals("http://feed.garledex.local/games/game2/index.html", shadowOf(landscape.webView).getLastLoadedUrl());

        // Finishing the landscape screen brings MainActivity back to the front.
        landscape.onBackPressed();
        driver.run(5000, d -> d.front() instanceof MainActivity);
        // Rebuilding the fragment's view must keep its games list, all seven entries.
        WallpaperBrowserTest.rebuild(gamesScreen(activity));
        assertEquals(7, gamesScreen(activity).games.size());
        list.getChildAt(0).performClick();
        // The exact class is compared, so a subclass of WebViewActivity would not pass.
        driver.run(5000, d -> d.front().getClass() == WebViewActivity.class);
        assertEquals("http://feed.garledex.local/games/game1/index.html",
                shadowOf(((WebViewActivity) driver.front()).webView).getLastLoadedUrl());
        driver.finishAll();
    }

    @Test
    public void anEmptyGameFeedLeavesAnEmptyList() throws Exception {
        // Hands an empty JSON array straight to SplashStartListener.onResponse, with no network
        // fetch, before the games screen opens.
        new SplashStartListener(null).onResponse(new JSONArray());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("bordertype", "Games")).setup().get();
        GamesFragment games = gamesScreen(activity);
        // Runs posted work, so any load the fragment started on opening has delivered its result
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Passes whether no adapter was set or an empty one was.
        assertTrue(games.recyclerView.getAdapter() == null || games.recyclerView.getAdapter().getItemCount() == 0);
    }
}
