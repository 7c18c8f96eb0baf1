// Stand-in for the Smaato SDK: DI registration of rewarded ads.
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public final class DiRewardedAds {
    public static void c(DiRegistry registry) {
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }
}
