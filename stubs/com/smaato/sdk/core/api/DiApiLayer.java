// Stand-in for the Smaato SDK: DI registration of the API layer.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiApiLayer {
    public static void e(DiRegistry registry) {
    }
}
