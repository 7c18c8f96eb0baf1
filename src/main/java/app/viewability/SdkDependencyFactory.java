/*
 * One factory class stands in for many dependency providers. Each shared constant carries an
 * integer index, and get switches on that index to forward the DI constructor to a single static
 * method of an SDK module class, returning whatever that method builds. Callers register these
 * constants rather than building new instances, so each constant stands for exactly one provider.
 * Indexes 0 through 27 each have their own case, and every other value, including 28 and anything
 * out of range, falls through to the default branch. No state is shared between calls, and nothing
 * is cached here; any caching must be supplied by a wrapper around these factories.
 */
package app.viewability;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class SdkDependencyFactory implements ClassFactory<Object> {

    /**
     * Each constant's index selects its case in get. Numbers must stay in step with the switch:
     * shifting or reusing one silently routes that constant to a different provider, with no error
     * raised.
     */
    public static final SdkDependencyFactory viewabilityPlugin = new SdkDependencyFactory(0);
    public static final SdkDependencyFactory rewardedAds = new SdkDependencyFactory(1);
    public static final SdkDependencyFactory rewardedCsmModule = new SdkDependencyFactory(2);
    public static final SdkDependencyFactory rewardedRepositoryLayer = new SdkDependencyFactory(3);
    public static final SdkDependencyFactory richMediaAdLayer = new SdkDependencyFactory(4);
    public static final SdkDependencyFactory richMediaModule = new SdkDependencyFactory(5);
    public static final SdkDependencyFactory richMediaFramework = new SdkDependencyFactory(6);
    public static final SdkDependencyFactory richMediaRenderer = new SdkDependencyFactory(7);
    public static final SdkDependencyFactory richMediaMacros = new SdkDependencyFactory(8);
    public static final SdkDependencyFactory videoAdLayer = new SdkDependencyFactory(9);
    public static final SdkDependencyFactory videoModule = new SdkDependencyFactory(10);
    public static final SdkDependencyFactory videoModuleTracker = new SdkDependencyFactory(11);
    public static final SdkDependencyFactory videoModulePlayer = new SdkDependencyFactory(12);
    public static final SdkDependencyFactory videoModuleVast = new SdkDependencyFactory(13);
    public static final SdkDependencyFactory videoModuleCache = new SdkDependencyFactory(14);
    public static final SdkDependencyFactory videoModuleNetwork = new SdkDependencyFactory(15);
    public static final SdkDependencyFactory videoModuleRender = new SdkDependencyFactory(16);
    public static final SdkDependencyFactory videoModuleStorage = new SdkDependencyFactory(17);
    public static final SdkDependencyFactory videoModuleSession = new SdkDependencyFactory(18);
    public static final SdkDependencyFactory videoModuleEvents = new SdkDependencyFactory(19);
    public static final SdkDependencyFactory videoModuleConfig = new SdkDependencyFactory(20);
    public static final SdkDependencyFactory playerLayerControls = new SdkDependencyFactory(21);
    public static final SdkDependencyFactory playerLayerRender = new SdkDependencyFactory(22);
    public static final SdkDependencyFactory playerLayerState = new SdkDependencyFactory(23);
    public static final SdkDependencyFactory playerLayerTimer = new SdkDependencyFactory(24);
    public static final SdkDependencyFactory playerLayerProgress = new SdkDependencyFactory(25);
    public static final SdkDependencyFactory macrosResolver = new SdkDependencyFactory(26);
    public static final SdkDependencyFactory macrosBuilder = new SdkDependencyFactory(27);
    /**
     * Index 28 has no case of its own and is served by the default branch of the switch.
     */
    public static final SdkDependencyFactory macrosDefault = new SdkDependencyFactory(28);

    /**
     * Immutable selector read on every get call; it is set once by the constructor.
     */
    public final int index;

    /**
     * Because the constructor is public, an instance with any index can be made. Negative or large
     * indexes do not fail and also resolve through the default branch.
     */
    public SdkDependencyFactory(final int index) {
        this.index = index;
    }

    @Override
    @NonNull
    public final Object get(@NonNull DiConstructor diNamedConstructor) {
        // The same DiConstructor is passed through unchanged. Any exception thrown by the
        // delegated method propagates straight to the caller.
        switch (this.index) {
            // Index 0 is the only case delegating to the open measurement module.
            case 0: {
                return OMViewabilityPlugin.f(diNamedConstructor);
            }
            // Indexes 1 to 3 delegate to classes of the rewarded-ads module, each to a different
            // class.
            case 1: {
                return DiRewardedAds.d(diNamedConstructor);
            }
            case 2: {
                return RewardedCsmModuleInterface.b(diNamedConstructor);
            }
            case 3: {
                return DiRewardedAdRepositoryLayer.b(diNamedConstructor);
            }
            // Indexes 4 to 8 delegate to the rich media module. Indexes 5 to 8 all call
            // RichMediaModuleInterface and differ only in which static method is used.
            case 4: {
                return DiRichMediaAdLayer.d(diNamedConstructor);
            }
            case 5: {
                return RichMediaModuleInterface.b(diNamedConstructor);
            }
            case 6: {
                return RichMediaModuleInterface.r(diNamedConstructor);
            }
            case 7: {
                return RichMediaModuleInterface.e(diNamedConstructor);
            }
            case 8: {
                return RichMediaModuleInterface.d(diNamedConstructor);
            }
            // Indexes 9 to 20 delegate to the video module. Indexes 10 to 20 all go through
            // VideoModuleInterface, each with its own static method.
            case 9: {
                return DiVideoAdLayer.f(diNamedConstructor);
            }
            case 10: {
                return VideoModuleInterface.j(diNamedConstructor);
            }
            case 11: {
                return VideoModuleInterface.T(diNamedConstructor);
            }
            case 12: {
                return VideoModuleInterface.r(diNamedConstructor);
            }
            case 13: {
                return VideoModuleInterface.u(diNamedConstructor);
            }
            case 14: {
                return VideoModuleInterface.W(diNamedConstructor);
            }
            case 15: {
                return VideoModuleInterface.U(diNamedConstructor);
            }
            case 16: {
                return VideoModuleInterface.N(diNamedConstructor);
            }
            case 17: {
                return VideoModuleInterface.n(diNamedConstructor);
            }
            case 18: {
                return VideoModuleInterface.M(diNamedConstructor);
            }
            case 19: {
                return VideoModuleInterface.d0(diNamedConstructor);
            }
            case 20: {
                return VideoModuleInterface.b(diNamedConstructor);
            }
            // Indexes 21 to 25 delegate to DiPlayerLayer, one static method per index.
            case 21: {
                return DiPlayerLayer.m(diNamedConstructor);
            }
            case 22: {
                return DiPlayerLayer.p(diNamedConstructor);
            }
            case 23: {
                return DiPlayerLayer.z(diNamedConstructor);
            }
            case 24: {
                return DiPlayerLayer.x(diNamedConstructor);
            }
            case 25: {
                return DiPlayerLayer.A(diNamedConstructor);
            }
            // Indexes 26, 27 and the default branch all delegate to DiMacros.
            case 26: {
                return DiMacros.a(diNamedConstructor);
            }
            case 27: {
                return DiMacros.m(diNamedConstructor);
            }
            // Reached by macrosDefault with index 28 and by any index not listed above.
            default: {
                return DiMacros.h(diNamedConstructor);
            }
        }
    }
}
