// Stand-in for the Smaato SDK: the web view of a rich media ad.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public boolean clicked;

    public RichMediaWebView(Context context) {
        super(context);
    }

    public interface Callback {
        void onError();

        void onAdViolation(String violationType, String violationMessage);

        void onWebViewLoaded();

        void handleMraidUrl(String url, boolean clicked);

        void onUrlClicked(String url);
    }
}
