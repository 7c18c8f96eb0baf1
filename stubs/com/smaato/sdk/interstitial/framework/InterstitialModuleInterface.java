// Stand-in for the Smaato SDK: the interstitial module (a: presenter class of a format, d: supports a format).
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class InterstitialModuleInterface {
    public static Class<? extends AdPresenter> a(InterstitialModuleInterface module, AdFormat adFormat) {
        return InterstitialAdPresenter.class;
    }

    public static Object b(InterstitialModuleInterface module, DiConstructor diConstructor) {
        return null;
    }

    public static boolean d(AdFormat adFormat, AdPresenterModuleInterface module) {
        return module.isFormatSupported(adFormat, InterstitialAdPresenter.class);
    }

    public static Object e(DiConstructor diConstructor, AdPresenterModuleInterface module) {
        return null;
    }
}
