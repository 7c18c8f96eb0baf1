/*
 * Shared helpers for Robolectric tests of the border screens. activateWallpaper makes the app's
 * live wallpaper look active to WallpaperManager through LiveWallpaperShadow, and this works only
 * in test classes that list that shadow in their @Config. picture writes a small PNG and inserts
 * its path through the content resolver, so installMediaStore must run first to put
 * MediaStoreStandIn behind the MediaStore authority. The class also offers await, which runs the
 * main looper until a condition holds, a SurfaceHolder built around a given Surface, and a
 * screenshot of an activity's window to a PNG file.
 */
package com.garleDex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.garleDex.utils.BorderlightWallpaperService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the border screens' tests. */
public final class BorderTestSupport {
    /**
     * Holds only static helpers and nested classes, so no instances are made.
     */
    private BorderTestSupport() {
    }

    /** Makes this app's live wallpaper (as the manifest declares it) the active one and grants the storage permissions. */
    public static void activateWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the application's shadow, so storage permission checks in the code under test
        // pass without a runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The explicit component narrows the lookup to BorderlightWallpaperService, and the
        // SERVICE_INTERFACE action must match the service's manifest intent filter for it to be
        // found.
        Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(new ComponentName(app, BorderlightWallpaperService.class));
        // GET_META_DATA is needed because the WallpaperInfo constructor reads the service's
        // wallpaper meta-data. An empty result makes get(0) below throw IndexOutOfBoundsException.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA);
        // This is a static field and nothing here clears it, so the value stays for later tests in
        // the same JVM unless they reset it.
        LiveWallpaperShadow.active = new WallpaperInfo(app, services.get(0));
    }

    /**
     * The active live wallpaper, which activateWallpaper sets directly. Test classes list it in their @Config and
     * start with no wallpaper active.
     */
    @Implements(WallpaperManager.class)
    public static class LiveWallpaperShadow {
        /**
         * Null until activateWallpaper runs, so getWallpaperInfo then reports no live wallpaper.
         */
        public static WallpaperInfo active;

        /**
         * While the shadow is configured, this answers every WallpaperManager.getWallpaperInfo
         * call in place of the framework method.
         */
        @Implementation
        protected WallpaperInfo getWallpaperInfo() {
            return active;
        }
    }

    /** Runs the main looper until the condition holds (background tasks post their results there). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The 15-second limit uses real time, not the looper's clock, because idleFor below moves
        // only the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before any idling, so a condition that is already true returns
        // at once without running queued tasks.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Advances the paused main looper's clock by 50 ms and runs whatever falls due, so
            // delayed posts fire. The 20 ms real sleep gives background threads time to post. With
            // at most about 750 turns, the looper's clock can run well past 15 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Writes a one-colour PNG and returns its content URI from the media stand-in. */
    public static Uri picture(int color) throws Exception {
        // A file in the JVM's temp directory, which is not deleted here.
        File file = File.createTempFile("picked", ".png");
        // 40×30 pixels, all set to color by eraseColor, so any pixel read back (as firstPixel
        // does) equals an opaque color.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        // Only the file path is stored. MediaStoreStandIn.insert reads DATA to serve the file's
        // bytes for the returned URI.
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The colour of a stored picture's first pixel (read as a stream: BitmapFactory.decodeFile needs an open java.io). */
    public static int firstPixel(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // decodeStream returns null for data it cannot decode, so a non-image file fails here
            // with a NullPointerException.
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    /** A wallpaper surface holder of the given size, handing out the given surface. */
    public static SurfaceHolder holder(Surface surface, int width, int height) {
        // Only getSurfaceFrame and getSurface return real data, and lockCanvas gives null, so
        // drawing works only through the returned Surface. Callbacks are dropped, so surface
        // lifecycle steps must be driven by calling the engine's methods directly.
        return new SurfaceHolder() {
            public void addCallback(Callback callback) {}
            public void removeCallback(Callback callback) {}
            public boolean isCreating() { return false; }
            public void setType(int type) {}
            public void setFixedSize(int width, int height) {}
            public void setSizeFromLayout() {}
            public void setFormat(int format) {}
            public void setKeepScreenOn(boolean screenOn) {}
            public android.graphics.Canvas lockCanvas() { return null; }
            public android.graphics.Canvas lockCanvas(android.graphics.Rect dirty) { return null; }
            public void unlockCanvasAndPost(android.graphics.Canvas canvas) {}
            // Returns a fresh Rect on each call, so callers may change it without affecting later
            // calls.
            public android.graphics.Rect getSurfaceFrame() { return new android.graphics.Rect(0, 0, width, height); }
            public Surface getSurface() { return surface; }
        };
    }

    public static void installMediaStore() {
        // Makes resolver calls on MediaStore URIs, such as the insert in picture, reach a
        // MediaStoreStandIn; call this before picture.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /** Draws the activity's window at phone size into target/screenshots/NAME.png. */
    public static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures exactly 1080×2160 px whatever the test's display qualifiers are, then lays out
        // at the same size, so the tree has real bounds even if the window never laid it out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        // Draws the whole decor tree in software into the bitmap.
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screenshots");
        // The path is relative, so it resolves against the test JVM's working directory. A
        // screenshot of the same name overwrites the earlier one.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The media provider's images table, as far as the screens use it: a row per file path. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * A row's id is its index in this list: the first insert gets id 0, the next id 1. A
         * duplicate path gets its own id, but query finds only the first.
         */
        final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Nothing to set up; returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Always returns the _ID column alone, whatever projection is asked for; uri,
            // selection and order are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
            // The first selection argument is looked up as a file path. After inserting /tmp/a.png
            // then /tmp/b.png, the args {"/tmp/b.png"} give one row with id 1. An unknown path, or
            // null args, gives an empty cursor.
            int id = args == null ? -1 : paths.indexOf(args[0]);
            if (id >= 0) cursor.addRow(new Object[]{id});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A missing DATA value adds null to the list, and that row still gets an id.
            String path = values.getAsString(MediaStore.Images.Media.DATA);
            paths.add(path);
            // The new index is appended to the given URI, so the third insert into
            // EXTERNAL_CONTENT_URI returns that URI with /2 added.
            Uri row = ContentUris.withAppendedId(uri, paths.size() - 1);
            // Makes openInputStream on the row URI open the file anew on every call. If the file
            // is gone by then, the call throws IllegalStateException wrapping the
            // FileNotFoundException.
            shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(row, () -> {
                try {
                    return new FileInputStream(path);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return row;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as PNG, matching what picture writes.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Changes nothing and reports 0 rows, so ids stay tied to their paths for the
            // provider's life.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
