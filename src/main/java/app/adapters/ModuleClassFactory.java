/*
 * Acts as a single ClassFactory for several dependency-injection bindings. Each constructor
 * overload stores its argument and fixes a kind from that argument's declared type. get then
 * switches on the kind to return or build the object for the DiConstructor it receives. Some kinds
 * return the stored object itself, while others build a new object on every call.
 */
package app.adapters;

import android.app.Application;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.util.Schedulers;

import java.util.List;

import sdk.di.SchedulersSource;

public final class ModuleClassFactory implements ClassFactory {

    /**
     * Set only by the constructors: 0 banner, 1 Application, 2 ExpectedManifestEntries, 3
     * SchedulersSource, 4 AdPresenterNameShaper, 5 List, 6 interstitial, 7 rewarded.
     */
    public final int kind;
    public final Object source;

    public ModuleClassFactory(InterstitialModuleInterface source) {
        kind = 6;
        this.source = source;
    }

    public ModuleClassFactory(RewardedAdModuleInterface source) {
        kind = 7;
        this.source = source;
    }

    public ModuleClassFactory(Application source) {
        kind = 1;
        this.source = source;
    }

    public ModuleClassFactory(BannerModuleInterface source) {
        kind = 0;
        this.source = source;
    }

    public ModuleClassFactory(AdPresenterNameShaper source) {
        kind = 4;
        this.source = source;
    }

    public ModuleClassFactory(ExpectedManifestEntries source) {
        kind = 2;
        this.source = source;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0: return BannerModuleInterface.f((BannerModuleInterface) source, diConstructor);
            // The Application is returned as stored, so every get call yields the same instance
            // and the DiConstructor goes unused.
            case 1: return source;
            case 2: {
                final ExpectedManifestEntries element = (ExpectedManifestEntries) source;
                // Builds a fresh AppConfigChecker on each call, looking up its logger and
                // AppMetaData from the DiConstructor at that moment.
                return new AppConfigChecker(DiLogLayer.getLoggerFrom(diConstructor), element, diConstructor.get(AppMetaData.class));
            }
            // Calls get on the source's schedulers field each time and casts the result.
            case 3: return (Schedulers) ((SchedulersSource) source).schedulers.get();
            case 4: return SmaatoSdk.b((AdPresenterNameShaper) source, diConstructor);
            case 5: return DiAnalyticsLayer.f((List) source, diConstructor);
            case 6: return InterstitialModuleInterface.b((InterstitialModuleInterface) source, diConstructor);
            // Kind 7 lands here, as does any value outside 0 to 6.
            default: return RewardedAdModuleInterface.d((RewardedAdModuleInterface) source, diConstructor);
        }
    }

    public ModuleClassFactory(List element) {
        kind = 5;
        this.source = element;
    }

    public ModuleClassFactory(SchedulersSource schedulersSource) {
        kind = 3;
        this.source = schedulersSource;
    }
}
