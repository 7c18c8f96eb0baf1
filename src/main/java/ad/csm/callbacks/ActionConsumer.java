/*
 * Runs one of many single-argument actions behind the one Consumer interface, with the int kind
 * fixed at construction picking which cast and call accept applies to the value it is given.
 * Ready-made instances for most kinds are kept as static constants. Each holds no state beyond its
 * kind, so one constant can be shared by every caller. For every kind except 17, the value must be
 * of the type that kind casts to, or the cast throws ClassCastException.
 */
package ad.csm.callbacks;

import android.webkit.CookieSyncManager;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;

import java.net.HttpURLConnection;

import connections.ConnectionCleanupStep;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch of accept; it is final, so an instance always performs the same action.
     */
    public final int kind;
    /**
     * Each constant is built with the kind whose branch in accept matches its name; for example,
     * taskCanceller has kind 21 and so calls cancel on a Task.
     */
    public static final ActionConsumer networkEventDestroyer = new ActionConsumer(0);
    public static final ActionConsumer bannerClickNotifier = new ActionConsumer(1);
    public static final ActionConsumer presenterReleaser = new ActionConsumer(2);
    public static final ActionConsumer bannerLoadFailNotifier = new ActionConsumer(3);
    public static final ActionConsumer viewabilityStarter = new ActionConsumer(4);
    public static final ActionConsumer bufferFinishTracker = new ActionConsumer(5);
    public static final ActionConsumer playerStateTracker = new ActionConsumer(6);
    public static final ActionConsumer apiLayerDisposer = new ActionConsumer(7);
    public static final ActionConsumer browserCloser = new ActionConsumer(8);
    public static final ActionConsumer browserPauser = new ActionConsumer(10);
    public static final ActionConsumer browserSyncStarter = new ActionConsumer(11);
    public static final ActionConsumer browserReloader = new ActionConsumer(12);
    public static final ActionConsumer connectionCloser = new ActionConsumer(13);
    public static final ActionConsumer repositoryDisposer = new ActionConsumer(14);
    public static final ActionConsumer impressionStateNotifier = new ActionConsumer(15);
    public static final ActionConsumer oneTimeActionRunner = new ActionConsumer(16);
    public static final ActionConsumer utilsApplier = new ActionConsumer(17);
    public static final ActionConsumer timerNotifier = new ActionConsumer(18);
    public static final ActionConsumer qualityReporterDisposer = new ActionConsumer(19);
    public static final ActionConsumer webViewDisposer = new ActionConsumer(20);
    public static final ActionConsumer taskCanceller = new ActionConsumer(21);
    public static final ActionConsumer interstitialNetworkDestroyer = new ActionConsumer(22);
    public static final ActionConsumer impressionTracker = new ActionConsumer(23);
    public static final ActionConsumer videoResumer = new ActionConsumer(24);
    public static final ActionConsumer videoPauser = new ActionConsumer(25);
    public static final ActionConsumer videoThirdQuartileNotifier = new ActionConsumer(26);
    public static final ActionConsumer bufferStartTracker = new ActionConsumer(27);
    public static final ActionConsumer pausedTracker = new ActionConsumer(28);
    public static final ActionConsumer skippedTracker = new ActionConsumer(29);

    /**
     * Any int is accepted; a kind without a case of its own, including 29 and anything above it,
     * runs the default branch.
     */
    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * Returns nothing; the only effect is the call made on, or with, the value.
     */
    @Override
    public final void accept(Object value) {
        switch(kind){
            case 0:
                ((SMABannerNetworkEvent) value).onDestroy(); break;
            case 1:
                ((BannerView) value).onAdClicked(); break;
            case 2:
                ((AdPresenter) value).release(); break;
            case 3:
                ((BannerView) value).onAdFailedToLoad(BannerError.AD_UNLOADED); break;
            case 4:
                ((ViewabilityTracker) value).startTracking(); break;
            case 5:
                ((VideoViewabilityTracker) value).trackBufferFinish(); break;
            case 6:
                ((VideoViewabilityTracker) value).trackPlayerStateChange(); break;
            // Kinds 7, 14, 19 and 20 treat the value as a DiRegistry and hand it to a static
            // method of the matching layer class rather than calling a method on the value itself.
            case 7:
                DiApiLayer.e((DiRegistry) value); break;
            case 8:
                ((BrowserView) value).closeBrowser(); break;
            case 9:
                ((CookieSyncManager) value).sync(); break;
            // Kinds 10 to 12 reach into fields of the cast value. Kinds 10 and 12 pass field e
            // through Objects.requireNonNull before calling onPause or reload on it, while 11
            // calls startSync on field d with no such wrap.
            case 10:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) value).b.e).onPause(); break;
            case 11:
                ((com.smaato.sdk.core.browser.a_2) value).b.d.startSync(); break;
            case 12:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) value).b.e).reload(); break;
            // Two ConnectionCleanupSteps, built with arguments 0 and 1 on the same connection,
            // each go through Objects.doSilently in that order, and disconnect is called only
            // after both.
            case 13:
                Objects.doSilently(new ConnectionCleanupStep((HttpURLConnection) value, 0));
                Objects.doSilently(new ConnectionCleanupStep((HttpURLConnection) value, 1));
                ((HttpURLConnection) value).disconnect(); break;
            case 14:
                DiAdRepository.b((DiRegistry) value); break;
            case 15:
                ((ImpressionDetector.Callback) value).onImpressionStateDetected(); break;
            case 16:
                ((OneTimeAction.Listener) value).doAction(); break;
            case 17:
                // Unlike the other cases, the value reaches FunctionUtils.a uncast, so this kind
                // puts no type demand of its own on it.
                FunctionUtils.a(value); break;
            case 18:
                ((Timer.Listener) value).onTimePassed(); break;
            case 19:
                DiAdQualityViolationReporterLayer.d((DiRegistry) value); break;
            case 20:
                DiWebViewLayer.c((DiRegistry) value); break;
            case 21:
                ((Task) value).cancel(); break;
            case 22:
                ((SMAInterstitialNetworkEvent) value).onDestroy(); break;
            case 23:
                ((ViewabilityTracker) value).trackImpression(); break;
            case 24:
                ((VideoEvents) value).resume(); break;
            case 25:
                ((VideoEvents) value).pause(); break;
            case 26:
                ((VideoEvents) value).thirdQuartile(); break;
            case 27:
                ((OMVideoViewabilityTracker) value).trackBufferStart(); break;
            case 28:
                ((OMVideoViewabilityTracker) value).trackPaused(); break;
            // Reached by kind 29 and by any kind with no case of its own, so an unknown kind still
            // casts the value to OMVideoViewabilityTracker.
            default:
                ((OMVideoViewabilityTracker) value).trackSkipped();
        }
    }
}
