// Stand-in for the Smaato SDK: DI registration of the browser.
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiBrowserLayer {
    public static void d(DiRegistry registry) {
    }
}
