/*
 * Interstitial callback for SettingsActivity, built on the activity's adManager; after the base
 * InterstitialCallback dismissal handling runs, it swaps the placeholder for the banner.
 */
package app.listeners;

import android.view.View;

import com.garleDex.activity.SettingsActivity;

import app.ads2.InterstitialCallback;

/* Settings Activity => on ad dismissal show the banner container && hide the placeholder view */

public class SettingsAdDismissCallback extends InterstitialCallback {
    public final SettingsActivity activity;

    public SettingsAdDismissCallback(SettingsActivity settingsActivity) {
        super(settingsActivity.adManager);
        this.activity = settingsActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Only bannerAdView is null-checked; dummyAdView is expected to exist whenever the banner
        // does.
        if (activity.bannerAdView != null) {
            activity.bannerAdView.setVisibility(View.VISIBLE);
            activity.dummyAdView.setVisibility(View.GONE);
        }
    }
}
