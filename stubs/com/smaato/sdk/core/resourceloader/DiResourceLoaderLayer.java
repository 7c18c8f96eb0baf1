// Stand-in for the Smaato SDK: DI registration of the resource loader.
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiResourceLoaderLayer {
    public static void b(DiRegistry registry) {
    }
}
