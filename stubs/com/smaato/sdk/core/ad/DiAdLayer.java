// Stand-in for the Smaato SDK: DI registration of the ad layer.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public final class DiAdLayer {
    public static void k(boolean flag, DiRegistry registry) {
    }

    public static Object q(boolean flag, DiConstructor diConstructor) {
        return null;
    }
}
