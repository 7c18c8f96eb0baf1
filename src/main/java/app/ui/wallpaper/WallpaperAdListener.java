/*
 * Google Mobile Ads listener given to the native ad loader; its only override, for load failures,
 * is empty, so a failed load leaves the ad slot untouched.
 */
package app.ui.wallpaper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class WallpaperAdListener extends AdListener {

    public WallpaperAdListener(WallpaperAdapter wallpaperAdapter) {

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
