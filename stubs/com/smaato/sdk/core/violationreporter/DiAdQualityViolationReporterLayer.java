// Stand-in for the Smaato SDK: DI registration of the violation reporter.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiAdQualityViolationReporterLayer {
    public static void d(DiRegistry registry) {
    }
}
