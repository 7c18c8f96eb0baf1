/*
 * Shows or hides the activity's banner views depending on how an ad load ends; click, close and
 * open events do nothing.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garleDex.activity.NotchSettingsActivity;

public class AdLoadListener extends AdListener {
    public final NotchSettingsActivity activity;

    public AdLoadListener(NotchSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // On failure only the real banner is hidden and the error message logged; dummyAdView
        // keeps its current visibility.
        activity.adView.setVisibility(View.GONE);
        Log.e("TAG", "onAdFailedToLoad 11: " + adError.getMessage());
    }

    @Override
    public void onAdLoaded() {
        // On success the banner becomes visible and dummyAdView is hidden.
        activity.adView.setVisibility(View.VISIBLE);
        activity.dummyAdView.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
    }
}
