// Stand-in for the Smaato SDK: DI registration of the configuration.
package com.smaato.sdk.core.config;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiConfiguration {
    public static void a(DiRegistry registry) {
    }
}
