// Stand-in for the Smaato SDK: DI registration of web views.
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiWebViewLayer {
    public static void c(DiRegistry registry) {
    }
}
