/*
 * Stores a loaded rewarded ad in AdManager.rewardedAd without attaching a content callback, and
 * ignores both its constructor argument and load failures.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedPreloadCallback extends RewardedAdLoadCallback
{
    public RewardedPreloadCallback(AdManager adManager) {
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        AdManager.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
