// Stand-in for Appodeal's unified adapter API: an adapter whose ad is a view.
package com.appodeal.ads.unified;

public abstract class UnifiedViewAd<UnifiedAdParamsType extends UnifiedAdParams, UnifiedAdCallbackType extends UnifiedViewAdCallback, NetworkRequestParams>
        extends UnifiedAd<UnifiedAdParamsType, UnifiedAdCallbackType, NetworkRequestParams> {
}
