/*
 * A Runnable that closes the ads dialog and then shows the settings screen's interstitial, if one
 * is loaded.
 */
package app.dispatch;

import android.app.AlertDialog;

import com.garleDex.activity.SettingsActivity;

import app.listeners.SettingsAdDismissCallback;

/**
 * Posted by the settings screen's ads dialog: closes that dialog, then shows the interstitial,
 * whose dismissal reveals the MREC banner (SettingsAdDismissCallback, which like the ad's own
 * InterstitialCallback counts the show and clears the shared ad).
 */
public class ShowDialogTask implements Runnable {
    public final SettingsActivity activity;
    public final AlertDialog dialog;

    public ShowDialogTask(SettingsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The dialog is closed first so that it does not stay on screen behind the full-screen ad.
        dialog.dismiss();
        // With no loaded ad, the dialog closes and nothing else happens.
        if (activity.interstitialAd != null) {
            // The callback is set before show so that the ad's dismissal reaches this screen's
            // handler.
            activity.interstitialAd.setFullScreenContentCallback(new SettingsAdDismissCallback(activity));
            activity.interstitialAd.show(activity);
        }
    }
}
