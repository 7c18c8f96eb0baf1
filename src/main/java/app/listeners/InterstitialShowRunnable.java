/*
 * Closes the given dialog and then shows an interstitial. It uses the activity's own
 * interstitialAd when that is set. Otherwise it shows an Appodeal interstitial if one has loaded,
 * and if not it only writes an error log.
 */
package app.listeners;

import android.util.Log;

import com.appodeal.ads.Appodeal;
import com.garleDex.activity.WallpaperDetailActivity;

public class InterstitialShowRunnable implements Runnable {
    public final WallpaperDetailActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public InterstitialShowRunnable(WallpaperDetailActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The dialog is dismissed on every path, even when no ad ends up shown.
        dialog.dismiss();
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else {
            if(Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                Appodeal.show(activity, Appodeal.INTERSTITIAL);
            } else {
                Log.e("Not loaded", "Not");
            }

        }
    }

}
