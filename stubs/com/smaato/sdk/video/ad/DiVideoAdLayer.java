// Stand-in for the Smaato SDK: DI registration of video ads.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiVideoAdLayer {
    public static Object f(DiConstructor diConstructor) {
        return null;
    }
}
