/*
 * Gathers thirty fixed callbacks into one Consumer type: each shared constant stores an integer
 * kind, and accept() switches on it, casts the argument to the type that branch expects, and
 * either calls one method on it or passes it to a static helper. The caller picks the constant, so
 * the object it later passes in must fit that branch or the cast throws ClassCastException. The
 * constants hold no state besides kind, so any number of callers can share one instance. Two
 * branches do more work: they read the current page URL from a browser presenter's model and
 * either copy it or open it outside the app.
 */
package ads.callbacks2;

import android.content.ClipData;
import android.content.Intent;
import android.widget.ProgressBar;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;

public final class BannerEventConsumer implements Consumer {

    /**
     * Each constant's kind equals the case label that accept() tests, numbered 0 to 29 in
     * declaration order. Changing a number here moves the constant to another branch, and any
     * number above 28 behaves like REWARDED_LAYER.
     */
    public static final BannerEventConsumer DESTROY_LOADER = new BannerEventConsumer(0);
    public static final BannerEventConsumer AD_LOADED = new BannerEventConsumer(1);
    public static final BannerEventConsumer TTL_EXPIRED = new BannerEventConsumer(2);
    public static final BannerEventConsumer RELEASE_PRESENTER = new BannerEventConsumer(3);
    public static final BannerEventConsumer LOAD_AD_LOADER = new BannerEventConsumer(4);
    public static final BannerEventConsumer VIDEO_CLICKED = new BannerEventConsumer(5);
    public static final BannerEventConsumer FIRST_QUARTILE = new BannerEventConsumer(6);
    public static final BannerEventConsumer BUFFER_START_TRACK = new BannerEventConsumer(7);
    public static final BannerEventConsumer RENDER_GONE_BROWSER = new BannerEventConsumer(8);
    public static final BannerEventConsumer SHOW_PROGRESS_BAR = new BannerEventConsumer(9);
    public static final BannerEventConsumer HIDE_PROGRESS_BAR = new BannerEventConsumer(10);
    public static final BannerEventConsumer COPY_LINK = new BannerEventConsumer(11);
    public static final BannerEventConsumer OPEN_EXTERNAL_BROWSER = new BannerEventConsumer(12);
    public static final BannerEventConsumer IMPRESSION_CSM = new BannerEventConsumer(13);
    public static final BannerEventConsumer COLLECT_DATA_LAYER = new BannerEventConsumer(14);
    public static final BannerEventConsumer FIRST_ACTIVITY_STARTED = new BannerEventConsumer(15);
    public static final BannerEventConsumer RESOURCE_LOADER_LAYER = new BannerEventConsumer(16);
    public static final BannerEventConsumer LEAK_PROTECTION = new BannerEventConsumer(17);
    public static final BannerEventConsumer RENDER_GONE_WEBVIEW = new BannerEventConsumer(18);
    public static final BannerEventConsumer SHOW_PROGRESS_IMAGE = new BannerEventConsumer(19);
    public static final BannerEventConsumer IMPRESSION_IMAGE = new BannerEventConsumer(20);
    public static final BannerEventConsumer SHOW_INTERSTITIAL_AD = new BannerEventConsumer(21);
    public static final BannerEventConsumer STOP_TRACKING = new BannerEventConsumer(22);
    public static final BannerEventConsumer BUFFER_FINISH = new BannerEventConsumer(23);
    public static final BannerEventConsumer IMPRESSION_OCCURRED = new BannerEventConsumer(24);
    public static final BannerEventConsumer FIRST_QUARTILE_OM = new BannerEventConsumer(25);
    public static final BannerEventConsumer TRACK_RESUMED = new BannerEventConsumer(26);
    public static final BannerEventConsumer TRACK_MID_POINT = new BannerEventConsumer(27);
    public static final BannerEventConsumer TRACK_COMPLETED = new BannerEventConsumer(28);
    public static final BannerEventConsumer REWARDED_LAYER = new BannerEventConsumer(29);


    // Selects which action accept() performs
    public final int kind;

    /**
     * Only one branch runs per call, chosen by kind alone. obj is not checked first, so a wrong
     * type throws ClassCastException. A null obj throws NullPointerException in every branch that
     * calls a method on obj or reads its fields.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((BannerViewLoader) obj).destroy();
                break;
            case 1:
                ((BannerView) obj).onAdLoaded();
                break;
            case 2:
                ((BannerView) obj).onTTLExpired();
                break;
            case 3:
                ((AdPresenter) obj).release();
                break;
            case 4:
                // Unlike the branches around it, this one hands the argument to a static AdLoader
                // helper instead of calling a method on it, so the argument must be an
                // AdLoader.d_2.
                AdLoader.a((AdLoader.d_2) obj);
                break;
            case 5:
                ((VideoViewabilityTracker) obj).trackVideoClicked();
                break;
            case 6:
                ((VideoViewabilityTracker) obj).trackFirstQuartile();
                break;
            case 7:
                ((VideoViewabilityTracker) obj).trackBufferStart();
                break;
            case 8:
                ((BrowserModel.Callback) obj).onRenderProcessGone();
                break;
            case 9:
                SmaatoSdkBrowserActivity.i((ProgressBar) obj);
                break;
            case 10:
                SmaatoSdkBrowserActivity.h((ProgressBar) obj);
                break;
            case 11: {
                // Copy the current page URL to the clipboard
                com.smaato.sdk.core.browser.a_2 presenter = (com.smaato.sdk.core.browser.a_2) obj;
                // The browser model is reached through presenter field b, and its field h holds
                // the URL that both this case and the open-browser case read.
                BrowserModel model = presenter.b;
                // The check only writes an error through the model's logger, model.a, and lets the
                // case continue; the presenter's own logger, presenter.a, reports the copy below.
                if (model.h == null) {
                    model.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                }
                ClipData clip = ClipData.newPlainText(null, model.h);
                presenter.e.setPrimaryClip(clip);
                presenter.a.debug(LogDomain.BROWSER, "Link copied");
                break;
            }
            // Nothing is launched unless both presenter.f and the URL are non-null.
            case 12: {
                // Open the current page URL in an external browser, or fall back to the store app
                final com.smaato.sdk.core.browser.a_2 presenter = (com.smaato.sdk.core.browser.a_2) obj;
                // With a null presenter.f the case ends here silently, with no URL check, no
                // logging and no launch.
                if (presenter.f != null) {
                    BrowserModel model = presenter.b;
                    // This is the same logging-only check as in the copy case; with a null h, the
                    // error is written here and the url test below then skips the launch.
                    if (model.h == null) {
                        model.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    final String url = model.h;
                    if (url != null) {
                        // Intents are tried in order: the external browser intent from presenter.d
                        // first, then the store-app install intent for the same url. For example,
                        // with no browser found but a store app present, two debug lines are
                        // written and the store intent is launched.
                        Intent intent = presenter.d.getExternalBrowserIntent(url);
                        if (intent == null) {
                            presenter.a.debug(LogDomain.BROWSER, "No external browser app found");
                            intent = presenter.d.getExternalBrowserAppInstallIntent(url);
                            if (intent == null) {
                                presenter.a.debug(LogDomain.BROWSER, "No store app found");
                                // With neither intent available, return leaves accept() after the
                                // second debug line; no code follows the switch, so this ends the
                                // call just as break would.
                                return;
                            }
                            presenter.a.debug(LogDomain.BROWSER, "Redirecting to the store app: %s", intent.toString());
                        } else {
                            presenter.a.debug(LogDomain.BROWSER, "Redirecting to the external browser: %s", intent.toString());
                        }
                        // presenter.f is non-null here because of the check at the top.
                        presenter.f.launchExternalBrowser(intent);
                    }
                }
                break;
            }
            case 13:
                ((CsmAdInteractor.Callback) obj).onImpressionTriggered();
                break;
            case 14:
                // Kinds 14, 16 and 17, and the default, each give a DiRegistry to a static helper
                // of a different layer class: data collector, resource loader, leak protection and
                // rewarded repository.
                DiDataCollectorLayer.g((DiRegistry) obj);
                break;
            case 15:
                ((ProcessLifecycleOwner.Listener) obj).onFirstActivityStarted();
                break;
            case 16:
                DiResourceLoaderLayer.b((DiRegistry) obj);
                break;
            case 17:
                DiLeakProtection.a((DiRegistry) obj);
                break;
            case 18:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                break;
            case 19:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                break;
            case 20:
                ((ImageAdInteractor.Callback) obj).onImpressionTriggered();
                break;
            case 21:
                ((SMAInterstitialNetworkEvent) obj).showAd();
                break;
            case 22:
                ((ViewabilityTracker) obj).stopTracking();
                break;
            // Kinds 23 to 25 call the OM SDK VideoEvents and AdEvents objects directly, whereas
            // kinds 26 to 28 go through OMVideoViewabilityTracker.
            case 23:
                ((VideoEvents) obj).bufferFinish();
                break;
            case 24:
                ((AdEvents) obj).impressionOccurred();
                break;
            case 25:
                ((VideoEvents) obj).firstQuartile();
                break;
            case 26:
                ((OMVideoViewabilityTracker) obj).trackResumed();
                break;
            // FIRST_QUARTILE, VIDEO_CLICKED, TRACK_MID_POINT and TRACK_COMPLETED share names with
            // ViewEventConsumer constants that expect the other tracker type. For example,
            // FIRST_QUARTILE here takes a VideoViewabilityTracker, but there it takes an
            // OMVideoViewabilityTracker.
            case 27:
                ((OMVideoViewabilityTracker) obj).trackMidPoint();
                break;
            case 28:
                ((OMVideoViewabilityTracker) obj).trackCompleted();
                break;
            // The default catches kind 29 and every other value outside 0 to 28, such as 30 or -1,
            // so any such instance casts its argument to DiRegistry.
            default:
                DiRewardedAdRepositoryLayer.a((DiRegistry) obj);
                break;
        }

    }

    public BannerEventConsumer(int kind) {
        this.kind = kind;
    }
}
