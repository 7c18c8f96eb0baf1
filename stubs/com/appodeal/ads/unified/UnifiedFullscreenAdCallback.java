// Stand-in for Appodeal's unified adapter API: the full-screen callback (loaded, shown, show failed, closed).
package com.appodeal.ads.unified;

public class UnifiedFullscreenAdCallback extends UnifiedAdCallback {
    public void onAdLoaded() {
        events.add("loaded");
    }

    public void onAdShown() {
        events.add("shown");
    }

    public void onAdShowFailed() {
        events.add("show failed");
    }

    public void onAdClosed() {
        events.add("closed");
    }
}
