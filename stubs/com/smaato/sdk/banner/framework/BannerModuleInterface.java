// Stand-in for the Smaato SDK: the banner module (g: presenter class of a format, h: supports a format).
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class BannerModuleInterface {
    public static void d(DiRegistry registry) {
    }

    public static Object f(BannerModuleInterface module, DiConstructor diConstructor) {
        return null;
    }

    public static Class<? extends AdPresenter> g(BannerModuleInterface module, AdFormat adFormat) {
        return BannerAdPresenter.class;
    }

    public static boolean h(AdFormat adFormat, AdPresenterModuleInterface module) {
        return module.isFormatSupported(adFormat, BannerAdPresenter.class);
    }

    public static Object l(DiConstructor diConstructor, AdPresenterModuleInterface module) {
        return null;
    }

    public static boolean m(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
