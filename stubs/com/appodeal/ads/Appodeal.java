// Stand-in for Appodeal's SDK entry: initialize with an app key loads an interstitial (type 3); shown, it
// reports shown, then closed.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Appodeal {
    public static final int INTERSTITIAL = 3;

    /** The Activity the SDK last saw in front, or null. */
    public static Activity d;
    /** The app key and ad types of the last initialize. */
    public static String appKey;
    public static int adTypes;
    private static boolean interstitialLoaded;
    private static InterstitialCallbacks interstitialCallbacks;

    /** Initialised; paused; the request tracker. */
    public static boolean b;
    public static boolean c;
    public static app.ads.RequestTracker g;

    /** Called before a loaded callback goes out (nothing to do here). */
    public static void j() {
    }

    public static void initialize(Context activity, String key, int types, Object consent) {
        appKey = key;
        adTypes = types;
        // Only interstitials load, with no request: any non-empty key reports one loaded, where
        // Appodeal fetches each requested type from networks.
        if ((types & INTERSTITIAL) != 0 && key != null && !key.isEmpty()) {
            post(new Runnable() {
                @Override
                public void run() {
                    interstitialLoaded = true;
                    if (interstitialCallbacks != null) interstitialCallbacks.onInterstitialLoaded(false);
                }
            });
        }
    }

    public static String getVersion() {
        return "2.8.1";
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static boolean isLoaded(int types) {
        return (types & INTERSTITIAL) != 0 && interstitialLoaded;
    }

    public static boolean show(Activity activity, int types) {
        if (!isLoaded(types)) {
            return false;
        }
        interstitialLoaded = false;
        // Nothing is shown; both callbacks fire at once, unlike Appodeal, which reports closed on
        // user dismissal.
        post(new Runnable() {
            @Override
            public void run() {
                if (interstitialCallbacks == null) return;
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            }
        });
        return true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
