// Stand-in for AppLovin SDK internals: the interstitial ad dialog (its ad, settings, countdown, prompt and dismiss/postitial steps).
package com.applovin.impl.adview;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.adview.AppLovinAdView;

import java.util.HashMap;
import java.util.Map;

import app.adview.prompt.IncentivizedClosePrompt;
import app.settings.SettingKey;

public class h_2 {

    /** The ad shown: j() calls the close script when it is an HTML ad; h() is its countdown length in seconds. */
    public static class Ad {
        public boolean html;
        public long countdownSeconds;

        public boolean j() {
            return html;
        }

        public long h() {
            return countdownSeconds;
        }
    }

    /** The SDK settings: b() reads one flag. */
    public static class Sdk {
        public final Map<SettingKey<Boolean>, Boolean> flags = new HashMap<>();

        public boolean b(SettingKey<Boolean> key) {
            Boolean value = flags.get(key);
            return value != null ? value : key.defaultValue;
        }
    }

    /** The SDK log. */
    public static class Logger {
        public void e(String tag, String message) {
            Log.d(tag, message);
        }
    }

    public final Ad currentAd = new Ad();
    public final AppLovinAdView a;
    public final Sdk sdk = new Sdk();
    public final Logger logger = new Logger();
    public final Handler B = new Handler(Looper.getMainLooper());
    /** The incentivized close prompt, or null. */
    public IncentivizedClosePrompt K;
    /** Whether the video completed. */
    public boolean d;
    public boolean incentivized;
    public long secondsShown;
    public boolean dismissed;
    public boolean postitialShown;
    public String mediaError;

    public h_2(AppLovinAdView adView) {
        this.a = adView;
    }

    /** Whether the ad is incentivized. */
    public boolean c() {
        return incentivized;
    }

    /** Seconds the ad has been on screen. */
    public long b() {
        return secondsShown;
    }

    public void dismiss() {
        dismissed = true;
    }

    public void showPostitial() {
        postitialShown = true;
    }

    public void handleMediaError(String message) {
        mediaError = message;
        dismiss();
    }
}
