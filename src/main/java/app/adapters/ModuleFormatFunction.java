/*
 * Maps an AdFormat through the static helper of a banner or interstitial module, with kind chosen
 * by the constructor's argument type.
 */
package app.adapters;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

public final class ModuleFormatFunction implements Function {

    public final int kind;
    public final Object module;

    public ModuleFormatFunction(BannerModuleInterface module) {
        kind = 0;
        this.module = module;
    }

    public ModuleFormatFunction(InterstitialModuleInterface module) {
        kind = 1;
        this.module = module;
    }

    @Override
    public Object apply(Object o) {
        // Listing default first changes nothing: kind 0 still reaches the banner helper, while 1,
        // like any other value, reaches the interstitial one.
        switch (kind) {
            default: return InterstitialModuleInterface.a((InterstitialModuleInterface) module, (AdFormat) o);
            case 0: return BannerModuleInterface.g((BannerModuleInterface) module, (AdFormat) o);
        }
    }
}
