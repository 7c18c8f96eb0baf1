/*
 * When clicked, closes the offer dialog and, if the settings activity holds a loaded rewarded ad,
 * shows it. The ad is shown with a CallbackDispatcher for the reward, and a
 * RewardedAdDismissCallback built from the activity and the holder is attached for its full-screen
 * events.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.garleDex.activity.SettingsActivity;

import app.callbacks.CallbackDispatcher;
import model.RewardedAdHolder;

import java.util.Objects;

public final class SettingsRewardedAdClickListener implements View.OnClickListener {
    private final SettingsActivity settings;
    private final AlertDialog dialog;
    private final RewardedAdHolder item;

    public SettingsRewardedAdClickListener(SettingsActivity settings, AlertDialog dialog, RewardedAdHolder item) {
        this.settings = settings;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A null activity throws here, before the dialog is closed.
        Objects.requireNonNull(settings);
        dialog.dismiss();
        RewardedAd rewardedAd = settings.rewardedAd;
        // With no ad loaded, the click only closes the dialog.
        if (rewardedAd != null) {
            // CallbackDispatcher gets the reward event, and RewardedAdDismissCallback receives the
            // holder for the ad's full-screen events.
            rewardedAd.show(settings, new CallbackDispatcher(settings));
            // The callback is attached through the activity's field after show has been called.
            settings.rewardedAd.setFullScreenContentCallback(new RewardedAdDismissCallback(settings, item));
        }
    }
}
