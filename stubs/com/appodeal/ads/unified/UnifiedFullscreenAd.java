// Stand-in for Appodeal's unified adapter API: a full-screen adapter (show once, generic).
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedFullscreenAd<UnifiedAdParamsType extends UnifiedAdParams, UnifiedAdCallbackType extends UnifiedFullscreenAdCallback, NetworkRequestParams>
        extends UnifiedAd<UnifiedAdParamsType, UnifiedAdCallbackType, NetworkRequestParams> {
    public abstract void show(Activity activity, UnifiedAdCallbackType callback);
}
