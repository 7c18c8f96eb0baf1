/*
 * Google Mobile Ads listener whose only override, the load-failure callback, is empty, so a failed
 * load causes no action here.
 */
package app.ui.wallpaper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {

    public BannerAdListener(GamesAdapter gamesAdapter) {

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
