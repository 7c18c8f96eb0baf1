/*
 * Runs the image settings screen with native graphics against a local server, a live wallpaper
 * marked active through the shadow, and the media store set up by BorderTestSupport. Seek bars
 * write into the package-named preferences. A catalog click or a picker result writes garleDex.png
 * in the files directory, and the file's first pixel tells which source wrote it. The static
 * catalog URL is swapped only inside a try block and always put back.
 */
package com.garleDex;

import static com.garleDex.BorderTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garleDex.activity.ImageSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.ads2.AppConstants;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BorderTestSupport.LiveWallpaperShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderImageSettingsTest {
    Context context = RuntimeEnvironment.getApplication();
    /**
     * The same file the screen writes to, with keys that carry the package prefix.
     */
    SharedPreferences prefs = context.getSharedPreferences("com.garleDex", Context.MODE_PRIVATE);

    @Test
    public void theBarsShowTheStoredValuesAndAPictureIsApplied() throws Exception {
        LocalServer.start();
        BorderTestSupport.activateWallpaper();
        BorderTestSupport.installMediaStore();
        ImageSettingsActivity activity = Robolectric.buildActivity(ImageSettingsActivity.class).setup().get();
        BorderTestSupport.screenshot(activity, "image_settings");

        ((SeekBar) activity.findViewById(R.id.seekBarVisibilityUnlocked)).setProgress(40);
        // The value can be read right after setProgress, with no looper run, so the bar stores it
        // as soon as it changes.
        assertEquals(40, prefs.getInt("com.garleDex.imagevisibilityunlocked", 0));

        // Opened again, the bar shows the value stored before, and the wallpaper keeps using it.
        ImageSettingsActivity again = Robolectric.buildActivity(ImageSettingsActivity.class).setup().get();
        assertEquals(40, ((SeekBar) again.findViewById(R.id.seekBarVisibilityUnlocked)).getProgress());
        assertEquals(40, prefs.getInt("com.garleDex.imagevisibilityunlocked", 0));

        // With the image switched off, a catalog picture is applied and turns the image on, with no picker.
        prefs.edit().putBoolean("com.garleDex.enableimage", false).commit();
        RecyclerView third = activity.findViewById(R.id.rvCategoryThird);
        // The catalog list fills later from the served config, so the test polls rather than
        // checking at once.
        await(() -> third.getChildCount() > 0);
        third.getChildAt(0).findViewById(R.id.imgWallpaper).performClick();
        // The applied item's id goes into the default preferences, not the package-named file.
        await(() -> PreferenceManager.getDefaultSharedPreferences(context).getString("last_selected_wallpaper", "").equals("nature1"));
        File picture = new File(activity.getFilesDir(), "garleDex.png");
        // The served picture for this item starts with rgb(0, 150, 60), which differs from the
        // blue picked next, so the pixel shows which write came last.
        assertEquals(Color.rgb(0, 150, 60), BorderTestSupport.firstPixel(picture));
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(prefs.getBoolean("com.garleDex.enableimage", false));

        activity.findViewById(R.id.setBgImage).performClick();
        // The chooser started for a result is answered by hand with a picture from
        // BorderTestSupport, and the result overwrites the same file.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(BorderTestSupport.picture(Color.BLUE)));
        assertEquals(Color.BLUE, BorderTestSupport.firstPixel(picture));

        activity.findViewById(R.id.closeImageSettings).performClick();
        assertTrue(activity.isFinishing());

        // A served config without the exit-popup ad still fills the lists.
        String url = AppConstants.wallpaperJsonUrl;
        // The static URL has to be swapped before the activity is built; the finally block
        // restores it because the field is shared with every later test in the JVM.
        AppConstants.wallpaperJsonUrl = url.replace("JSON1", "JSON1-noad");
        try {
            RecyclerView first = Robolectric.buildActivity(ImageSettingsActivity.class).setup().get().findViewById(R.id.rvCategoryFirst);
            await(() -> first.getChildCount() > 0);
        } finally {
            AppConstants.wallpaperJsonUrl = url;
        }
    }
}
