// Test class path only: Robolectric 4.18.1's wallpaper shadow names this API 36 type in its method signatures,
// which SDK 35 lacks; without it WallpaperManager can't be initialised under the test runner.
package android.app.wallpaper;

/**
 * Declares no members; the type only has to exist on the test class path.
 */
public final class WallpaperDescription {
}
