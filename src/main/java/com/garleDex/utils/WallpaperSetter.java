/*
 * Decodes the picture behind a Uri and scales it to cover the screen. It then writes the result as
 * a PNG in the app's files directory and sets a flag in the "com.garleDex" preferences. A missing
 * stream or an undecodable picture ends in IOException before anything is written.
 */
package com.garleDex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stores the picture behind a Uri as filesDir/garleDex.png, the file BorderlightWallpaperService
 * draws centred and unscaled, and tells the service through com.garleDex.hasnewimage.
 */
public class WallpaperSetter {

    public void setWallpaper(Uri uri, Context context) throws IOException {
        Bitmap picture;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) throw new IOException("No picture at " + uri);
            picture = BitmapFactory.decodeStream(input);
        }
        if (picture == null) throw new IOException("Not a picture: " + uri);

        // Scaled so that it covers the screen; the service centres it, so the overflow is cut evenly.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: a 1000×1000 picture on a 1080×2400 screen gets scale max(1.08, 2.4) = 2.4,
        // which gives 2400×2400, so the width overflows by 1320 pixels.
        float scale = Math.max(metrics.widthPixels / (float) picture.getWidth(), metrics.heightPixels / (float) picture.getHeight());
        // The max(1, …) guard keeps each side at least one pixel, which createScaledBitmap
        // requires.
        Bitmap scaled = Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)),
                Math.max(1, Math.round(picture.getHeight() * scale)), true);

        File file = new File(context.getFilesDir(), "garleDex.png");
        try (OutputStream output = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        // apply writes the flag asynchronously, after the file has already been closed.
        context.getSharedPreferences("com.garleDex", Context.MODE_PRIVATE).edit().putBoolean("com.garleDex.hasnewimage", true).apply();
    }
}
