/*
 * Exercises the wallpaper detail flow end to end under Robolectric. Each test launches the main
 * screen against the local feed server, taps a grid tile, and builds the detail or status screen
 * from the intent that tap recorded. It then checks the resulting downloads, started intents,
 * dialogs and preferences. Helpers from WallpaperBrowserTest (launch, categoryScreen, grid,
 * waitFor) supply the screens and the polling. The two shadows replace the media scanner and the
 * gallery so their callbacks return fixed content Uris. AdManager's ad slots are static, so setUp
 * and tearDown clear them to keep one test's loaded ad from gating another's tile.
 */
package com.garleDex;

import static com.garleDex.WallpaperBrowserTest.categoryScreen;
import static com.garleDex.WallpaperBrowserTest.grid;
import static com.garleDex.WallpaperBrowserTest.launch;
import static com.garleDex.WallpaperBrowserTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.garleDex.activity.MainActivity;
import com.garleDex.activity.WallpaperDetailActivity;
import com.garleDex.activity.WallpaperDetailFacebookActivity;
import com.garleDex.utils.MovieLiveWallpaperService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import app.ads2.AdManager;
import app.ads2.AppConstants;
import server.LocalServer;
import wallpaper.MenuController;
import wallpaper.favorites.FavoritesDatabase;

/** Opening a wallpaper (issue 5): reward gate, video wallpaper, its service, WhatsApp status, share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {WallpaperDetailTest.ScannerThatAnswers.class, WallpaperDetailTest.GalleryThatStores.class})
public class WallpaperDetailTest {
    // Taken fresh in setUp; used for preferences, permissions, system services and string lookups.
    Application app;

    /** The media scanner of a device: it answers each scanned file later, on the main thread, with a content Uri. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerThatAnswers {
        /**
         * Replaces MediaScannerConnection.scanFile: no scan happens, and every path gets the same
         * video Uri. The send-intent test later expects exactly that Uri.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                // Posting instead of calling directly keeps the callback asynchronous, so code
                // under test only receives the Uri after the main looper is idled.
                new android.os.Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(path, Uri.parse("content://media/external/video/media/7")));
            }
        }
    }

    /** The gallery of a device: an inserted image gets a content Uri. */
    @Implements(android.provider.MediaStore.Images.Media.class)
    public static class GalleryThatStores {
        @Implementation
        protected static String insertImage(android.content.ContentResolver resolver, android.graphics.Bitmap source,
                                            String title, String description) {
            // A null bitmap yields null, as a failed insert would; any other bitmap gets one fixed
            // image Uri whatever its title.
            return source == null ? null : "content://media/external/images/media/9";
        }
    }

    @Before
    public void setUp() throws Exception {
        // Serves the feed and media files from LocalServer.ROOT; served() reads the same files so
        // downloads can be compared byte for byte.
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // Written before any screen is launched, so the tiles come from WallpaperBrowserTest.FEED.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("REMOTE_JSON_URL", WallpaperBrowserTest.FEED).commit();
        // Storage access is granted up front, so the screens under test find it already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The static slots outlive a test in the same process; clearing them means no ad is loaded
        // unless a test loads one itself.
        AdManager.rewardedAd = null;
        AdManager.interstitialAd = null;
    }

    @After
    public void tearDown() {
        // Cleared again so an ad loaded here cannot reach later tests through the shared static
        // fields.
        AdManager.rewardedAd = null;
        AdManager.interstitialAd = null;
    }

    // Maps the feed host to a folder under ROOT, e.g. served("videos/borders1.mp4") reads
    // ROOT/feed.garledex.local/videos/borders1.mp4.
    static byte[] served(String path) throws Exception {
        return Files.readAllBytes(new File(LocalServer.ROOT, "feed.garledex.local/" + path).toPath());
    }

    /** Taps the first tile of a tab and returns the screen it opens. */
    static Intent tapFirstTile(MainActivity activity, int page) throws Exception {
        MenuController screen = categoryScreen(activity);
        // With the category list gone, the tab's grid is the view the tap lands on.
        screen.categoryList.setVisibility(android.view.View.GONE);
        grid(screen, page).getChildAt(0).findViewById(R.id.imgWallpaper).performClick();
        // Idling runs the work posted by the click. A locked tile starts nothing, so the method
        // then returns null, which the reward test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the detail screen for a tap's intent, once it has read the video's length. */
    static WallpaperDetailActivity detail(Intent opened) throws Exception {
        // setup() drives create, start and resume. downloadStatus stays empty until the length
        // check finishes, and the offline test shows it never changes without a network.
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, opened).setup().get();
        waitFor(() -> !detail.downloadStatus.isEmpty());
        // Drains every start-for-result recorded so far, so later peeks see only starts caused by
        // the test's own clicks.
        while (shadowOf(detail).getNextStartedActivityForResult() != null) {
            // the screen's own start, recorded before it
        }
        return detail;
    }

    /** The video wallpaper's engine on a surface, playing the stored file. */
    static MovieLiveWallpaperService.VideoEngine engine(String path) {
        // The media shadow rejects an unregistered source. Here it gets a 1000 ms duration and a
        // preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MovieLiveWallpaperService service = Robolectric.setupService(MovieLiveWallpaperService.class);
        // onCreateEngine is declared to return a plain Engine; the cast lets tests read
        // VideoEngine.mediaPlayer.
        MovieLiveWallpaperService.VideoEngine engine = (MovieLiveWallpaperService.VideoEngine) service.onCreateEngine();
        // Tests read the player right after this call and expect it started, so surface creation
        // is where playback begins.
        engine.onSurfaceCreated(BorderTestSupport.holder(null, 0, 0));
        return engine;
    }

    @Test
    public void aLockedTileOpensAfterTheRewardedAdAndStaysUnlocked() throws Exception {
        // The callback stores the ad in the static slot that the tile gate reads; the test waits
        // for it before launching.
        RewardedAd.load(app, "reward-unit", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                AdManager.rewardedAd = ad;
            }
        });
        waitFor(() -> AdManager.rewardedAd != null);
        MainActivity activity = launch("border");
        // The first tile of tab 1 is locked while no reward is saved, so the tap shows the reward
        // dialog and starts nothing.
        assertEquals(null, tapFirstTile(activity, 1));

        Dialog rewardDialog = ShadowDialog.getLatestDialog();
        assertTrue(rewardDialog.isShowing());
        // The detail screen starts only after the reward is handled, hence the wait instead of an
        // immediate check.
        rewardDialog.findViewById(R.id.imgGetPreset).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://feed.garledex.local/videos/artistic1.mp4", opened.getStringExtra("dataVideoUrl"));
        assertEquals("http://feed.garledex.local/images/artistic1.png", opened.getStringExtra("dataImageUrl"));
        assertEquals("Artistic 1", opened.getStringExtra("dataImageTitle"));
        // Extras come from the tile's feed entry, and counts are passed as strings, e.g. "12".
        assertEquals("12", opened.getStringExtra("dataTotalDownload"));
        assertEquals("artistic1", opened.getStringExtra("dataImageId"));
        assertEquals("YES", opened.getStringExtra("loadAddStatus"));
        // The unlock is stored per image id in FavoritesDatabase, which is why the second tap
        // below skips the dialog.
        assertTrue(new FavoritesDatabase(app).isRewardVideoSaved("artistic1"));

        // Unlocked now: the next tap opens at once, with no dialog.
        ShadowDialog.reset();
        Intent again = tapFirstTile(activity, 1);
        assertEquals(WallpaperDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theVideoIsDownloadedAndSetThroughTheLiveWallpaperChooser() throws Exception {
        // Stored before loadInterstitial so AdManager loads this unit id.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ADMOB_INTERSTITIALADIDS", "interstitial-unit").commit();
        MainActivity activity = launch("border");
        new AdManager(activity).loadInterstitial();
        waitFor(() -> AdManager.interstitialAd != null);
        WallpaperDetailActivity detail = detail(tapFirstTile(activity, 0));
        // "0" means no complete local copy exists yet; the status-screen test gets "1" once a
        // full-length file is present.
        assertEquals("0", detail.downloadStatus);
        // The click downloads the file, then asks for the live wallpaper chooser for a result; the
        // wait polls until that start is recorded.
        detail.actionButton.performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);

        File file = new File(AppConstants.videoDirectory, "borders1.mp4");
        assertArrayEquals(served("videos/borders1.mp4"), Files.readAllBytes(file.toPath()));
        // engine() only registers the path with the media shadow, so the wallpaper engine must
        // take the file from this preference.
        assertEquals(file.getPath(), PreferenceManager.getDefaultSharedPreferences(app).getString("SELECTED_VIDEO_WALLPAPER_PATH", ""));
        Intent chooser = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        // The chooser preselects this app's video wallpaper service.
        ComponentName component = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(MovieLiveWallpaperService.class.getName(), component.getClassName());
        MediaPlayer player = engine(file.getPath()).mediaPlayer;
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());

        // The user picks it: back with the service active.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, MovieLiveWallpaperService.class));
        // The component is made current before the result arrives, so the screen finds its service
        // active when it handles RESULT_OK.
        shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("Wallpaper Activated", detail.actionButton.getText().toString());
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        success.findViewById(R.id.txtContinue).performClick();
        // Three seconds of looper time lets the work that follows Continue run before the ad
        // events are checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The event list is used as the failure message, so a miss shows every recorded ad call.
        assertTrue(MobileAds.events.toString(), MobileAds.events.contains("show interstitial interstitial-unit"));
        // One shown interstitial counts once against each cap.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("PREF_ADS_24_HOURS", 0));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("PREF_ADS_PER_SESSION", 0));
    }

    @Test
    public void withTheBorderWallpaperActiveTheWarningComesFirst() throws Exception {
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        // Another live wallpaper of this app is active, which makes the action button warn before
        // anything else.
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, com.garleDex.utils.BorderlightWallpaperService.class));
        WallpaperDetailActivity detail = detail(tapFirstTile(launch("border"), 0));
        detail.actionButton.performClick();
        androidx.appcompat.app.AlertDialog warning = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // Nothing has started yet, so the chooser waits until the warning is confirmed.
        assertEquals(null, shadowOf(detail).peekNextStartedActivityForResult());
        warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(detail).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void offlineTheDetailScreenShowsTheInternetError() throws Exception {
        Intent opened = tapFirstTile(launch("border"), 0);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set after the tap, so the main screen has already loaded its tiles; only the detail
        // screen sees no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Built directly rather than through detail(), whose wait on a non-empty downloadStatus
        // would never end here.
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", detail.downloadStatus);
    }

    @Test
    public void aVideoTheServerLacksLeavesNoEmptyCopyForTheChooser() throws Exception {
        Intent opened = tapFirstTile(launch("border"), 0);
        // Answered 404 with no body, so its length reads 0; the screen has made an empty file.
        WallpaperDetailActivity detail = detail(opened.putExtra("dataVideoUrl", "http://feed.garledex.local/videos/none.mp4"));
        assertEquals("0", detail.downloadStatus);
        // The click must not treat the empty local file as a finished download; it shows the error
        // toast and starts no chooser.
        detail.actionButton.performClick();
        waitFor(() -> "Something went wrong, Try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(detail).getNextStartedActivityForResult());
    }

    @Test
    public void theWhatsAppScreenTakesAFullCopyAndBearsNoWhatsApp() throws Exception {
        // The same tile intent, redirected to the status screen.
        Intent opened = tapFirstTile(launch("border"), 0).setClass(app, WallpaperDetailFacebookActivity.class);
        File file = new File(AppConstants.videoDirectory, "borders1.mp4");
        file.getParentFile().mkdirs();
        // An existing but empty file still reads as status "0", so the file's mere presence does
        // not count as downloaded.
        Files.write(file.toPath(), new byte[0]);
        assertEquals("0", Robolectric.buildActivity(WallpaperDetailFacebookActivity.class, opened).setup().get().downloadStatus);
        Files.write(file.toPath(), served("videos/borders1.mp4"));
        // A dataContentLength equal to the stored file's size makes the copy count as complete,
        // turning the status to "1".
        opened.putExtra("dataContentLength", (int) file.length());
        WallpaperDetailFacebookActivity status = Robolectric.buildActivity(WallpaperDetailFacebookActivity.class, opened).setup().get();
        assertEquals("1", status.downloadStatus);
        // Without WhatsApp the send finds no app; the screen stays.
        shadowOf(app).checkActivities(true);
        status.textViewButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, status.isFinishing());
    }

    @Test
    public void theSoundChoiceOfTheDrawerReachesTheVideoWallpaper() throws Exception {
        MainActivity activity = launch("border");
        // Triggers the drawer's sound item as a tap would; confirming its dialog stores
        // music_status "YES".
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_music, 0);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("YES", PreferenceManager.getDefaultSharedPreferences(app).getString("music_status", ""));

        File file = new File(app.getCacheDir(), "sound.mp4");
        Files.write(file.toPath(), served("videos/borders1.mp4"));
        // The engine reads its file from this preference, the same key the download flow writes.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("SELECTED_VIDEO_WALLPAPER_PATH", file.getPath()).commit();
        // With sound on, the engine's player runs at full volume; the left channel must be exactly
        // 1.
        assertEquals(1f, shadowOf(engine(file.getPath()).mediaPlayer).getLeftVolume(), 0f);
    }

    @Test
    public void theWhatsAppScreenDownloadsAndSendsTheVideo() throws Exception {
        MainActivity activity = launch("border");
        // A flow_type of "0" sends tile taps to WallpaperDetailFacebookActivity instead of the
        // plain detail screen.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("flow_type", "0").commit();
        Intent opened = tapFirstTile(activity, 0);
        assertEquals(WallpaperDetailFacebookActivity.class.getName(), opened.getComponent().getClassName());
        WallpaperDetailFacebookActivity status = Robolectric.buildActivity(WallpaperDetailFacebookActivity.class, opened).setup().get();

        while (shadowOf(status).getNextStartedActivityForResult() != null) {
            // the screen's own start, recorded before it
        }
        // a failing preview is retried once as handled; a second error is left to the player
        ShadowVideoView preview = shadowOf(status.videoView);
        assertTrue(preview.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        // The listener removes itself on its first call, so it is null afterwards.
        assertNull(preview.getOnErrorListener());
        status.textViewButton.performClick();
        waitFor(() -> shadowOf(status).peekNextStartedActivityForResult() != null);

        File file = new File(AppConstants.videoDirectory, "borders1.mp4");
        assertArrayEquals(served("videos/borders1.mp4"), Files.readAllBytes(file.toPath()));
        Intent send = shadowOf(status).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals("com.whatsapp", send.getPackage());
        // This is the Uri the scanner shadow posts, so the send was built only after the scan
        // answered.
        assertEquals(Uri.parse("content://media/external/video/media/7"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // A successful send ends with the success toast and finishes the screen.
        shadowOf(status).receiveResult(send, Activity.RESULT_OK, null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Status set successfully"));
        assertTrue(status.isFinishing());
    }

    @Test
    public void theShareIconSendsTheShareImageAndText() throws Exception {
        WallpaperDetailActivity detail = detail(tapFirstTile(launch("border"), 0));
        // Drops the starts recorded during setup so the next started activity is the share
        // chooser.
        shadowOf(detail).clearNextStartedActivities();
        detail.shareButton.performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(app.getString(R.string.share_description), share.getStringExtra(Intent.EXTRA_TEXT));
        // The stream is present because the gallery shadow returns a Uri for any non-null bitmap.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
