/*
 * Reuses all of WebViewActivity's setup and only swaps in WebViewLandscapeUrlClient through the
 * factory that the parent's onCreate calls.
 */
package com.garleDex.activity;

import android.webkit.WebViewClient;

import app.listeners.WebViewLandscapeUrlClient;

/**
 * Plays a game in a WebView held in landscape (set in the manifest); otherwise as WebViewActivity.
 */
public class WebViewLandScapeActivity extends WebViewActivity {

    @Override
    protected WebViewClient webViewClient() {
        return new WebViewLandscapeUrlClient(this);
    }
}
