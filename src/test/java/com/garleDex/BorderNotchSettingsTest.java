/*
 * Checks the notch settings screen with the wallpaper active and a banner unit stored in the
 * default preferences. The banner replaces its placeholder, the notch switch and width bar are
 * saved in the package-named preferences, and a screen opened again shows the saved state.
 */
package com.garleDex;

import static com.garleDex.BorderTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;

import com.garleDex.activity.NotchSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BorderTestSupport.LiveWallpaperShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderNotchSettingsTest {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("com.garleDex", Context.MODE_PRIVATE);

    @Test
    public void notchSwitchStaysOffAndSlidersAreStored() throws Exception {
        BorderTestSupport.activateWallpaper();
        // The banner unit is read from the default preferences, so it must be stored before the
        // activity is created.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("ADMOB_BANNER", "banner-unit").commit();
        NotchSettingsActivity activity = Robolectric.buildActivity(NotchSettingsActivity.class).setup().get();
        // The real banner turns visible and the dummy view gone only after setup, so the test
        // polls both together.
        await(() -> activity.adView.getVisibility() == View.VISIBLE && activity.dummyAdView.getVisibility() == View.GONE);
        BorderTestSupport.screenshot(activity, "notch_settings");
        assertTrue(((Switch) activity.findViewById(R.id.switchNotch)).isChecked());

        ((Switch) activity.findViewById(R.id.switchNotch)).setChecked(false);
        ((SeekBar) activity.findViewById(R.id.seekBarNotchWidth)).setProgress(120);
        assertEquals(120, prefs.getInt("com.garleDex.notchwidth", 0));

        // The root button opens the fan-out, which shows the home label.
        activity.rootFab.performClick();
        assertEquals(View.VISIBLE, activity.homeTxt.getVisibility());
        activity.findViewById(R.id.closeNotchSettings).performClick();
        assertTrue(activity.isFinishing());

        // A new instance reads the stored switch state; it does not carry it over from the first
        // screen.
        NotchSettingsActivity again = Robolectric.buildActivity(NotchSettingsActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.switchNotch)).isChecked());
        // The default of true means this fails if the key was never written, so it proves the
        // switch stored false.
        assertFalse(prefs.getBoolean("com.garleDex.enablenotch", true));
    }
}
