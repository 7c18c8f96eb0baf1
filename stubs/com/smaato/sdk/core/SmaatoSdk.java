// Stand-in for the Smaato SDK: the SDK entry (a, b, c: init and DI hooks).
package com.smaato.sdk.core;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import sdk.di.SchedulersSource;

public final class SmaatoSdk {
    public static void a(String key, SchedulersSource schedulersSource) {
    }

    public static Object b(AdPresenterNameShaper shaper, DiConstructor diConstructor) {
        return null;
    }

    public static void c(AdPresenterNameShaper shaper, DiRegistry registry) {
    }
}
