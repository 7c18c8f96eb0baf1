// Stand-in for Appodeal's unified adapter API: mrec request parameters.
package com.appodeal.ads.unified;

public class UnifiedMrecParams extends UnifiedAdParams {
}
