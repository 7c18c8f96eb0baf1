/*
 * Receives the result of an app-open ad load for an AppOpenManager: on success it stores the ad in
 * the manager and calls showOrLoadAd; on failure it logs and, only while
 * AppConstants.applyActionFlag is set, notifies the manager's splash screen.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.garleDex.utils.AppOpenManager;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.manager.appOpenAd = ad;
        this.manager.showOrLoadAd();
        Log.e("AppOpenManager", "onAdLoaded: " + ad.getAdUnitId());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AppOpenManager", "onAdFailedToLoad Error: " + loadAdError.toString());
        if (AppConstants.applyActionFlag) {
            AppOpenManager.notifySplashScreen(this.manager);
        }
    }
}
