/*
 * Robolectric tests of the wallpaper browser inside MainActivity. They cover importing the served
 * feed into FavoritesDatabase tables, the MenuController category screen with its tabs, cards and
 * pager of grids, native ad rows, favourites, the drawer and the FAB menu. Expected counts are
 * read from the same wallpapers.json that LocalServer serves, so the tests follow the feed file
 * rather than fixed numbers. Several tests catch AsyncTask work with
 * ShadowPausedAsyncTask.overrideExecutor and run it on their own thread, to prove that results
 * reach a grid only after the main looper runs.
 */
package com.garleDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.garleDex.activity.BorderEdgeLandingActivity;
import com.garleDex.activity.HomeActivity;
import com.garleDex.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads2.AppConstants;
import server.LocalServer;
import wallpaper.FavoriteFragment;
import wallpaper.FourKWallpaperFragment;
import wallpaper.GamesFragment;
import wallpaper.LatestWallpaperFragment;
import wallpaper.MenuController;
import wallpaper.favorites.FavoritesDatabase;

/** The wallpaper browser of issue 4: feed import, category screen, grids, favourites, drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WallpaperBrowserTest {
    /**
     * Stored as REMOTE_JSON_URL in setUp; GamesTest reuses it.
     */
    static final String FEED = "http://feed.garledex.local/wallpapers.json";
    Application app;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        // Cleared so each test's request log holds only its own fetches.
        LocalServer.requests.clear();
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("REMOTE_JSON_URL", FEED).commit();
    }

    /**
     * Unlike BorderTestSupport.await, this runs only tasks already due and never advances the
     * looper's clock, so delayed posts do not fire. Because the looper runs before each check,
     * even a condition that is true at the start waits for one idle.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Category name to the number of items the served feed has for it, in feed order. */
    static Map<String, Integer> servedCounts() throws Exception {
        // Reads the file under LocalServer.ROOT in its host directory, which holds the same bytes
        // the server returns for FEED.
        JSONObject feed = new JSONObject(new String(Files.readAllBytes(
                new File(LocalServer.ROOT, "feed.garledex.local/wallpapers.json").toPath()), "UTF-8"));
        JSONArray categories = feed.getJSONArray("wallpaper_categories");
        // LinkedHashMap keeps feed order, which the tests rely on when they index the values by
        // tab position. A name repeated in the feed keeps its first position but takes the later
        // count.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int i = 0; i < categories.length(); i++) {
            counts.put(categories.getJSONObject(i).getString("Name"),
                    categories.getJSONObject(i).getJSONArray("wallpapers").length());
        }
        return counts;
    }

    static int rows(Context context, String table) {
        // Opens a new FavoritesDatabase helper on each call and counts the table's id rows. The
        // cursor is closed by try-with-resources.
        try (Cursor c = new FavoritesDatabase(context).getReadableDatabase().rawQuery("select id from " + table, null)) {
            return c.getCount();
        }
    }

    static MainActivity launch(String borderType) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("bordertype", borderType);
        // setup runs create, start, post-create, resume and visible, so the activity is fully
        // started before the wait.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        // Waits only until some fragment fills the frame layout, not until its view or data is
        // ready.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null);
        return activity;
    }

    static MenuController categoryScreen(MainActivity activity) {
        // The cast is unchecked: another fragment type in the frame throws ClassCastException, and
        // an empty frame gives null.
        return (MenuController) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    static RecyclerView grid(MenuController screen, int page) throws InterruptedException {
        // Passing false skips the scroll animation, so the page switch happens at once.
        screen.viewPager.setCurrentItem(page, false);
        // pages holds the pager's fragments by index. The chosen fragment may have no view until
        // the pager creates that page, which the wait below covers.
        Fragment fragment = screen.pages.get(page);
        // Waits for the list to have an adapter with items and at least one laid-out child, so
        // callers can use getChildAt(0).
        waitFor(() -> fragment.getView() != null && ((RecyclerView) fragment.getView().findViewById(R.id.rvLatestWallpaperList)).getAdapter() != null
                && ((RecyclerView) fragment.getView().findViewById(R.id.rvLatestWallpaperList)).getAdapter().getItemCount() > 0
                && ((RecyclerView) fragment.getView().findViewById(R.id.rvLatestWallpaperList)).getChildCount() > 0);
        return fragment.getView().findViewById(R.id.rvLatestWallpaperList);
    }

    /** Destroys and builds again the fragment's view; the fragment instance is kept. */
    static void rebuild(Fragment fragment) {
        FragmentManager fm = fragment.requireFragmentManager();
        // Each commitNow runs synchronously: detach destroys the view, and attach builds it again
        // through onCreateView, while the instance's fields stay.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
    }

    @Test
    public void fromHomeTheBorderTileImportsTheFeedAndShowsTheCategoryScreen() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch(driver.launcherIntent());
        driver.run(15000, d -> d.front() instanceof HomeActivity);
        // relVideoThree is the home tile that leads to the border wallpapers and their first
        // import.
        driver.front().findViewById(R.id.relVideoThree).performClick();
        driver.run(15000, d -> d.front() instanceof MainActivity
                && ((MainActivity) d.front()).getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null);

        MainActivity activity = (MainActivity) driver.front();
        assertTrue(categoryScreen(activity) instanceof MenuController);
        // Each category is imported into its own table, so ABSTRACT's row count must equal its
        // wallpaper count in the served file.
        assertEquals((int) servedCounts().get("ABSTRACT"), rows(activity, "abstract_wallpaper_table"));
        // The import is expected to copy these feed values into the default preferences.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app).getString("flow_type", ""));
        assertEquals("http://feed.garledex.local/images/exit_ad.png",
                PreferenceManager.getDefaultSharedPreferences(app).getString("ad_imageurl", ""));

        // In again: the stored rows are shown without fetching the feed again.
        LocalServer.requests.clear();
        driver.launch(new Intent(app, MainActivity.class).putExtra("bordertype", "border"));
        driver.run(15000, d -> categoryScreen((MainActivity) d.front()) != null);
        assertTrue(categoryScreen((MainActivity) driver.front()) instanceof MenuController);
        // The whole request log is searched as a string, so any logged request naming
        // wallpapers.json fails the check.
        assertFalse(LocalServer.requests.toString().contains("wallpapers.json"));
        // Extras without a border type show the category screen too.
        driver.launch(new Intent(app, MainActivity.class).putExtra("type", "normal"));
        driver.run(15000, d -> categoryScreen((MainActivity) d.front()) != null);
        assertTrue(categoryScreen((MainActivity) driver.front()) instanceof MenuController);
        driver.finishAll();
    }

    @Test
    public void reImportDoesNotDoubleAnyCategory() throws Exception {
        // The first launch imports the feed. Emptying only the BORDERS table makes the next launch
        // import again while the other tables still hold rows.
        launch("border");
        SQLiteDatabase db = new FavoritesDatabase(app).getWritableDatabase();
        db.delete("border_wallpaper_table", null, null);
        MainActivity again = launch("border");
        // Rows reappearing in the BORDERS table show that the second import has run.
        waitFor(() -> rows(again, "border_wallpaper_table") > 0);
        Map<String, Integer> served = servedCounts();
        // Counts equal to the served ones show that the re-import did not add a second copy to
        // tables that were already full.
        assertEquals((int) served.get("SHIVA"), rows(again, "shiva_wallpaper_table"));
        assertEquals((int) served.get("KRISHNA"), rows(again, "krishna_wallpaper_table"));
        assertEquals((int) served.get("GANESHA"), rows(again, "ganesha_wallpaper_table"));
    }

    @Test
    public void offlineWithAnEmptyStoreShowsTheToastAndNoScreen() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent intent = new Intent(app, MainActivity.class).putExtra("bordertype", "border");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs posted work, so the toast and any fragment transaction have happened before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
        // No fragment is added when nothing is stored and nothing can be fetched.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void categoryCardsOpenTheirTabAndTheFabMenuWorks() throws Exception {
        // The 4kvideos border type opens the category screen on tab index 2, 4K LIVE.
        MainActivity activity = launch("4kvideos");
        MenuController screen = categoryScreen(activity);
        assertEquals(2, screen.viewPager.getCurrentItem());
        // Ten tabs in this order, but only seven category cards, which is checked after the
        // rebuild below.
        assertEquals(10, screen.tabLayout.getTabCount());
        String[] titles = {"BORDERS", "ARTISTIC", "4K LIVE", "RAIN EFFECT", "CLOUDS", "SHIVA", "KRISHNA", "GANESHA", "QUOTES", "ABSTRACT"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], screen.tabLayout.getTabAt(i).getText().toString());
        }

        // The QUOTES card (the sixth of seven) opens the QUOTES tab and hides the cards.
        waitFor(() -> screen.categoryList.getChildCount() >= 7);
        // Card position 5 must select tab 8, so cards and tabs do not share an order.
        View quotesCard = screen.categoryList.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("QUOTES", ((TextView) quotesCard.findViewById(R.id.txtCategoryName)).getText().toString());
        quotesCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, screen.viewPager.getCurrentItem());
        assertEquals(View.GONE, screen.categoryList.getVisibility());

        // The BORDERS grid, with its placeholder images, as a screenshot.
        screen.categoryList.setVisibility(View.VISIBLE);
        screen.categoryList.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView borders = grid(screen, 0);
        // Waits until the first tile's ImageView holds a bitmap drawable before the screenshot.
        waitFor(() -> ((android.widget.ImageView) borders.getChildAt(0).findViewById(R.id.imgWallpaper)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        AppDriver.screenshot(activity, new File("target/screenshots/wallpaper-category-screen.png"));

        // A rebuilt view has the same tabs and cards, and its pager shows the kept pages again.
        rebuild(screen);
        assertEquals(10, screen.tabLayout.getTabCount());
        assertEquals(7, screen.categories.size());
        waitFor(() -> screen.viewPager.getChildCount() > 0);

        // The FAB menu opens and closes; its border-light button opens the landing screen.
        screen.rootFab.performClick();
        assertEquals(View.VISIBLE, screen.homeLabel.getVisibility());
        screen.rootFab.performClick();
        assertEquals(View.INVISIBLE, screen.homeLabel.getVisibility());
        // No wallpaper component is set here, so the landing screen starts at once; the warning
        // test below differs only in that.
        screen.borderLightFab.performClick();
        assertEquals(BorderEdgeLandingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // homeFab starts HomeActivity with the main screen type and finishes this activity.
        screen.homeFab.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(AppConstants.screenTypeMain, home.getStringExtra(AppConstants.screenTypeKey));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTabShowsItsTableInTwoColumns() throws Exception {
        // Tabs follow the feed order, so page i expects the i-th served count.
        MenuController screen = categoryScreen(launch("border"));
        Integer[] served = servedCounts().values().toArray(new Integer[0]);
        // Visits all ten pages, and grid waits until each one is filled.
        for (int page = 0; page < 10; page++) {
            RecyclerView list = grid(screen, page);
            // The tab title is the failure message, so a failure names the category.
            assertEquals(screen.pageTitles.get(page), (int) served[page], list.getAdapter().getItemCount());
            assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) list.getLayoutManager()).getSpanCount());
        }
        // First BORDERS tile: new_icon 1 shows the badge, downloads "10"+1 shows "11M+".
        View first = grid(screen, 0).getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivNewIcon).getVisibility());
        assertEquals("11M+", ((TextView) first.findViewById(R.id.txtRandomNumber)).getText().toString());
    }

    @Test
    public void categoryLoadsChangeTheGridOnlyOnTheMainThreadOnceAfterAPauseAndKeepTheSelection() throws Exception {
        // This first launch imports the feed, so the activity built below loads from stored rows.
        launch("4kvideos");
        java.util.List<Runnable> background = new java.util.ArrayList<>();
        // AsyncTask work is collected in background instead of running, so each load stays pending
        // until the worker thread runs it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("bordertype", "4kvideos")).setup();
        // Waits until the pager has built page 3's view, so the shown helper can read pages 1 to
        // 3.
        waitFor(() -> categoryScreen(c.get()) != null && categoryScreen(c.get()).pages.get(3).getView() != null);
        MenuController screen = categoryScreen(c.get());
        java.util.function.IntUnaryOperator shown = p -> ((RecyclerView) screen.pages.get(p).getView()
                .findViewById(R.id.rvLatestWallpaperList)).getAdapter().getItemCount();
        c.pause().resume(); // back before the loads end: ARTISTIC, 4K LIVE and RAIN EFFECT load again
        // Runs every collected task off the main thread, including the loads started again on
        // resume. The tasks must not change the grids themselves.
        Thread worker = new Thread(() -> background.forEach(Runnable::run));
        worker.start();
        worker.join();
        // Before the main looper runs, pages 1 to 3 still show nothing, because the results are
        // only posted.
        for (int p = 1; p <= 3; p++) assertEquals(0, shown.applyAsInt(p));
        shadowOf(Looper.getMainLooper()).idle();
        Integer[] served = servedCounts().values().toArray(new Integer[0]);
        // After idling, each page shows exactly its served count even though two loads ran for it,
        // so the later result replaces the earlier one rather than adding to it.
        for (int p = 1; p <= 3; p++) assertEquals(screen.pageTitles.get(p), (int) served[p], shown.applyAsInt(p));
        // The reloads must leave no tile selected on the 4K LIVE page.
        assertNull(((FourKWallpaperFragment) screen.pages.get(2)).selectedItem);
    }

    @Test
    public void withTheVideoWallpaperActiveTheBorderLightButtonWarnsFirst() throws Exception {
        // This permission is required by setWallpaperComponent, which then makes the video
        // wallpaper service the active component.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        android.app.WallpaperManager.getInstance(app).setWallpaperComponent(
                new android.content.ComponentName(app, com.garleDex.utils.MovieLiveWallpaperService.class));
        MainActivity activity = launch("border");
        MenuController screen = categoryScreen(activity);
        screen.rootFab.performClick();
        screen.borderLightFab.performClick();
        // No activity has started, because the click shows a warning dialog instead.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        androidx.appcompat.app.AlertDialog warning = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // Confirming the dialog goes on to the landing screen.
        warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BorderEdgeLandingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyEighthTileOfAGridIsANativeAdRow() throws Exception {
        // With nine items and one ad row after the eighth tile, there are ten positions: tiles 0
        // to 7, the ad at 8 and B9 at 9.
        JSONArray items = new JSONArray();
        for (int i = 1; i <= 9; i++) {
            items.put(new JSONObject().put("image_id", "b" + i).put("type", "video").put("new_icon", 0)
                    .put("image_title", "B" + i).put("downloads", "1")
                    .put("image_url", "http://feed.garledex.local/images/borders1.png")
                    .put("video_url", "http://feed.garledex.local/videos/borders1.mp4"));
        }
        // Written straight into the BORDERS table before launch, so the grid shows exactly these
        // items.
        new FavoritesDatabase(app).insertFromJson(items.toString(), "BORDERS");
        // Set before launch, so the ad row sees a native ad id when it is bound.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("NATIVE_ADS_ID", "local/native").commit();
        RecyclerView list = grid(categoryScreen(launch("border")), 0);

        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolls to the end so that positions 8 and 9 get view holders.
        list.scrollToPosition(9);
        waitFor(() -> list.findViewHolderForAdapterPosition(8) != null && list.findViewHolderForAdapterPosition(9) != null);
        com.google.android.ads.nativetemplates.TemplateView ad = list.findViewHolderForAdapterPosition(8).itemView
                .findViewById(R.id.nativeTemplateView);
        // The template view receives its ad later, so the test waits for it.
        waitFor(() -> ad.nativeAd != null);
        assertEquals("B9", ((TextView) list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.tvImageTitle)).getText().toString());
    }

    @Test
    public void aHeartAddsAFavouriteThatTheFavouritesScreenListsAndRemoves() throws Exception {
        MainActivity activity = launch("border");
        MenuController screen = categoryScreen(activity);
        // Clicking the BORDERS card selects page 0 before its grid is read.
        screen.categoryList.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView borders = grid(screen, 0);
        // The heart on the first BORDERS tile stores that wallpaper under the id borders1.
        borders.getChildAt(0).findViewById(R.id.button_home_fav).performClick();
        assertTrue(new FavoritesDatabase(app).isFavorite("borders1"));

        // Opens the favourites screen through its drawer menu item; the fragment is then found by
        // the nav_favorite string as its tag.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_favorite, 0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.nav_favorite)) != null
                && activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.nav_favorite)).getView() != null);
        FavoriteFragment favorites = (FavoriteFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.nav_favorite));
        waitFor(() -> favorites.recyclerView.getChildCount() == 1);
        // After its view is rebuilt, the fragment must still hold the one favourite and show its
        // row instead of the empty view.
        rebuild(favorites);
        assertEquals(1, favorites.favorites.size());
        waitFor(() -> favorites.recyclerView.getChildCount() == 1);
        assertEquals(View.GONE, favorites.emptyView.getVisibility());

        // The heart on the favourites row removes the favourite. After idling, the database no
        // longer has it and the empty view shows.
        favorites.recyclerView.getChildAt(0).findViewById(R.id.button_wall_fav).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new FavoritesDatabase(app).isFavorite("borders1"));
        assertEquals(View.VISIBLE, favorites.emptyView.getVisibility());
    }

    @Test
    public void aLoadChangesTheGridOnlyOnTheMainThreadAndAgainReplacesIt() throws Exception {
        // The launch fills the tables first, so only loads started afterwards are collected.
        MenuController screen = categoryScreen(launch("border"));
        ArrayList<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // Page 9 is ABSTRACT, and selecting it starts its load.
        screen.viewPager.setCurrentItem(9, false);
        LatestWallpaperFragment latest = (LatestWallpaperFragment) screen.pages.get(9);
        // Waits until the page is resumed and its first load has been collected.
        waitFor(() -> latest.isResumed() && !background.isEmpty());
        // Paused and resumed before the first load has run: a second load starts.
        FragmentManager fm = latest.requireFragmentManager();
        // Capping at STARTED pauses the fragment and raising the cap to RESUMED resumes it, both
        // synchronously, while the first load is still queued.
        fm.beginTransaction().setMaxLifecycle(latest, Lifecycle.State.STARTED).commitNow();
        fm.beginTransaction().setMaxLifecycle(latest, Lifecycle.State.RESUMED).commitNow();

        // Iterates over a copy, so a task queued while these run cannot make forEach throw
        // ConcurrentModificationException.
        Thread worker = new Thread(() -> new ArrayList<>(background).forEach(Runnable::run));
        worker.start();
        worker.join();
        // Both loads have run, yet the list stays empty until the main looper delivers their
        // results.
        assertEquals(0, latest.wallpapers.size());
        shadowOf(Looper.getMainLooper()).idle();
        // After delivery the list holds the table's rows once, not twice, because the second
        // result replaces the first.
        assertEquals(rows(app, "abstract_wallpaper_table"), latest.wallpapers.size());
    }

    /** Draws frames for a second, as the screen would, so the drawer's slide runs to its end. */
    static void settle(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Forty turns of 25 ms make one second of looper time, with a draw after each step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            decor.draw(new android.graphics.Canvas(frame));
        }
    }

    @Test
    public void navIconOpensTheDrawerAndBackClosesItThenGoesHome() throws Exception {
        MainActivity activity = launch("border");
        // The toolbar's navigation icon is its ImageButton child; if there are several, the last
        // one found is used.
        ImageButton navButton = null;
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) navButton = (ImageButton) activity.toolbar.getChildAt(i);
        }
        assertNotNull(navButton);
        navButton.performClick();
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START));

        // With the drawer open, back closes it instead of leaving the screen.
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START));

        // The rating bar opens the store link as an ACTION_VIEW intent.
        activity.ratingBarContainer.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getString(R.string.str_play_store_link), store.getDataString());

        // With the drawer closed, back starts HomeActivity with the main screen type and finishes
        // MainActivity.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(AppConstants.screenTypeMain, home.getStringExtra(AppConstants.screenTypeKey));
        assertTrue(activity.isFinishing());
    }
}
