/*
 * Reports a rewarded ad's outcome to owner.rewardListener: true when dismissed, false when it
 * fails to show. Only the dismiss path checks for a null listener; on the failure path a null
 * listener throws NullPointerException, which the catch logs. An ad shown through showRewardDialog
 * has this callback replaced.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedContentCallback extends FullScreenContentCallback {
    public final AdManager owner;

    public RewardedContentCallback(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("onRewardedAdLoaded 11", "onRewardedAdLoaded");
        try {
            if (owner.rewardListener != null) {
                owner.rewardListener.onRewardResult(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("adError 11", adError.getMessage() + "_" + adError.getCode());
        try {
            owner.rewardListener.onRewardResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
