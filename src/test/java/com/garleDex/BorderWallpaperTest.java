/*
 * Drives BorderlightWallpaperService's engine by hand under native graphics. Its frames are caught
 * in a bitmap through a Surface whose hardware canvas draws into that bitmap. The test checks
 * where the border is painted and that a changed corner-radius preference changes the next frame.
 */
package com.garleDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.RuntimeEnvironment;

import com.garleDex.utils.BorderlightWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderWallpaperTest {
    /**
     * Frame size, which also bounds every pixel checked below.
     */
    static final int W = 200, H = 400;
    final Bitmap frame = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);

    /** A surface whose canvas draws into {@link #frame}. */
    final Surface surface = new Surface() {
        @Override
        public Canvas lockHardwareCanvas() {
            // Cleared on every lock, so each frame's pixels come only from the latest drawFrame.
            frame.eraseColor(Color.TRANSPARENT);
            return new Canvas(frame);
        }

        // Posting does nothing, because the drawing is already in the bitmap.
        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }
    };

    final SurfaceHolder holder = BorderTestSupport.holder(surface, W, H);

    @Test
    public void drawsTheBorderAndFollowsAGeometryChange() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.garleDex", Context.MODE_PRIVATE);
        // commit writes synchronously, so the sizes and radii are in place before the engine is
        // created.
        prefs.edit().putInt("com.garleDex.bordersize", 40).putInt("com.garleDex.bordersizelockscreen", 40)
                .putInt("com.garleDex.radiustop", 0).putInt("com.garleDex.radiusbottom", 0).commit();

        BorderlightWallpaperService service = Robolectric.setupService(BorderlightWallpaperService.class);
        BorderlightWallpaperService.BorderEngine engine = (BorderlightWallpaperService.BorderEngine) service.onCreateEngine();
        engine.onCreate(holder);
        engine.onSurfaceChanged(holder, 0, W, H);
        // The state fields are set directly rather than through visibility callbacks. visibleSince
        // is set 5_000_000_000 ns (five seconds) in the past, so any span the engine measures from
        // it is already five seconds long.
        engine.visible = true;
        engine.unlocked = true;
        engine.visibleSince = System.nanoTime() - 5_000_000_000L;
        engine.drawFrame();

        // The stroke's inner half (20 px) is coloured along the edges; the middle stays clear.
        assertNotEquals(0, Color.alpha(frame.getPixel(5, H / 2)));
        // The edge pixel must be neither transparent nor black, meaning it is coloured.
        assertNotEquals(Color.BLACK, frame.getPixel(5, H / 2));
        assertEquals(Color.TRANSPARENT, frame.getPixel(W / 2, H / 2));
        // (6,6) lies inside the stroke at a square corner, so with radius 0 it is coloured.
        int corner = frame.getPixel(6, 6);
        assertNotEquals(Color.BLACK, corner);

        // A round top corner: the changed preference rebuilds the path, the next frame is black there.
        System.gc();
        // apply updates the in-memory values at once, even though the disk write is asynchronous,
        // so the next drawFrame sees the 80 px radius.
        prefs.edit().putInt("com.garleDex.radiustop", 80).apply();
        engine.drawFrame();
        // With an 80 px top radius, the point (6,6) falls outside the rounded edge and stays
        // black.
        assertEquals(Color.BLACK, frame.getPixel(6, 6));
    }
}
