// Stand-in for Appodeal's unified adapter API: video request parameters.
package com.appodeal.ads.unified;

public class UnifiedVideoParams extends UnifiedAdParams {
}
