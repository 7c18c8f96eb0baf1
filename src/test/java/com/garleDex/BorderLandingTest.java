/*
 * Checks the landing screen's flow under a shadow whose static active field decides whether the
 * live wallpaper is set. With none set, the landing screen stores its defaults and asks the system
 * to set the app's wallpaper service. Once the wallpaper is set, it opens the settings screen with
 * a type of new or normal. Each test resets that static field first, because it outlives a test.
 */
package com.garleDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.garleDex.activity.BorderEdgeLandingActivity;
import com.garleDex.activity.NotchSettingsActivity;
import com.garleDex.activity.SettingsActivity;
import com.garleDex.utils.BorderlightWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BorderTestSupport.LiveWallpaperShadow.class)
public class BorderLandingTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void opensTheChooserThenTheSettings() throws Exception {
        BorderTestSupport.LiveWallpaperShadow.active = null;
        BorderEdgeLandingActivity landing = Robolectric.buildActivity(BorderEdgeLandingActivity.class).setup().get();

        SharedPreferences prefs = context.getSharedPreferences("com.garleDex", Context.MODE_PRIVATE);
        // A first launch stores 16 defaults in the package-named file, border size 50 among them;
        // adding or removing a default changes this count.
        assertEquals(16, prefs.getAll().size());
        assertEquals(50, prefs.getInt("com.garleDex.bordersize", 0));
        Intent chooser = shadowOf(landing).getNextStartedActivity();
        // The intent asks the system's live wallpaper picker to set this app's service, which is
        // passed as the component extra.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(context, BorderlightWallpaperService.class),
                chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));

        // The user picks the wallpaper; back on the landing screen, the settings open as "new".
        BorderTestSupport.activateWallpaper();
        // Window focus coming back stands in for the user's return from the system picker; the
        // screen checks the wallpaper at that moment.
        landing.onWindowFocusChanged(true);
        Intent settings = shadowOf(landing).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("new", settings.getStringExtra("type"));
        // Back from the settings, the landing screen does not open them again.
        landing.onWindowFocusChanged(true);
        assertNull(shadowOf(landing).getNextStartedActivity());

        // Once active, the landing screen goes straight to the settings.
        BorderEdgeLandingActivity again = Robolectric.buildActivity(BorderEdgeLandingActivity.class).setup().get();
        // With the wallpaper already active, setup alone opens the settings, typed normal.
        assertEquals("normal", shadowOf(again).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void settingsScreensGoBackToTheLandingWhenTheWallpaperIsNotActive() {
        BorderTestSupport.LiveWallpaperShadow.active = null;
        NotchSettingsActivity notch = Robolectric.buildActivity(NotchSettingsActivity.class).setup().get();
        // With no active wallpaper, a settings screen sends the user to the landing screen and
        // finishes itself.
        assertEquals(BorderEdgeLandingActivity.class.getName(), shadowOf(notch).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, notch.isFinishing());
    }
}
