/*
 * Keeps every link navigation inside the landscape WebView: the URL is logged under the tag
 * MyCurrentUrl and loaded into the same view. The page start and finish hooks defer to
 * WebViewClient, and the constructor ignores its activity argument.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garleDex.activity.WebViewLandScapeActivity;

public class WebViewLandscapeUrlClient extends WebViewClient {

    public WebViewLandscapeUrlClient(WebViewLandScapeActivity webViewLandScapeActivity) {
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
        // Returning true tells the WebView that this client has handled the URL, so the load above
        // is the only one made.
        return true;
    }
}
