/*
 * Load callback passed by RewardedAdDismissCallback after an ad is dismissed. A successful load
 * puts the new ad back in activity.rewardedAd, which was cleared at dismissal; a failed load
 * leaves the field unchanged.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.garleDex.activity.SettingsActivity;

/*  Settings Activity => onRewardedAdDismiss reload ad */

public class SettingsRewardedAdReloader extends RewardedAdLoadCallback {
    public final SettingsActivity activity;

    public SettingsRewardedAdReloader(SettingsActivity settingsActivity) {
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
