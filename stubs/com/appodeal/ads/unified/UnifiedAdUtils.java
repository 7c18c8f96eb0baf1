// Stand-in for Appodeal's unified adapter API: helpers for adapters (screen density).
package com.appodeal.ads.unified;

import android.content.Context;

public final class UnifiedAdUtils {
    private UnifiedAdUtils() {
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
