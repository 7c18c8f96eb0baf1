/*
 * Full-screen callbacks for a rewarded ad shown from SettingsActivity for one RewardedAdHolder.
 * Dismissal applies that item only when activity.rewardEarned is set, and always requests the next
 * rewarded ad, which SettingsRewardedAdReloader stores in activity.rewardedAd. A failure to show
 * clears rewardEarned, so the item is not applied.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.garleDex.activity.SettingsActivity;

import model.RewardedAdHolder;

public class RewardedAdDismissCallback extends FullScreenContentCallback {
    public final SettingsActivity activity;
    public final RewardedAdHolder item;

    public RewardedAdDismissCallback(SettingsActivity settingsActivity, RewardedAdHolder holder) {
        this.activity = settingsActivity;
        this.item = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        Log.d("TAG", "Ad was dismissed.");
        Log.e("onRewardedAdClosed", "onRewardedAdClosed_1" + activity.rewardEarned + "_");
        // The wallpaper is applied only when rewardEarned is set; otherwise dismissal only
        // reloads the ad.
        if (activity.rewardEarned) {
            Log.e("processFound", "processForEdgeBackground");
            activity.updateImageSwitch();
            activity.applyWallpaper(item);
            // Cleared after applying so a later dismissal without a new reward does not apply
            // again.
            activity.rewardEarned = false;
        }
        // Load the next rewarded ad
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id is read from configHelper on each load, so a changed preference takes
        // effect on the next request.
        RewardedAd.load(activity, activity.configHelper.getStringPreference("ADMOB_REWARDUNITS"), request, new SettingsRewardedAdReloader(activity));
        // The shown ad is dropped; rewardedAd stays null until the reloader delivers a new one.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Ad failed to display.
        Log.e("adError", adError.getMessage());
        activity.rewardEarned = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad was shown.");
    }
}
