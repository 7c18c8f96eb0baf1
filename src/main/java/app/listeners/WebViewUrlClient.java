/*
 * Logs each requested URL under MyCurrentUrl and loads it into the same WebView instead of leaving
 * the WebView's default handling. The other hooks only call the superclass, and the activity
 * argument is not stored.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garleDex.activity.WebViewActivity;

public class WebViewUrlClient extends WebViewClient {

    public WebViewUrlClient(WebViewActivity webViewActivity) {
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.e("MyCurrentUrl", url);
        webView.loadUrl(url);
        // True marks the navigation as handled here, after the explicit loadUrl.
        return true;
    }
}
