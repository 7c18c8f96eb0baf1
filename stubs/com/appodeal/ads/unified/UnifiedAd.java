// Stand-in for Appodeal's unified adapter API: the base of every network adapter (load once, generic; destroy).
package com.appodeal.ads.unified;

import android.app.Activity;

import com.appodeal.ads.LoadingError;

public abstract class UnifiedAd<UnifiedAdParamsType extends UnifiedAdParams, UnifiedAdCallbackType extends UnifiedAdCallback, NetworkRequestParams> {
    public abstract void load(Activity activity, UnifiedAdParamsType adParams, NetworkRequestParams networkParams, UnifiedAdCallbackType callback) throws Exception;

    public abstract void onDestroy();

    public void onError(LoadingError error) {
    }

    public void onImpression() {
    }
}
