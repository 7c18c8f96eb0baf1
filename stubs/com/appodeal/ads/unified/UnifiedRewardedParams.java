// Stand-in for Appodeal's unified adapter API: rewarded request parameters.
package com.appodeal.ads.unified;

public class UnifiedRewardedParams extends UnifiedAdParams {
}
