// Stand-in for Appodeal's unified adapter API: a rewarded adapter.
package com.appodeal.ads.unified;

public abstract class UnifiedRewarded<NetworkRequestParams> extends UnifiedFullscreenAd<UnifiedRewardedParams, UnifiedRewardedCallback, NetworkRequestParams> {
}
