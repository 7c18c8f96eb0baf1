// Stand-in for the Smaato SDK: DI registration of interstitials.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiInterstitial {
    public static void f(String key, DiRegistry registry) {
    }
}
