// Stand-in for Appodeal's unified adapter API: interstitial request parameters.
package com.appodeal.ads.unified;

public class UnifiedInterstitialParams extends UnifiedAdParams {
}
