// Stand-in for the AppLovin SDK: runs a task on the main thread after a delay (a negative delay runs it at once).
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, Math.max(0, delayMillis));
    }
}
