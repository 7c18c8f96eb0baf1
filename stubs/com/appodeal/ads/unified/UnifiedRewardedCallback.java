// Stand-in for Appodeal's unified adapter API: the rewarded callback (adds finished).
package com.appodeal.ads.unified;

public class UnifiedRewardedCallback extends UnifiedFullscreenAdCallback {
    public void onAdFinished() {
        events.add("finished");
    }
}
