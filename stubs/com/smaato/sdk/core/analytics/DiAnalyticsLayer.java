// Stand-in for the Smaato SDK: DI registration of analytics.
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import java.util.List;

public final class DiAnalyticsLayer {
    public static void b(DiRegistry registry, ViewabilityPlugin plugin) {
    }

    public static Object f(List plugins, DiConstructor diConstructor) {
        return null;
    }
}
