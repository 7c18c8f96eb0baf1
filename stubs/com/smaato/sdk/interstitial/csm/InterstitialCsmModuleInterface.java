// Stand-in for the Smaato SDK: the client-side mediation interstitial module.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class InterstitialCsmModuleInterface {
    public static void b(InterstitialCsmModuleInterface module, DiRegistry registry) {
    }

    public static Object c(DiConstructor diConstructor, String name) {
        return null;
    }

    public static void d(InterstitialCsmModuleInterface module, AdPresenterNameShaper shaper, DiRegistry registry) {
    }
}
