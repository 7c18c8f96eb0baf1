// Stand-in for Appodeal's unified adapter API: the MREC callback (loaded with view).
package com.appodeal.ads.unified;

import android.view.View;

public class UnifiedMrecCallback extends UnifiedViewAdCallback {
    public void onAdLoaded(View view) {
        this.view = view;
        events.add("loaded");
    }
}
