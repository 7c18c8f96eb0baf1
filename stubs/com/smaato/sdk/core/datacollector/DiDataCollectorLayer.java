// Stand-in for the Smaato SDK: DI registration of the data collector.
package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiDataCollectorLayer {
    public static void g(DiRegistry registry) {
    }
}
