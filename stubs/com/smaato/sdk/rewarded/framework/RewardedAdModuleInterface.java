// Stand-in for the Smaato SDK: the rewarded module (a: supports a format).
package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class RewardedAdModuleInterface {
    public static boolean a(AdFormat adFormat, AdPresenterModuleInterface module) {
        return module.isFormatSupported(adFormat, RewardedAdPresenter.class);
    }

    public static void b(DiRegistry registry) {
    }

    public static Object c(DiConstructor diConstructor, AdPresenterModuleInterface module) {
        return null;
    }

    public static Object d(RewardedAdModuleInterface module, DiConstructor diConstructor) {
        return null;
    }
}
