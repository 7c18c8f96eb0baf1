/*
 * Draws a live wallpaper: a rotating colour-sweep outline along the screen edges, with rounded
 * corners and an optional top notch cut-out, plus an optional saved image. Everything outside the
 * outline is painted black. Each surface change sets the sizes, paints and gradient, registers a
 * preference listener, builds the outline path and loads the image. Visibility changes start or
 * stop a draw loop that reposts itself on the handler after each frame. Each frame, the stroke
 * width and image tint are blended between locked and unlocked preference values, using a fade
 * taken from the keyguard state.
 */
package com.garleDex.utils;

import android.app.KeyguardManager;
import android.app.WallpaperColors;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.animation.OvershootInterpolator;

import com.garleDex.R;

import java.io.File;

public class BorderlightWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new BorderEngine();
    }

    /**
     * drawFrame reads paints, paths, prefs and the gradient that onSurfaceChanged sets; while any
     * is still null, the caught exception ends the frame before the next post.
     */
    public class BorderEngine extends Engine {

        public boolean visible;
        public Handler handler = new Handler();
        /**
         * Set once per visibility change: true when the keyguard was already unlocked then, which
         * gives full fade at once.
         */
        public boolean unlocked;
        /**
         * Tracks the current keyguard state and is refreshed by checkKeyguard on every frame.
         */
        public boolean keyguardLocked;
        /**
         * Both timestamps are System.nanoTime values; unlockTime stays 0 until a
         * locked-to-unlocked change is seen.
         */
        public long visibleSince = 0;
        public long unlockTime = 0;
        public SharedPreferences prefs;
        // SharedPreferences keeps its listeners weakly, so the engine holds the one it registers.
        public SharedPreferences.OnSharedPreferenceChangeListener prefsListener;
        public Path borderPath;
        /**
         * Copy of borderPath filled with an inverse rule, so filling it covers only the area
         * outside the outline.
         */
        public Path innerPath;
        public int screenWidth, screenHeight;
        public boolean landscape;
        public Paint fillPaint;
        public Paint strokePaint;
        public Paint imagePaint;
        public Bitmap image;
        public SweepGradient gradient;
        public ColorMatrix colorMatrix;
        /**
         * Scales the RGB channels by the image visibility; it is combined into colorMatrix on each
         * frame.
         */
        public ColorMatrix scaleMatrix;

        @Override
        public WallpaperColors onComputeColors() {
            // Colours come from a fixed drawable, not from what is drawn.
            return WallpaperColors.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_black));
        }

        public SurfaceHolder surfaceHolder;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            this.surfaceHolder = surfaceHolder;

        }

        /**
         * Default for every outline size preference, so with nothing saved the corners are square
         * and there is no notch.
         */
        public static final int ZERO_VALUE = 0;

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Stops the frame loop so no queued frame runs after the engine is gone.
            handler.removeCallbacks(drawRunnable);
        }

        public final float interpolate(float min, float max, float alpha) {
            // Linear blend with no clamping: alpha 0 gives min, 1 gives max; min 20, max 40, alpha
            // 0.5 gives 30.
            return min + alpha * (max - min);
        }

        @Override
        public void onSurfaceChanged(final SurfaceHolder holder, int format, int width, int height) {
            try {
                super.onSurfaceChanged(holder, format, width, height);
                // screenWidth and screenHeight always hold portrait sizes, so the path is built in
                // portrait space and drawFrame rotates the canvas. A 2400x1080 landscape surface
                // gives screenWidth 1080 and screenHeight 2400.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // noinspection SuspiciousNameCombination
                    screenWidth = height;
                    // noinspection SuspiciousNameCombination
                    screenHeight = width;
                    landscape = true;
                } else {
                    screenWidth = width;
                    screenHeight = height;
                    landscape = false;
                }
                // set up paints
                fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.BLACK);
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(Color.WHITE);
                imagePaint = new Paint();
                imagePaint.setColor(Color.WHITE);
                colorMatrix = new ColorMatrix();
                scaleMatrix = new ColorMatrix();
                colorMatrix.postConcat(scaleMatrix);
                imagePaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                // create gradient
                int[] colors = {Color.BLUE, Color.RED, Color.GREEN, Color.BLUE};
                // Centred on the screen; the colour list starts and ends with blue, so the sweep
                // has no visible seam.
                gradient = new SweepGradient(screenWidth / 2, screenHeight / 2, colors, null);
                strokePaint.setShader(gradient);
                // set up preferences
                prefs = getSharedPreferences("com.garleDex", MODE_PRIVATE);
                prefs.registerOnSharedPreferenceChangeListener(prefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

                    @Override
                    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                        Log.e("this.listener", "this.listener" + key + "_" + prefs.getBoolean("com.garleDex.hasnewimage", false));
                        // Only these outline keys rebuild the path; every other key falls to the
                        // image reload below.
                        if (key.equals("com.garleDex.enablenotch") ||
                                key.equals("com.garleDex.radiustop") ||
                                key.equals("com.garleDex.radiusbottom") ||
                                key.equals("com.garleDex.notchwidth") ||
                                key.equals("com.garleDex.notchheight") ||
                                key.equals("com.garleDex.notchradiustop") ||
                                key.equals("com.garleDex.notchradiusbottom") ||
                                key.equals("com.garleDex.notchfullnessbottom")) {
                            // Inside the anonymous class, this is the listener, so the lock is
                            // taken on the listener object.
                            synchronized (this) {
                                buildBorderPath();
                            }
                        } else {
                            // Both branches clear the new-image flag and reload the image.
                            if (key.equals("com.garleDex.hasnewimage") &&
                                    prefs.getBoolean("com.garleDex.hasnewimage", false)) {
                                Log.e("May be", "hhhaha");

                                prefs.edit().putBoolean("com.garleDex.hasnewimage", false).apply();
                                loadImage();
                            } else {
                                Log.e("May be", "hhhaha11111");

                                prefs.edit().putBoolean("com.garleDex.hasnewimage", false).apply();
                                loadImage();
                            }
                        }
                    }
                });
                // build border path
                buildBorderPath();
                // load the selected image
                loadImage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * One shared instance, so removeCallbacks can cancel whatever frame is queued.
         */
        public Runnable drawRunnable = new Runnable() {
            @Override
            public void run() {
                drawFrame();
            }
        };

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                // Restarting this timestamp replays the grow-in animation in drawFrame each time
                // the wallpaper shows.
                visibleSince = System.nanoTime();
                checkKeyguard();
                unlocked = !keyguardLocked;
                if (unlocked) {
                    // With no unlock moment to fade from, the fade is taken as 1 straight away.
                    unlockTime = 0;
                }
                handler.post(drawRunnable);
            } else {
                handler.removeCallbacks(drawRunnable);
            }
        }

        /**
         * Traces the outline counter-clockwise, starting at the end of the top-right corner curve.
         * It runs across the top edge (with the notch if enabled), then down the left, across the
         * bottom and up the right. The outline sits bw pixels beyond the screen size.
         */
        public void buildBorderPath() {
            try {
                final float bw = 2;
                float rt = prefs.getInt("com.garleDex.radiustop", ZERO_VALUE);
                float rb = prefs.getInt("com.garleDex.radiusbottom", ZERO_VALUE);
                float nh = prefs.getInt("com.garleDex.notchheight", ZERO_VALUE);
                float nw = prefs.getInt("com.garleDex.notchwidth", ZERO_VALUE);
                float nrt = prefs.getInt("com.garleDex.notchradiustop", ZERO_VALUE);
                float nrb = prefs.getInt("com.garleDex.notchradiusbottom", ZERO_VALUE);
                // Percent to fraction: 40 gives 0.4.
                float nff = prefs.getInt("com.garleDex.notchfullnessbottom", ZERO_VALUE) / 100f;
                float sw = screenWidth + bw;
                float sh = screenHeight + bw;
                // The preference is a half-width; 100 gives a 200-pixel notch.
                nw *= 2;
                // dw is the straight top edge between the corners, and sl is each side of it
                // beside the notch. With width 1080, rt 40 and a 200 notch: sw 1082, dw 1002, sl
                // 401.
                float dw = sw - (rt + rt);
                float sl = (dw - nw) / 2;
                // Sets the notch's bottom-corner control point, relative to the curve start:
                // (-nrb, 0) at 0 % and (0, nrb), a plain rounded corner, at 100 %.
                float bb = nrb * (1 - nff);
                borderPath = new Path();
                borderPath.moveTo(sw - 1, rt - 1);
                borderPath.rQuadTo(0, -rt, -rt, -rt);
                // The notch is drawn only in portrait with the notch option on.
                if (landscape || !prefs.getBoolean("com.garleDex.enablenotch", false)) {
                    borderPath.rLineTo(-dw, 0);
                } else {
                    // The notch steps add up horizontally to -2*sl - nw, which is -dw, and
                    // vertically to nh down and nh back up. This makes the path rejoin the same
                    // top-left corner as the straight edge.
                    borderPath.rLineTo(-sl + nrt, 0);
                    borderPath.rQuadTo(-nrt, 0, -nrt, nrt);
                    borderPath.rLineTo(0, nh - nrt - nrb);
                    borderPath.rQuadTo(-bb, nrb - bb, -nrb, nrb);
                    borderPath.rLineTo(-nw + nrb + nrb, 0);
                    borderPath.rQuadTo(bb - nrb, -bb, -nrb, -nrb);
                    borderPath.rLineTo(0, -nh + nrt + nrb);
                    borderPath.rQuadTo(0, -nrt, -nrt, -nrt);
                    borderPath.rLineTo(-sl + nrt, 0);
                }
                borderPath.rQuadTo(-rt, 0, -rt, rt);
                borderPath.rLineTo(0, sh - (rt + rb));
                borderPath.rQuadTo(0, rb, rb, rb);
                borderPath.rLineTo(sw - (rb + rb), 0);
                borderPath.rQuadTo(rb, 0, rb, -rb);
                borderPath.rLineTo(0, -sh + (rt + rb));
                borderPath.close();
                innerPath = new Path(borderPath);
                // Inverse even-odd filling treats everything outside the closed outline as inside.
                innerPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void checkKeyguard() {
            try {
                KeyguardManager keyguardManager =
                        (KeyguardManager) BorderlightWallpaperService.this.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
                // unlockTime is stamped only on a locked-to-unlocked change, so repeated checks
                // while unlocked keep the first stamp.
                if (keyguardManager.inKeyguardRestrictedInputMode()) {
                    keyguardLocked = true;
                } else if (keyguardLocked) {
                    keyguardLocked = false;
                    unlockTime = System.nanoTime();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns 0 while locked and 1 if the wallpaper became visible already unlocked. Otherwise
         * it ramps from 0 to 1 after the unlock: over 120 ms if the unlock came within 200 ms of
         * becoming visible, else over 500 ms. For example, 250 ms into the 500 ms ramp gives 0.5.
         */
        public final float computeFade() {
            float fade;
            if (keyguardLocked) {
                fade = 0;
            } else if (unlocked) {
                fade = 1;
            } else if (unlockTime - visibleSince < 200000000) {
                // unlocked shortly after becoming visible: fade in faster
                fade = Math.min(1, ((System.nanoTime() - unlockTime) / 1000000) / 120f);
            } else {
                fade = Math.min(1, ((System.nanoTime() - unlockTime) / 1000000) / 500f);
            }
            return fade;
        }

        /**
         * Milliseconds after becoming visible before the border starts growing.
         */
        private final int ANIMATION_DELAY = 300;

        public final void drawFrame() {
            try {
                if (visible) {

                    checkKeyguard();
                    Canvas c = surfaceHolder.getSurface().lockHardwareCanvas();
                    if (landscape) {
                        Matrix m = new Matrix();
                        // Maps a portrait point (x, y) to (y, screenWidth - x), turning the
                        // portrait-built path onto the landscape surface.
                        m.preRotate(-90);
                        m.postTranslate(0, screenWidth);
                        c.setMatrix(m);
                    }
                    // Milliseconds since the delay ended; it is negative during the delay and
                    // keeps growing, which drives the gradient rotation.
                    int t = (int) ((System.nanoTime() - (visibleSince + (ANIMATION_DELAY * 1000 * 1000))) / 1000000);
                    int tClamped = Math.max(Math.min(t, 1000), 0);
                    int bsl = prefs.getInt("com.garleDex.bordersizelockscreen", 20);
                    int bsu = prefs.getInt("com.garleDex.bordersize", 20);
                    float bs = interpolate(bsl, bsu, computeFade());
                    // OvershootInterpolator rises past 1 and settles at 1 after 1000 ms; at
                    // tClamped 0 it gives 0, so the border starts at zero width.
                    float scale = new OvershootInterpolator().getInterpolation(tClamped / 1000f);
                    bs *= scale;

                    // Clears the whole surface to transparent before each frame.
                    c.drawColor(0, PorterDuff.Mode.CLEAR);
                    if (image != null && prefs.getBoolean("com.garleDex.enableimage", false)) {
                        // The image is centred at its own size, without scaling.
                        float left = (screenWidth - image.getWidth()) / 2;
                        float top = (screenHeight - image.getHeight()) / 2;
                        int isl = prefs.getInt("com.garleDex.imagedesaturationlocked", 50);
                        int isu = prefs.getInt("com.garleDex.imagedesaturationunlocked", 50);
                        int ivl = prefs.getInt("com.garleDex.imagevisibilitylocked", 50);
                        int ivu = prefs.getInt("com.garleDex.imagevisibilityunlocked", 50);
                        // Desaturation percent becomes saturation: 50 gives 0.5, 100 gives
                        // greyscale.
                        float is = interpolate(1 - (isl / 100f), 1 - (isu / 100f), computeFade());
                        float iv = interpolate(ivl / 100f, ivu / 100f, computeFade());
                        // setSaturation rewrites the whole matrix, so the scale concatenated next
                        // does not build up over frames.
                        colorMatrix.setSaturation(is);
                        // Scales only RGB by iv and leaves alpha, so lower visibility darkens the
                        // image.
                        scaleMatrix.setScale(iv, iv, iv, 1);
                        colorMatrix.postConcat(new ColorMatrix(scaleMatrix));
                        imagePaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                        c.drawBitmap(image, left, top, imagePaint);
                    }

                    int icsl = prefs.getInt("com.garleDex.cyclespeed", 10);
                    // Rotation in degrees grows as t / (21 - speed)^1.3. Speed 10 divides by about
                    // 22.6, roughly 44 degrees per second; speed 20 divides by 1, 1000 degrees per
                    // second.
                    float cs = (float) (t / Math.pow(21 - icsl, 1.3));
                    Matrix m = new Matrix();
                    m.preRotate(cs, screenWidth / 2, screenHeight / 2);
                    gradient.setLocalMatrix(m);
                    strokePaint.setStrokeWidth(bs);
                    // Skips the stroke while the grow-in width is still about zero.
                    if (bs > .001f) {
                        c.drawPath(borderPath, strokePaint);
                    }
                    // Painted after the stroke, the black fill hides the outer half of the stroke
                    // and everything outside the outline.
                    c.drawPath(innerPath, fillPaint);
                    surfaceHolder.getSurface().unlockCanvasAndPost(c);
                    // The loop goes on until visibility turns false or the engine is destroyed.
                    handler.post(drawRunnable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads garleDex.png from the app's private files directory into image; image becomes null
         * when the file is absent.
         */
        public void loadImage() {
            Context context = getApplicationContext();
            String fileLoc;

            final String ImageName = "garleDex.png";
            fileLoc = context.getFilesDir()+ File.separator+ImageName;

            File file = new File(fileLoc);


            if (!file.exists()) {
                image = null;
            } else {

                String pathDir = context.getFilesDir()+"";
                Log.e("Selected_Image_111", fileLoc + "_");
                image = BitmapFactory.decodeFile(pathDir + File.separator + ImageName);
            }
        }

    }

}
