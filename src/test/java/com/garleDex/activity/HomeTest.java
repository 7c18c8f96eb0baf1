/*
 * Drives HomeActivity under Robolectric. Each test stores a launch count in default shared
 * preferences, builds the activity with an optional screen-type extra and drains the main looper.
 * It then checks the intents the activity starts, the dialogs it shows and the preference values
 * it writes. startHome and click share one pattern: they idle the main looper before reading the
 * next started activity, so work posted by the activity has already run.
 */
package com.garleDex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garleDex.R;
import com.garleDex.utils.MovieLiveWallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Arrays;

import app.ads2.AdManager;
import app.ads2.AppConstants;
import app.ads2.NetworkUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Default preferences of the test application; Home reads the launch count from them and
     * writes ad and reward state back into them.
     */
    private SharedPreferences prefs;
    /** The storage permission request Home makes at start. */
    private Intent permissionRequest;

    /**
     * AdManager keeps its ads in static fields that outlive each activity and each test.
     */
    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Nulling these lets the assertNotNull checks in the start-up test show that this start
        // filled them.
        AdManager.rewardedAd = null;
        AdManager.interstitialAd = null;
    }

    /**
     * Stores openCount before building the activity, so onCreate sees it; a null screenType leaves
     * the extra out. The first intent started after setup is taken as the permission request,
     * which also removes it from the queue, so later getNextStartedActivity calls see only intents
     * caused by clicks.
     */
    private HomeActivity startHome(int openCount, String screenType) {
        prefs.edit().putInt(AppConstants.splashCountKey, openCount).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        if (screenType != null) intent.putExtra(AppConstants.screenTypeKey, screenType);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        permissionRequest = shadowOf(home).getNextStartedActivity();
        return home;
    }

    /**
     * Returns the intent the click started, or null when the click started nothing, as on the
     * wallpaper-warning path.
     */
    private Intent click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        HomeActivity home = startHome(1, AppConstants.screenTypeSplash);

        // Each tile opens MainActivity with a bordertype extra naming its section, while the
        // rating tile opens the store link as a view intent.
        Intent border = click(home, R.id.relVideoThree);
        assertEquals(MainActivity.class.getName(), border.getComponent().getClassName());
        assertEquals("border", border.getStringExtra("bordertype"));
        assertEquals(R.anim.slide_in_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals("4kvideos", click(home, R.id.relVideoOne).getStringExtra("bordertype"));
        assertEquals("Games", click(home, R.id.relGamesOne).getStringExtra("bordertype"));
        Intent store = click(home, R.id.relRatingBar);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(home.getString(R.string.str_play_store_link), store.getDataString());
        // No wallpaper of this app is active: straight to the landing screen.
        assertEquals(BorderEdgeLandingActivity.class.getName(), click(home, R.id.relVideoTwo).getComponent().getClassName());

        // The video wallpaper is active: a warning first; Continue clears it and goes on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        // Setting the component needs the permission granted just above; afterwards Home finds its
        // own live wallpaper service active.
        WallpaperManager.getInstance(home).setWallpaperComponent(new ComponentName(home, MovieLiveWallpaperService.class));
        // Nothing starts yet, so click returns null until the warning is answered.
        assertEquals(null, click(home, R.id.relVideoTwo));
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive click processes the dismissal and the start of the landing
        // screen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(warning.isShowing());
        assertEquals(BorderEdgeLandingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratingDialogOnTheFirstRun() {
        // On the first run (count 1) a back press opens the rating dialog, and its negative button
        // carries the exit label instead of a cancel label.
        HomeActivity home = startHome(1, AppConstants.screenTypeSplash);
        home.onBackPressed();
        Dialog dialog = home.ratingDialog;
        assertTrue(dialog.isShowing());
        TextView action = dialog.findViewById(R.id.txtExitYes);
        TextView exit = dialog.findViewById(R.id.txtExitNo);
        assertEquals(home.getString(R.string.exit_app_text), exit.getText().toString());

        // With no star chosen, the action button only shows the rating error toast and starts
        // nothing.
        action.performClick();
        assertEquals(home.getString(R.string.rating_error), ShadowToast.getTextOfLatestToast());

        // Tapping the third star stores "3" in lastValue and fills the stars up to it, while the
        // fourth stays white.
        dialog.findViewById(R.id.imgStarThree).performClick();
        assertEquals("3", home.lastValue);
        assertEquals(R.drawable.ic_star_icon_fill, shadowOf(((ImageView) dialog.findViewById(R.id.imgStarThree)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_star_icon_white, shadowOf(((ImageView) dialog.findViewById(R.id.imgStarFour)).getDrawable()).getCreatedFromResId());
        // A three-star rating leads to a chooser wrapping a mailto intent; five stars, below, lead
        // to the store link instead.
        action.performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals("mailto:feedback@mail.example", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // The views fetched earlier are reused, so each back press shows the same dialog instance
        // again with the new star replacing the old one.
        home.onBackPressed();
        dialog.findViewById(R.id.imgStarFive).performClick();
        action.performClick();
        assertEquals(home.getString(R.string.str_play_store_link), shadowOf(home).getNextStartedActivity().getDataString());

        home.onBackPressed();
        // Exit on the first run raises the count from 1 to 2, finishes Home and starts a
        // HOME-category intent that returns to the launcher.
        exit.performClick();
        assertEquals(2, prefs.getInt(AppConstants.splashCountKey, 0));
        assertTrue(home.isFinishing());
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void ratingDialogOnALaterRunOpensFromMainAndCancels() {
        // Count 2 with the main screen type opens the dialog at start, and its negative button
        // reads Cancel.
        HomeActivity home = startHome(2, AppConstants.screenTypeMain);
        Dialog dialog = home.ratingDialog;
        assertTrue(dialog.isShowing());
        TextView cancel = dialog.findViewById(R.id.txtExitNo);
        assertEquals(home.getString(R.string.cancel), cancel.getText().toString());
        // Cancel only dismisses: the activity keeps running and the count stays at 2.
        cancel.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertEquals(2, prefs.getInt(AppConstants.splashCountKey, 0));

        // Extras without a screen type: Home opens without the dialog.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("bordertype", "border");
        // Extras without a screen type still create the dialog, so ratingDialog is non-null, but
        // it is not shown.
        assertFalse(Robolectric.buildActivity(HomeActivity.class, other).setup().get().ratingDialog.isShowing());
    }

    @Test
    public void exitPopupOpensTheAdAndLeaves() {
        // The exit popup's image and its click target come from these saved values, which are
        // stored before Home starts.
        NetworkUtils.saveString(RuntimeEnvironment.getApplication(), "ad_imageurl", "http://feed.garledex.local/images/exit.png");
        NetworkUtils.saveString(RuntimeEnvironment.getApplication(), "redirect_url", "http://feed.garledex.local/promo.html");
        // Count 2 with no screen type: a back press shows the exit popup instead of the rating
        // dialog.
        HomeActivity home = startHome(2, null);
        home.onBackPressed();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertFalse(home.ratingDialog.isShowing());

        popup.findViewById(R.id.imgAdImage).performClick();
        Intent ad = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("http://feed.garledex.local/promo.html", ad.getDataString());
        // No only closes the popup; the next back press shows a popup again, read back as the
        // latest dialog.
        popup.findViewById(R.id.txtExitNo).performClick();
        assertFalse(popup.isShowing());

        home.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // System.exit is refused here so that the test process goes on; the click catches it.
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is left empty so every other check passes, including restoring the
        // previous manager in finally; only checkExit throws.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            again.findViewById(R.id.txtExitYes).performClick();
        } finally {
            System.setSecurityManager(previous);
        }
        // Finishing and the launcher start have already happened by the time the refused exit call
        // throws.
        assertTrue(home.isFinishing());
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void startUpLoadsTheAdsAndAsksForStorage() {
        // Home reads the ad unit ids from these keys; the rewarded id is checked to show the ad
        // was built from the stored value.
        prefs.edit().putString("ADMOB_REWARDUNITS", "local/rewarded").putString("ADMOB_INTERSTITIALADIDS", "local/interstitial").apply();
        HomeActivity home = startHome(1, AppConstants.screenTypeSplash);

        // Home records the time of the first ad save as a non-empty string.
        assertFalse(prefs.getString("PREF_FIRST_AD_SAVED_TIME", "").isEmpty());
        assertNotNull(AdManager.interstitialAd);
        assertNotNull(AdManager.rewardedAd);
        assertEquals("local/rewarded", AdManager.rewardedAd.getAdUnitId());
        // This is the intent captured in startHome; it must name both storage permissions, and may
        // name others.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", permissionRequest.getAction());
        assertTrue(Arrays.asList(permissionRequest.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .containsAll(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")));

        // A rewarded show that ends reports back to Home's listener.
        AdManager.rewardedAd.show(home, null);
        // After idling, Home's listener has written the string "true" under REWARD_VIDEO_STATUS,
        // even though the caller passed no listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", prefs.getString("REWARD_VIDEO_STATUS", ""));
    }
}
