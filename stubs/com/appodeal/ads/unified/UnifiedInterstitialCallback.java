// Stand-in for Appodeal's unified adapter API: the interstitial callback.
package com.appodeal.ads.unified;

public class UnifiedInterstitialCallback extends UnifiedFullscreenAdCallback {
}
