/*
 * Load callback that stores a loaded rewarded ad in activity.rewardedAd, where
 * SettingsListItemClickListener checks it before offering the reward dialog. A failed load changes
 * nothing.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.garleDex.activity.SettingsActivity;

public class SettingsRewardedAdLoader extends RewardedAdLoadCallback {
    public final SettingsActivity activity;

    public SettingsRewardedAdLoader(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
