/*
 * Gives many one-argument lookups a single NullableFunction class. A kind number chosen at
 * construction picks which static helper apply() calls, and the captured DiConstructor or
 * AdPresenterNameShaper is passed to that helper along with the argument. The helper's result is
 * returned unchanged, so apply() can return null wherever that helper does.
 */
package ad.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleFunction implements NullableFunction {
    /**
     * Set once per instance. The shaper constructor always uses 9, and the DiConstructor
     * constructor copies its int argument unchecked.
     */
    public final int kind;
    /**
     * Holds a DiConstructor for kinds 0 to 8 and an AdPresenterNameShaper for kind 9.
     */
    public final Object target;

    /**
     * Kind 9: apply() maps an AdPresenterModuleInterface through this shaper.
     */
    public ModuleFunction(AdPresenterNameShaper adPresenterNameShaper) {
        this.kind = 9;
        this.target = adPresenterNameShaper;
    }

    /**
     * i should be 0 to 8. Any other value, 9 included, reaches the default branch of apply(),
     * which expects an AdPresenterNameShaper target.
     */
    public ModuleFunction(DiConstructor diConstructor, int i) {
        this.kind = i;
        this.target = diConstructor;
    }

    /**
     * The argument type depends on the kind. Kinds 0, 2, 3, 5, 7 and 8 take a String; kinds 1, 4,
     * 6 and the default take an AdPresenterModuleInterface. A mismatch throws ClassCastException.
     */
    @Override // com.smaato.sdk.core.util.fi.NullableFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return BannerCsmModuleInterface.a((DiConstructor) this.target, (String) obj);
            case 1:
                return BannerModuleInterface.l((DiConstructor) this.target, (AdPresenterModuleInterface) obj);
            case 2:
                return ImageModuleInterface.n((DiConstructor) this.target, (String) obj);
            case 3:
                return InterstitialCsmModuleInterface.c((DiConstructor) this.target, (String) obj);
            case 4:
                return InterstitialModuleInterface.e((DiConstructor) this.target, (AdPresenterModuleInterface) obj);
            case 5:
                return RewardedCsmModuleInterface.a((DiConstructor) this.target, (String) obj);
            case 6:
                return RewardedAdModuleInterface.c((DiConstructor) this.target, (AdPresenterModuleInterface) obj);
            case 7:
                return RichMediaModuleInterface.c((DiConstructor) this.target, (String) obj);
            case 8:
                return VideoModuleInterface.F((DiConstructor) this.target, (String) obj);
            default:
                // Also reached by any out-of-range int given to the DiConstructor constructor. For
                // example, kind 12 with a DiConstructor target fails here at the cast to
                // AdPresenterNameShaper.
                return AdPresenterModuleInterfaceUtils.b((AdPresenterNameShaper) this.target, (AdPresenterModuleInterface) obj);
        }
    }
}
