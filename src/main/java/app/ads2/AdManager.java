/*
 * Gates, loads and shows ads for an activity: it decides whether an interstitial may appear, loads
 * an AdMob interstitial and then initializes Appodeal whether that load succeeds or fails, and
 * offers a rewarded ad in a dialog to unlock a wallpaper. Counters kept in default preferences
 * through AdInitializer are raised by incrementAdCounters when an AdMob interstitial is shown or
 * an Appodeal one is closed. shouldShowInterstitial compares them against the AppConstants limits
 * inside a window that starts at PREF_FIRST_AD_SAVED_TIME. The loaded ads sit in static fields
 * that the callback classes set and clear, so every AdManager shares them.
 */
package app.ads2;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.CallbackDispatcher;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.garleDex.R;
import model.WallpaperItem;
import sdk.SdkManager;
import wallpaper.favorites.FavoritesDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdManager {

    /**
     * Set by the load callback in loadInterstitial, cleared on load failure and by
     * InterstitialCallback once the ad is shown.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Set by RewardedLoadCallback or RewardedPreloadCallback and cleared by FavoriteSaveCallback
     * after dismissal; showRewardDialog calls show on it without a null check, so a load must have
     * succeeded before the watch button is tapped.
     */
    public static RewardedAd rewardedAd;
    public Activity activity;
    public AdInitializer prefs;
    public FavoritesDatabase database;
    /**
     * Last decision of shouldShowInterstitial; if that method throws partway, the previous value
     * is returned.
     */
    public boolean adAllowed;

    /**
     * Read by FavoriteSaveCallback to decide whether a dismissed rewarded ad grants the item;
     * cleared when the ad fails to show.
     */
    public boolean rewardedPending = false;

    /**
     * onRewardResult is called by RewardedContentCallback, and onRewardGranted by
     * FavoriteSaveCallback after the item is stored.
     */
    public interface AdRewardListener {
        void onRewardResult(boolean result);
        void onRewardGranted(WallpaperItem item);
    }

    public AdRewardListener rewardListener;

    public AdManager(Activity activity) {
        this.activity = activity;
        // Building AdInitializer also replaces its static context with this activity for every
        // other user of it.
        this.prefs = new AdInitializer(activity);
        this.database = new FavoritesDatabase(activity);
    }

    /**
     * Adds 1 to both the 24-hour and per-session counters by reading and then writing, e.g. 2 and
     * 1 become 3 and 2.
     */
    public static void incrementAdCounters(AdManager adManager) {
        adManager.prefs.putIntPreference("PREF_ADS_24_HOURS", adManager.prefs.getIntPreference("PREF_ADS_24_HOURS") + 1);
        adManager.prefs.putIntPreference("PREF_ADS_PER_SESSION", adManager.prefs.getIntPreference("PREF_ADS_PER_SESSION") + 1);
        Log.e("Current Situation D", adManager.prefs.getIntPreference("PREF_ADS_24_HOURS") + "_" + adManager.prefs.getIntPreference("PREF_ADS_PER_SESSION") + "_");
    }

    /**
     * Three cases: with no saved window start it stores now and allows; inside the window it
     * refuses once either counter exceeds its limit; at or past hoursThreshold it restarts the
     * window, resets every counter and allows.
     */
    public boolean shouldShowInterstitial() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String now = sdf.format(new Date());

            Log.e("1111_222", "" + prefs.getIntPreference("PREF_ADS_PER_SESSION")
                    + "_" + prefs.getIntPreference("PREF_ADS_24_HOURS")
                    + "_" + prefs.getIntPreference("PREF_ADS_PROGRAMATIC_SECTION_SCREEN"));

            String savedTime = prefs.getStringPreference("PREF_FIRST_AD_SAVED_TIME");
            if (savedTime.isEmpty()) {
                prefs.putStringPreference("PREF_FIRST_AD_SAVED_TIME", now);
                adAllowed = true;
                prefs.putIntPreference("PREF_ADS_PROGRAMATIC_SECTION_SCREEN", prefs.getIntPreference("PREF_ADS_PROGRAMATIC_SECTION_SCREEN") + 1);
            } else {
                if (prefs.getHoursSinceFirstAd() < AppConstants.hoursThreshold) {
                    // Comparisons are strictly greater, so with maxAdsPer24Hours at 7, counter
                    // values 0 to 7 still pass: eight shows fit in one window and the next request
                    // is refused.
                    if (prefs.getIntPreference("PREF_ADS_24_HOURS") > AppConstants.maxAdsPer24Hours)
                        adAllowed = false;
                    else if (prefs.getIntPreference("PREF_ADS_PER_SESSION") > AppConstants.maxAdsPerSession)
                        adAllowed = false;
                    else
                        adAllowed = true;
                } else if (prefs.getHoursSinceFirstAd() >= AppConstants.hoursThreshold) {
                    // The counting window has elapsed: start a new one and reset all counters
                    prefs.putStringPreference("PREF_FIRST_AD_SAVED_TIME", now);
                    prefs.putIntPreference("PREF_ADS_24_HOURS", AppConstants.resetValue);
                    prefs.putIntPreference("PREF_ADS_PER_SESSION", AppConstants.resetValue);
                    prefs.putIntPreference("PREF_ADS_HOME_SCREEN", AppConstants.resetValue);
                    prefs.putIntPreference("PREF_ADS_TAB_SCREEN", AppConstants.resetValue);
                    prefs.putIntPreference("PREF_ADS_SET_WALLPAER_SCREEN", AppConstants.resetValue);
                    prefs.putIntPreference("PREF_ADS_PROGRAMATIC_SECTION_SCREEN", AppConstants.resetValue);
                    adAllowed = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adAllowed;
    }

    /**
     * Both load outcomes call initAppodeal, so Appodeal is set up after every load attempt.
     */
    public void loadInterstitial() {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity,
                prefs.getStringPreference("ADMOB_INTERSTITIALADIDS"),
                request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        initAppodeal();
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        initAppodeal();
                        if (interstitialAd != null) {
                            // Attaching InterstitialCallback makes each show count toward the
                            // limits and clears the static ad.
                            interstitialAd.setFullScreenContentCallback(new InterstitialCallback(AdManager.this));
                        }
                    }
                });
    }

    /**
     * Creates the SdkManager singleton under its class lock if absent, then initializes Appodeal
     * for interstitials with the key stored under APPODEAL_KEY; each call installs a fresh
     * callback set.
     */
    public void initAppodeal() {
        synchronized (SdkManager.class) {
            if (SdkManager.instance == null) {
                SdkManager.instance = new SdkManager(activity);
            }
        }
        Appodeal.initialize(activity,
                prefs.getStringPreference("APPODEAL_KEY"),
                Appodeal.INTERSTITIAL,
                null
        );
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override public void onInterstitialLoaded(boolean b) {}
            @Override public void onInterstitialFailedToLoad() {}
            @Override public void onInterstitialShown() {}
            @Override public void onInterstitialShowFailed() {}
            @Override public void onInterstitialClicked() {}
            @Override public void onInterstitialExpired() {}
            @Override
            public void onInterstitialClosed() {
                // Appodeal interstitials are counted when closed, while AdMob ones are counted
                // when shown.
                incrementAdCounters(AdManager.this);
            }
        });
    }

    public void showRewardDialog(final WallpaperItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_reward_info, null);
        builder.setView(dialogView);

        // builder.show() creates and displays the dialog in one step, so its window exists for the
        // next line.
        final AlertDialog rewardDialog = builder.show();
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView watchAdButton = dialogView.findViewById(R.id.imgGetPreset);
        TextView skipButton = dialogView.findViewById(R.id.txtCancelPreset);
        ImageView closeButton = dialogView.findViewById(R.id.imgCloseDialog);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing and skipping only dismiss the dialog; no ad is shown and no reward flow
                // starts.
                rewardDialog.dismiss();
            }
        });

        watchAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rewardDialog.dismiss();
                rewardedAd.show(activity, new CallbackDispatcher(AdManager.this));
                // This replaces the RewardedContentCallback attached at load, so dismissal and
                // show failure for this ad go to FavoriteSaveCallback with this item.
                rewardedAd.setFullScreenContentCallback(new FavoriteSaveCallback(AdManager.this, item));
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rewardDialog.dismiss();
            }
        });
    }
}
