// Stand-in for Appodeal's unified adapter API: a mrec adapter.
package com.appodeal.ads.unified;

public abstract class UnifiedMrec<NetworkRequestParams> extends UnifiedViewAd<UnifiedMrecParams, UnifiedMrecCallback, NetworkRequestParams> {
}
