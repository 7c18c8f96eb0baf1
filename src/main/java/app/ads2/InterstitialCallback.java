/*
 * Counts an AdMob interstitial as soon as it appears and clears the static interstitialAd, so a
 * shown ad is not reused. Dismissal and show failure only log, so a failed show leaves the ad
 * stored and uncounted.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final AdManager owner;

    public InterstitialCallback(AdManager adManager) {
        this.owner = adManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.incrementAdCounters(owner);
        AdManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }
}
