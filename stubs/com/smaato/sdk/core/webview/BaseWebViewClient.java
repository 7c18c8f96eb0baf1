// Stand-in for the Smaato SDK: the SDK's web view client (a, c, d, e: callback steps).
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class BaseWebViewClient {
    public static void a(String url, WebViewClientCallback callback) {
    }

    public static void c(WebResourceRequest request, WebResourceResponse response, WebViewClientCallback callback) {
    }

    public static void d(String url, WebViewClientCallback callback) {
    }

    public static void e(WebResourceError error, WebResourceRequest request, WebViewClientCallback callback) {
    }

    public interface WebViewClientCallback {
        void onRenderProcessGone();
    }
}
