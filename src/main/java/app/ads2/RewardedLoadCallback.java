/*
 * On a successful rewarded load, stores the ad in AdManager.rewardedAd and attaches a
 * RewardedContentCallback for the owner. A failed load does nothing and leaves any previous value
 * in place.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager owner;

    public RewardedLoadCallback(AdManager adManager) {
        this.owner = adManager;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        AdManager.rewardedAd = ad;
        if (AdManager.rewardedAd != null) {
            AdManager.rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(owner));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
