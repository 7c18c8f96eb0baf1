// Stand-in for Appodeal's unified adapter API: the video callback (adds finished).
package com.appodeal.ads.unified;

public class UnifiedVideoCallback extends UnifiedFullscreenAdCallback {
    public void onAdFinished() {
        events.add("finished");
    }
}
