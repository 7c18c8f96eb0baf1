// Stand-in for the Smaato SDK: the in-app browser's presenter (a logger, b model, d links, e clipboard, f view).
package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.log.Logger;

public class a_2 {
    public Logger a;
    public BrowserModel b;
    public LinkResolver d;
    public ClipboardManager e;
    public BrowserView f;

    public void a(String url) {
        b.h = url;
        if (b.e != null) {
            b.e.loadUrl(url);
        }
    }
}
