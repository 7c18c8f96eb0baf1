/*
 * Bundles many one-action Consumer callbacks into one class. Each instance keeps an int kind that
 * is fixed at construction. accept switches on that kind, casts the argument to the type the kind
 * expects and makes one call on it, such as releasing a presenter, reporting a video or Open
 * Measurement event, filling a DiRegistry or cancelling a Task. Instances carry no other state, so
 * the public constants are shared, ready-made instances for kinds 0 to 6 and 8 to 29. Kind 7 has
 * no constant and is reached only by calling the constructor.
 */
package app.adapters;

import android.webkit.CookieSyncManager;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;

import java.util.concurrent.Future;

public final class ActionConsumer implements Consumer {

    /**
     * Each constant's number is the kind that picks its branch in accept; the constant names are
     * only labels, and the branch code decides what actually runs.
     */
    public static final ActionConsumer BANNER_REGISTRY_SETUP = new ActionConsumer(0);
    public static final ActionConsumer PRESENTER_RELEASE = new ActionConsumer(1);
    public static final ActionConsumer BANNER_VIEW_RELEASE = new ActionConsumer(2);
    public static final ActionConsumer VIEWABILITY_STOP = new ActionConsumer(3);
    public static final ActionConsumer VIDEO_THIRD_QUARTILE = new ActionConsumer(4);
    public static final ActionConsumer VIDEO_RESUME = new ActionConsumer(5);
    public static final ActionConsumer VIDEO_SKIP = new ActionConsumer(6);
    public static final ActionConsumer BROWSER_STATE_CLEAR = new ActionConsumer(8);
    public static final ActionConsumer BROWSER_COOKIE_RESET = new ActionConsumer(9);
    public static final ActionConsumer BROWSER_GO_FORWARD = new ActionConsumer(10);
    public static final ActionConsumer DEEP_LINK_REGISTRY_SETUP = new ActionConsumer(11);
    public static final ActionConsumer LIFECYCLE_LAST_ACTIVITY_STOPPED = new ActionConsumer(12);
    public static final ActionConsumer NETWORK_REGISTRY_SETUP = new ActionConsumer(13);
    public static final ActionConsumer NETWORK_TASK_DISPOSE = new ActionConsumer(14);
    public static final ActionConsumer TIMER_TIME_PASSED = new ActionConsumer(15);
    public static final ActionConsumer STATIC_IMAGE_HIDE_PROGRESS = new ActionConsumer(16);
    public static final ActionConsumer INTERSTITIAL_CLOSE_CLICK = new ActionConsumer(17);
    public static final ActionConsumer VIEWABILITY_START = new ActionConsumer(18);
    public static final ActionConsumer OM_VIDEO_SETUP = new ActionConsumer(19);
    public static final ActionConsumer VIDEO_MIDPOINT = new ActionConsumer(20);
    public static final ActionConsumer AD_SESSION_START = new ActionConsumer(21);
    public static final ActionConsumer OM_VIDEO_THIRD_QUARTILE = new ActionConsumer(22);
    public static final ActionConsumer OM_PLAYER_STATE_CHANGE = new ActionConsumer(23);
    public static final ActionConsumer OM_BUFFER_FINISH = new ActionConsumer(24);
    public static final ActionConsumer REWARDED_ADS_REGISTRY_SETUP = new ActionConsumer(25);
    public static final ActionConsumer REWARDED_AD_SHOW = new ActionConsumer(26);
    public static final ActionConsumer REWARDED_MODULE_REGISTRY_SETUP = new ActionConsumer(27);
    public static final ActionConsumer BANNER_AD_CLOSED = new ActionConsumer(28);
    public static final ActionConsumer TASK_CANCEL = new ActionConsumer(29);

    /**
     * Selects the branch of accept; it is final, so one instance always performs the same action.
     */
    public final int kind;

    /**
     * The argument must have the type the current kind casts to, or the cast throws
     * ClassCastException. A null argument throws NullPointerException in every branch that calls a
     * method on it, reads a field from it or sets a field on it, while the branches that call a
     * static helper pass the null on unchanged.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            // Kinds 0, 11, 13, 25 and 27 all take a DiRegistry and differ only in which static
            // helper receives it.
            case 0: BannerModuleInterface.d((DiRegistry) o); break;
            case 1: ((AdPresenter) o).release(); break;
            case 2: BannerViewLoader.G((BannerView) o); break;
            case 3: ((ViewabilityTracker) o).stopTracking(); break;
            case 4: ((VideoViewabilityTracker) o).trackThirdQuartile(); break;
            case 5: ((VideoViewabilityTracker) o).trackResumed(); break;
            case 6: ((VideoViewabilityTracker) o).trackSkipped(); break;
            case 7: ((CookieSyncManager) o).stopSync(); break;
            case 8: ((com.smaato.sdk.core.browser.a_2) o).f = null; break;
            case 9: {
                com.smaato.sdk.core.browser.a_2 browserManager = (com.smaato.sdk.core.browser.a_2) o;
                BrowserModel model = browserManager.b;
                // Both calls go to the same object held by the model, stopSync first and
                // forceCookieSync second, so reordering them changes which call takes effect last.
                model.d.stopSync();
                model.d.forceCookieSync();
                break;
            }
            case 10: {
                com.smaato.sdk.core.browser.a_2 browserManager = (com.smaato.sdk.core.browser.a_2) o;
                Objects.requireNonNull(browserManager.b.e).goForward();
                break;
            }
            case 11: DiDeepLinkLayer.c((DiRegistry) o); break;
            case 12: ((ProcessLifecycleOwner.Listener) o).onLastActivityStopped(); break;
            case 13: DiNetworkLayer.m((DiRegistry) o); break;
            case 14: NetworkTask.d((Future) o); break;
            case 15: ((Timer.Listener) o).onTimePassed(); break;
            // This branch always passes false and never passes true, so kind 16 can only hide the
            // indicator.
            case 16: ((StaticImageAdContentView) o).showProgressIndicator(false); break;
            case 17: ((InterstitialAdPresenter) o).onCloseClicked(); break;
            case 18: ((ViewabilityTracker) o).startTracking(); break;
            case 19: OMVideoViewabilityTracker.g((VideoEvents) o); break;
            case 20: ((VideoEvents) o).midpoint(); break;
            case 21: ((AdSession) o).start(); break;
            case 22: ((OMVideoViewabilityTracker) o).trackThirdQuartile(); break;
            case 23: ((OMVideoViewabilityTracker) o).trackPlayerStateChange(); break;
            case 24: ((OMVideoViewabilityTracker) o).trackBufferFinish(); break;
            case 25: DiRewardedAds.c((DiRegistry) o); break;
            case 26: ((SMARewardedNetworkEvent) o).showAd(); break;
            case 27: RewardedAdModuleInterface.b((DiRegistry) o); break;
            case 28: ((BannerAdPresenter.Listener) o).onAdClosed(); break;
            // The default covers kind 29 (TASK_CANCEL) and any other unlisted value, including
            // negative ones, and all of them cast the argument to Task.
            default: ((Task) o).cancel(); break;
        }
    }

    /**
     * No range check is done, so an unknown kind shows up only later, when accept falls into the
     * Task branch.
     */
    public ActionConsumer(int kind) {
        this.kind = kind;
    }
}
