// Stand-in for the Smaato SDK: DI registration of rich media ads.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public final class DiRichMediaAdLayer {
    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static void g(AdPresenterNameShaper shaper, String name, DiRegistry registry) {
    }
}
