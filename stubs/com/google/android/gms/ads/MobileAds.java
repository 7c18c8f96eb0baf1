// Stand-in for Google Mobile Ads: SDK start-up, and the ads that loaded and were shown (the stand-in's record, for the checks).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobileAds {
    /** "load <format> <unit>" and "show <format> <unit>", in order. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    public static boolean initialized;

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitializationComplete(new InitializationStatus());
                }
            });
        }
    }

    /** Ad callbacks arrive on the main thread, after the call that started them returns. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A load succeeds for any non-empty ad unit id; an empty one is an invalid request. */
    public static LoadAdError check(String format, String adUnitId) {
        // Any non-empty ad unit id loads here; the real SDK can also fail a load, for example with
        // no fill or a network error.
        events.add("load " + format + " " + adUnitId);
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request: empty ad unit id.", "com.google.android.gms.ads");
        }
        return null;
    }
}
