// Stand-in for Appodeal's unified adapter API: an MRAID banner; load asks the adapter for params and a request,
// loadMraid puts the markup into a web view and reports it loaded.
package com.appodeal.ads.unified.mraid;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;

public abstract class UnifiedMraidBanner<NetworkRequestParams> extends UnifiedBanner<NetworkRequestParams> {
    public WebView webView;

    public abstract UnifiedMraidNetworkParams obtainMraidParams(Activity activity, UnifiedAdParams params, NetworkRequestParams networkParams, UnifiedAdCallback callback);

    public abstract void requestMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback, String adm);

    @Override
    public void load(Activity activity, UnifiedBannerParams params, NetworkRequestParams networkParams, UnifiedBannerCallback callback) {
        UnifiedMraidNetworkParams mraidParams = obtainMraidParams(activity, params, networkParams, callback);
        requestMraid(activity, params, mraidParams, callback, mraidParams.adm);
    }

    public void loadMraid(Context context, UnifiedBannerParams params, UnifiedMraidNetworkParams mraidParams, UnifiedBannerCallback callback) {
        if (TextUtils.isEmpty(mraidParams.adm)) {
            callback.onAdLoadFailed(LoadingError.InternalError);
            return;
        }
        webView = new WebView(context);
        webView.loadDataWithBaseURL(null, mraidParams.adm, "text/html", "UTF-8", null);
        // Loaded is reported as soon as the markup is handed to the web view, before the page has
        // finished loading. Appodeal's MRAID banner instead reports loaded only once its MRAID
        // view has loaded the markup.
        callback.onAdLoaded(webView, mraidParams.width, mraidParams.height);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
