/*
 * Shows an app-open ad when the whole process comes to the foreground. The constructor registers
 * for activity callbacks, which keep currentActivity pointing at the latest created, started or
 * resumed activity. It also registers as a process lifecycle observer, whose ON_START calls
 * showOrLoadAd once a stored count reaches 3. showOrLoadAd shows a loaded ad, or starts a load
 * when none is held. The full-screen callbacks clear the ad and the showing flag, and can notify
 * the splash screen.
 */
package com.garleDex.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.garleDex.activity.SplashActivity;
import com.garleDex.activity.StatusApp;

import app.ads2.AppConstants;
import app.ads2.AppOpenLoadCallback;
import app.ads2.AdInitializer;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Target of show() and the activity finished after a dismissal.
     */
    public Activity currentActivity;
    /**
     * Static flag, true from onAdShowedFullScreenContent until dismissal. While it is set,
     * showOrLoadAd neither shows nor loads.
     */
    public static boolean isAdShowing = false;
    /**
     * Null means no ad is held, and the next showOrLoadAd starts a load.
     */
    public AppOpenAd appOpenAd = null;
    public final StatusApp app;
    public AdInitializer adConfig;
    public AppOpenManager(StatusApp app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adConfig = new AdInitializer(app);
    }

    /**
     * Posts a message with arg1 1001 to SplashActivity's static handler when one exists; otherwise
     * nothing is sent.
     */
    public static void notifySplashScreen(AppOpenManager appOpenManager) {
        if (SplashActivity.handler != null) {
            Message msg = new Message();
            msg.arg1 = 1001;
            SplashActivity.handler.sendMessage(msg);
        }
    }

    public void showOrLoadAd() {
        // Both conditions are required. If an ad is showing and one is held, neither branch runs.
        if (!isAdShowing && appOpenAd != null) {
            Log.e("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the label keeps the next show from being suppressed by the
                            // check below.
                            StatusApp.label = "";
                            appOpenAd = null;
                            isAdShowing = false;
                            // With applyActionFlag set, the splash screen is notified and the
                            // current activity is finished.
                            if (AppConstants.applyActionFlag) {
                                notifySplashScreen(AppOpenManager.this);
                                AppOpenManager.this.currentActivity.finish();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show drops the ad, so the next call loads a fresh one;
                            // isAdShowing is unchanged and the splash screen is notified.
                            appOpenAd = null;
                            if (AppConstants.applyActionFlag) {
                                notifySplashScreen(AppOpenManager.this);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isAdShowing = true;
                        }
                    };
            // The callback is attached before show so the dismissal and failure paths apply to
            // this ad.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            // Below 3, the ad is kept with its callback attached but not shown.
            if (adConfig.getIntPreference(AppConstants.appOpenCountKey) >= 3) {
                // A label of ACTION_CHANGE_LIVE_WALLPAPER skips the show and keeps the ad.
                if (StatusApp.label.equals("ACTION_CHANGE_LIVE_WALLPAPER")) {
                    Log.e("AppOpenManager : ", "  onActivityResult ");
                } else {
                    Log.e("AppOpenManager : ", "  not onActivityResult ");
                    appOpenAd.show(currentActivity);
                }
            }

        } else if (appOpenAd == null) {
            AppOpenLoadCallback loadCallback =
                    new AppOpenLoadCallback(this);
            AdRequest request = new AdRequest.Builder().build();
            // Loads in portrait with the ad unit id stored under APP_OPEN_ADS; the result goes to
            // AppOpenLoadCallback built on this manager.
            AppOpenAd.load(
                    this.app,
                    adConfig.getStringPreference("APP_OPEN_ADS"),
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("AppOpenManager", "onStart");
        // Fires on the process ON_START. A show needs both this "appOpen" count and the count
        // checked in showOrLoadAd to be at least 3.
        if (AdInitializer.getSharedInt("appOpen") >= 3) {
            showOrLoadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // All three callbacks record the activity, so the latest one to come forward is the show
        // target.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed. It is set again on the next
        // create, start or resume.
        if (currentActivity == activity) currentActivity = null;
    }
}
