/*
 * Reads a URL from the launching intent and loads it in a WebView with JavaScript and DOM storage
 * on. Back presses walk the page history before they leave the screen. The WebViewClient comes
 * from an overridable factory, so subclasses can change page handling without touching onCreate.
 */
package com.garleDex.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garleDex.R;

import app.listeners.WebViewUrlClient;

/**
 * Plays a game in a portrait WebView. The page comes from the extra dataWebviewUrl.
 */
public class WebViewActivity extends Activity {
    public WebView webView;
    /**
     * Stays "" when the intent has no extras; Bundle.getString gives null when extras exist but
     * lack the key.
     */
    public String webviewUrl = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            webviewUrl = extras.getString("dataWebviewUrl");
        }
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(webViewClient());
        webView.loadUrl(webviewUrl);
    }

    protected WebViewClient webViewClient() {
        return new WebViewUrlClient(this);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
