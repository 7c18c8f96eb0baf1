// Stand-in for Appodeal's unified adapter API: a video adapter.
package com.appodeal.ads.unified;

public abstract class UnifiedVideo<NetworkRequestParams> extends UnifiedFullscreenAd<UnifiedVideoParams, UnifiedVideoCallback, NetworkRequestParams> {
}
