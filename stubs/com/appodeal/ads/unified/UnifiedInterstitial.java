// Stand-in for Appodeal's unified adapter API: a interstitial adapter.
package com.appodeal.ads.unified;

public abstract class UnifiedInterstitial<NetworkRequestParams> extends UnifiedFullscreenAd<UnifiedInterstitialParams, UnifiedInterstitialCallback, NetworkRequestParams> {
}
