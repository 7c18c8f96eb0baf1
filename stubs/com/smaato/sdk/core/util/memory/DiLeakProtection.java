// Stand-in for the Smaato SDK: DI registration of leak protection.
package com.smaato.sdk.core.util.memory;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiLeakProtection {
    public static void a(DiRegistry registry) {
    }
}
