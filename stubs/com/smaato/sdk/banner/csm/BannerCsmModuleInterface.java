// Stand-in for the Smaato SDK: the client-side mediation banner module.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class BannerCsmModuleInterface {
    public static Object a(DiConstructor diConstructor, String name) {
        return null;
    }

    public static void i(BannerCsmModuleInterface module, AdPresenterNameShaper shaper, DiRegistry registry) {
    }

    public static void k(BannerCsmModuleInterface module, DiRegistry registry) {
    }
}
