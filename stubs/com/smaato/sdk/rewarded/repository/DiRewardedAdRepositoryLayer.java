// Stand-in for the Smaato SDK: DI registration of the rewarded repository.
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public final class DiRewardedAdRepositoryLayer {
    public static void a(DiRegistry registry) {
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }
}
