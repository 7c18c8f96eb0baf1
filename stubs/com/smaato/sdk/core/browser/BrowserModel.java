// Stand-in for the Smaato SDK: the in-app browser's state (a logger, d cookies, e web view, h url).
package com.smaato.sdk.core.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public Logger a;
    public SmaatoCookieManager d;
    public WebView e;
    public String h;

    public interface Callback {
        void onHttpError(WebResourceRequest request, WebResourceResponse response);

        void onRenderProcessGone();
    }
}
