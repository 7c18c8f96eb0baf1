// Stand-in for the Smaato SDK: module init helpers.
package com.smaato.sdk.core.init;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public final class AdPresenterModuleInterfaceUtils {
    public static void a(AdPresenterModuleInterface module, DiRegistry registry) {
    }

    public static Object b(AdPresenterNameShaper shaper, AdPresenterModuleInterface module) {
        return null;
    }
}
