/*
 * Runs the main settings screen with native graphics. Before each test a local server is started,
 * the wallpaper marked active and the media store set up. Each test opens the screen with a type
 * extra and reads results from two stores: the package-named file for border and image settings,
 * and the default preferences for ad units, the last applied catalog id and the daily ad count.
 * MobileAds.events holds one string per ad load or show, and the tests search it.
 */
package com.garleDex;

import static com.garleDex.BorderTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.garleDex.activity.HomeActivity;
import com.garleDex.activity.SettingsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.ads2.AdManager;
import app.ads2.AppConstants;
import app.listeners.RewardedAdDismissCallback;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BorderTestSupport.LiveWallpaperShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderSettingsTest {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("com.garleDex", Context.MODE_PRIVATE);
    /**
     * Holds the ad unit ids, the last applied catalog id under last_selected_wallpaper, and the
     * PREF_ADS_24_HOURS count.
     */
    SharedPreferences config = PreferenceManager.getDefaultSharedPreferences(context);

    @Before
    public void setUp() throws Exception {
        // Runs before every test: the server must be up before a screen asks for its catalog, and
        // the wallpaper must be active, or a settings screen sends the user to the landing screen,
        // as BorderLandingTest shows for the notch screen.
        LocalServer.start();
        BorderTestSupport.activateWallpaper();
        BorderTestSupport.installMediaStore();
    }

    SettingsActivity open(String type) {
        // With a null type the extra key is still added, holding a null value; this is how the
        // test without a launch type is built.
        return Robolectric.buildActivity(SettingsActivity.class, new Intent(context, SettingsActivity.class).putExtra("type", type)).setup().get();
    }

    static View firstRow(SettingsActivity activity, int listId) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        // The list fills after the catalog arrives, so the test waits for a first row and returns
        // that row's image view, the view a click goes to.
        await(() -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(R.id.imgWallpaper);
    }

    @Test
    public void slidersSwitchGalleryPickAndCatalogItem() throws Exception {
        SettingsActivity activity = open("normal");
        BorderTestSupport.screenshot(activity, "settings");

        ((SeekBar) activity.findViewById(R.id.seekBarBorderSize)).setProgress(33);
        assertEquals(33, prefs.getInt("com.garleDex.bordersize", 0));

        // Switching the image on without a stored picture opens the picker and saves nothing.
        ((Switch) activity.findViewById(R.id.switchImage)).setChecked(true);
        // This chooser is only answered at the end of the test, after the catalog path has been
        // checked.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // contains() is used rather than getBoolean() so that a stored false fails the check as
        // well.
        assertFalse(prefs.contains("com.garleDex.enableimage"));

        // With the image switched off, the first catalog list (served locally) applies a picture at once and turns
        // the image on, with no picker.
        ((Switch) activity.findViewById(R.id.switchImage)).setChecked(false);
        firstRow(activity, R.id.rvCategoryFirst).performClick();
        // neon1 is the id of the first row in the served catalog; applying it writes that id to
        // the default preferences.
        await(() -> config.getString("last_selected_wallpaper", "").equals("neon1"));
        File picture = new File(activity.getFilesDir(), "garleDex.png");
        // The served picture for neon1 starts with rgb(255, 0, 128), so this pixel shows the
        // catalog write, not a picked picture.
        assertEquals(Color.rgb(255, 0, 128), BorderTestSupport.firstPixel(picture));
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(((Switch) activity.findViewById(R.id.switchImage)).isChecked());
        assertTrue(prefs.getBoolean("com.garleDex.enableimage", false));

        // Answering the earlier chooser now overwrites the same file and sets the flag that marks
        // a new image.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(BorderTestSupport.picture(Color.RED)));
        assertEquals(Color.RED, BorderTestSupport.firstPixel(picture));
        assertTrue(prefs.getBoolean("com.garleDex.hasnewimage", false));

        activity.onBackPressed();
        // Back from settings starts the home screen instead of only closing.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noLaunchTypeAndNoExitAdStillFillTheLists() throws Exception {
        String url = AppConstants.wallpaperJsonUrl;
        // The static URL is swapped before the screen opens and restored in finally, because every
        // later test reads the same field.
        AppConstants.wallpaperJsonUrl = url.replace("JSON1", "JSON1-noad");
        try {
            // Extras without a launch type, and a served config without the exit-popup ad.
            firstRow(open(null), R.id.rvCategoryFirst);
        } finally {
            AppConstants.wallpaperJsonUrl = url;
        }
    }

    @Test
    public void secondListAppliesAfterTheRewardedAd() throws Exception {
        // The rewarded unit must be stored before opening, and the test waits until the screen
        // holds a loaded rewarded ad before it clicks.
        config.edit().putString("ADMOB_REWARDUNITS", "reward-unit").commit();
        SettingsActivity activity = open("normal");
        await(() -> activity.rewardedAd != null);

        firstRow(activity, R.id.rvCategorySecond).performClick();
        // A second-list item does not apply at once: the click shows an offer dialog, and its
        // get-preset button starts the rewarded ad.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.findViewById(R.id.imgGetPreset).performClick();

        // galaxy1 is applied only after the ad, so this wait covers the whole reward path.
        await(() -> config.getString("last_selected_wallpaper", "").equals("galaxy1"));
        assertTrue(MobileAds.events.contains("show rewarded reward-unit"));

        // The next rewarded ad, closed without a reward, applies nothing.
        await(() -> activity.rewardedAd != null);
        // The dismiss callback is called directly for a third-list image, as if the user closed
        // the ad without earning the reward.
        new RewardedAdDismissCallback(activity, activity.thirdImages.get(0)).onAdDismissedFullScreenContent();
        assertEquals("galaxy1", activity.imageId);
    }

    @Test
    public void newLaunchPopupLeadsToTheInterstitialThenTheBanner() throws Exception {
        config.edit().putString("ADMOB_BANNER", "banner-unit").commit();
        // The loaded ad is put in AdManager's static field, where the new-launch flow looks for
        // it; the wait makes sure it is set before the screen opens.
        InterstitialAd.load(context, "interstitial-unit", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                AdManager.interstitialAd = ad;
            }
        });
        await(() -> AdManager.interstitialAd != null);

        SettingsActivity activity = open("new");
        await(() -> MobileAds.events.contains("load banner banner-unit"));
        // One more idle delivers anything the banner load posted; the banner must still be hidden
        // while the popup is open.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.bannerAdView.getVisibility());

        // Continuing the popup shows the interstitial; after it the banner turns visible, the
        // dummy view goes, and the daily count becomes 1.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtContinue).performClick();
        await(() -> activity.bannerAdView.getVisibility() == View.VISIBLE);
        assertTrue(MobileAds.events.contains("show interstitial interstitial-unit"));
        assertEquals(View.GONE, activity.dummyAdView.getVisibility());
        assertEquals(1, config.getInt("PREF_ADS_24_HOURS", 0));

        // A second wallpaper set in the same process neither shows the used ad again nor counts it.
        open("new");
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtContinue).performClick();
        // Three seconds of clock give any delayed show time to run before the count is checked;
        // the stored interstitial is static and so still set from the first screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(1, config.getInt("PREF_ADS_24_HOURS", 0));
    }

    @Test
    public void theFanOutsHomeButtonAndLabelOpenTheMainScreen() {
        // Runs twice on a fresh screen each time: first the home button, then its label.
        for (int label = 0; label < 2; label++) {
            SettingsActivity activity = open("normal");
            // Clears whatever setup started, so the next intent read comes from the click.
            shadowOf(activity).clearNextStartedActivities();
            activity.rootFab.performClick();
            (label == 0 ? activity.homeFab : activity.homeLabel).performClick();
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            // The home screen gets the main screen type, and the settings screen finishes itself.
            assertEquals(AppConstants.screenTypeMain, home.getStringExtra(AppConstants.screenTypeKey));
            assertTrue(activity.isFinishing());
        }
    }
}
