// Stand-in for Appodeal's unified adapter API: a banner adapter.
package com.appodeal.ads.unified;

public abstract class UnifiedBanner<NetworkRequestParams> extends UnifiedViewAd<UnifiedBannerParams, UnifiedBannerCallback, NetworkRequestParams> {
}
