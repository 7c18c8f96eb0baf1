// Stand-in for Appodeal's unified adapter API: an MRAID interstitial; load asks the adapter for params and a
// request, loadMraid keeps the markup and reports loaded; shown, it reports shown, then closed.
package com.appodeal.ads.unified.mraid;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

public abstract class UnifiedMraidInterstitial<NetworkRequestParams> extends UnifiedInterstitial<NetworkRequestParams> {
    public UnifiedMraidNetworkParams loaded;

    public abstract UnifiedMraidNetworkParams obtainMraidParams(Activity activity, UnifiedInterstitialParams params, NetworkRequestParams networkParams, UnifiedInterstitialCallback callback);

    public abstract void requestMraid(Context context, UnifiedInterstitialParams params, UnifiedMraidNetworkParams mraidParams, UnifiedInterstitialCallback callback, String adm);

    @Override
    public void load(Activity activity, UnifiedInterstitialParams params, NetworkRequestParams networkParams, UnifiedInterstitialCallback callback) {
        UnifiedMraidNetworkParams mraidParams = obtainMraidParams(activity, params, networkParams, callback);
        requestMraid(activity, params, mraidParams, callback, mraidParams.adm);
    }

    public void loadMraid(Context context, UnifiedInterstitialParams params, UnifiedMraidNetworkParams mraidParams, UnifiedInterstitialCallback callback) {
        if (TextUtils.isEmpty(mraidParams.adm)) {
            callback.onAdLoadFailed(LoadingError.InternalError);
            return;
        }
        loaded = mraidParams;
        callback.onAdLoaded();
    }

    @Override
    public void show(Activity activity, UnifiedInterstitialCallback callback) {
        if (loaded == null) {
            callback.onAdShowFailed();
            return;
        }
        // Nothing is displayed here, and shown and closed are reported back to back. Appodeal's
        // MRAID interstitial instead displays the markup full screen and reports closed only when
        // the user closes it.
        loaded = null;
        callback.onAdShown();
        callback.onAdClosed();
    }

    @Override
    public void onDestroy() {
        loaded = null;
    }
}
