package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.garleDex.utils.AppOpenManager;

import java.util.Date;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AppOpenAd appOpenAd = ad;
        this.manager.appOpenAd = appOpenAd;
        new Date().getTime();
        this.manager.showOrLoadAd();
        Log.e("AppOpenManager", "onAdLoaded: " + appOpenAd.getAdUnitId());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AppOpenManager", "onAdFailedToLoad Error: " + loadAdError.toString());
        // When the flag is unset, a failed load does nothing further.
        if (AppConstants.applyActionFlag) {
            AppOpenManager.notifySplashScreen(this.manager);
        }
    }
}
