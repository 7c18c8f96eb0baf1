/*
 * Tests an AdPresenterModuleInterface against a fixed AdFormat by delegating to the static check
 * of the banner, interstitial or rewarded module, chosen by kind.
 */
package app.adapters;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;

public final class AdFormatPredicate implements Predicate {

    public final AdFormat adFormat;
    public final int kind;

    public AdFormatPredicate(AdFormat adFormat, int kind) {
        this.kind = kind;
        this.adFormat = adFormat;
    }

    @Override
    public boolean test(Object o) {
        // Kind 0 selects banner and 1 selects interstitial; 2 and every other value fall to the
        // rewarded check.
        switch (kind) {
            case 0: return BannerModuleInterface.h(adFormat, (AdPresenterModuleInterface) o);
            case 1: return InterstitialModuleInterface.d(adFormat, (AdPresenterModuleInterface) o);
            default: return RewardedAdModuleInterface.a(adFormat, (AdPresenterModuleInterface) o);
        }
    }
}
