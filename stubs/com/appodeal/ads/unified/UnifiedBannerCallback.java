// Stand-in for Appodeal's unified adapter API: the banner callback (loaded with view and size).
package com.appodeal.ads.unified;

import android.view.View;

public class UnifiedBannerCallback extends UnifiedViewAdCallback {
    public void onAdLoaded(View view, int width, int height) {
        this.view = view;
        events.add("loaded " + width + "x" + height);
    }
}
