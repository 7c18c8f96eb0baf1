// Stand-in for the Smaato SDK: DI registration of deep links.
package com.smaato.sdk.core.deeplink;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiDeepLinkLayer {
    public static void c(DiRegistry registry) {
    }
}
