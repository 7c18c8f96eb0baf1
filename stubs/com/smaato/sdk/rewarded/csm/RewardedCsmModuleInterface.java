// Stand-in for the Smaato SDK: the client-side mediation rewarded module.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class RewardedCsmModuleInterface {
    public static Object a(DiConstructor diConstructor, String name) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static void c(RewardedCsmModuleInterface module, AdPresenterNameShaper shaper, DiRegistry registry) {
    }

    public static void f(RewardedCsmModuleInterface module, DiRegistry registry) {
    }
}
