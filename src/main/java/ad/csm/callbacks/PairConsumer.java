/*
 * Bundles two captured values and a kind number into one Consumer, so one class can serve many
 * callbacks that combine two stored values with one value supplied later. Each constructor fixes
 * the kind from its parameter types. accept() switches on the kind, casts the two fields and the
 * argument back, and either passes all three to a static helper or does the work inline. The
 * inline work includes notifying a listener, logging and redirecting, cancelling a posted
 * Runnable, posting a task through Threads.runOnUi, or wrapping two rectangles in resize
 * parameters. All fields are final, so an instance can be accepted repeatedly.
 */
package ad.csm.callbacks;

import android.graphics.Rect;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import rewarded.RewardedAdDelegate;
import rewarded.RewardedListenerTask;
import scheduler.HandlerScheduler;

import java.util.List;
import java.util.Objects;

/**
 * Kinds run 0 to 16, with one constructor each and each value used exactly once. Kind 16 has no
 * case label and lands in the default branch.
 */
public final class PairConsumer implements Consumer {
    /**
     * Always a literal fixed by the constructor, so accept() never sees a value outside 0..16.
     */
    public final int kind;
    /**
     * Normally the constructor's first argument. The AdPresenterNameShaper-and-String constructor
     * is the one exception.
     */
    public final Object first;
    /**
     * Normally the constructor's second argument, except for kind 11.
     */
    public final Object second;

    /**
     * Kind 13: accept() receives a Consumer to feed a ResizeParams built from these two rects.
     */
    public PairConsumer(Rect oldRect, Rect newRect) {
        this.kind = 13;
        this.first = oldRect;
        this.second = newRect;
    }

    public PairConsumer(WebResourceError webResourceError, WebResourceRequest webResourceRequest) {
        this.kind = 8;
        this.first = webResourceError;
        this.second = webResourceRequest;
    }

    public PairConsumer(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        this.kind = 4;
        this.first = webResourceRequest;
        this.second = webResourceResponse;
    }

    public PairConsumer(BannerCsmModuleInterface bannerCsmModuleInterface, AdPresenterNameShaper adPresenterNameShaper) {
        this.kind = 0;
        this.first = bannerCsmModuleInterface;
        this.second = adPresenterNameShaper;
    }

    public PairConsumer(BannerViewLoader bannerViewLoader, AdPresenter adPresenter) {
        this.kind = 1;
        this.first = bannerViewLoader;
        this.second = adPresenter;
    }

    /**
     * Kind 3: accept() receives the AdLoader.Listener to tell about the success.
     */
    public PairConsumer(AdLoader.c_2 loadCallback, AdPresenter adPresenter) {
        this.kind = 3;
        this.first = loadCallback;
        this.second = adPresenter;
    }

    public PairConsumer(AdLoader adLoader, AdRequestMapper.b_2 mappedRequest) {
        this.kind = 2;
        this.first = adLoader;
        this.second = mappedRequest;
    }

    public PairConsumer(AdLoaderException adLoaderException, UbErrorReporting.Param param) {
        this.kind = 6;
        this.first = adLoaderException;
        this.second = param;
    }

    /**
     * Stores its arguments crosswise: the name goes to first and the shaper to second. Branch 11
     * casts them back the same way, so the two places must change together.
     */
    public PairConsumer(AdPresenterNameShaper adPresenterNameShaper, String name) {
        this.kind = 11;
        this.second = adPresenterNameShaper;
        this.first = name;
    }

    public PairConsumer(a_2$a browserCallback, String url) {
        this.kind = 5;
        this.first = browserCallback;
        this.second = url;
    }

    public PairConsumer(RewardedCsmModuleInterface rewardedCsmModuleInterface, AdPresenterNameShaper adPresenterNameShaper) {
        this.kind = 10;
        this.first = rewardedCsmModuleInterface;
        this.second = adPresenterNameShaper;
    }

    public PairConsumer(com.smaato.sdk.richmedia.ad.b_2 richMediaPresenter, WebViewViewabilityTracker webViewViewabilityTracker) {
        this.kind = 12;
        this.first = richMediaPresenter;
        this.second = webViewViewabilityTracker;
    }

    public PairConsumer(VideoModuleInterface videoModuleInterface, AdPresenterNameShaper adPresenterNameShaper) {
        this.kind = 14;
        this.first = videoModuleInterface;
        this.second = adPresenterNameShaper;
    }

    public PairConsumer(Verification.Builder builder, List list) {
        this.kind = 15;
        this.first = builder;
        this.second = list;
    }

    public PairConsumer(VastEventTracker vastEventTracker, PlayerState playerState) {
        this.kind = 16;
        this.first = vastEventTracker;
        this.second = playerState;
    }

    /**
     * Kind 9: accept() receives the rewarded EventListener to notify.
     */
    public PairConsumer(RewardedAdDelegate controller, AdPresenter adPresenter) {
        this.kind = 9;
        this.first = controller;
        this.second = adPresenter;
    }

    /**
     * Kind 7: accept() receives the Runnable to remove from this handler.
     */
    public PairConsumer(HandlerScheduler scheduler, Handler handler) {
        this.kind = 7;
        this.first = scheduler;
        this.second = handler;
    }

    /**
     * The argument type depends on the kind: a DiRegistry for kinds 0, 10, 11 and 14, a listener
     * or callback for kinds 2, 3, 4, 8, 9 and 12, and so on. A mismatch throws ClassCastException
     * before any work is done.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Every branch returns at once, so only one runs per call.
        switch (this.kind) {
            case 0:
                BannerCsmModuleInterface.i((BannerCsmModuleInterface) this.first, (AdPresenterNameShaper) this.second, (DiRegistry) obj);
                return;
            case 1:
                BannerViewLoader.e((BannerViewLoader) this.first, (AdPresenter) this.second, (AdPresenter) obj);
                return;
            case 2:
                AdLoader.d((AdLoader) this.first, (AdRequestMapper.b_2) this.second, (AdLoader.Listener) obj);
                return;
            // Reports success to the listener. The source passed is the AdLoader that encloses the
            // captured callback, along with the captured presenter.
            case 3:
                AdLoader.c_2 loadCallback = (AdLoader.c_2) this.first;
                AdPresenter adPresenter = (AdPresenter) this.second;
                ((AdLoader.Listener) obj).onAdLoadSuccess(loadCallback.this$0, adPresenter);
                return;
            // Forwards the captured request and response to the browser callback's onHttpError.
            case 4:
                WebResourceRequest webResourceRequest = (WebResourceRequest) this.first;
                WebResourceResponse webResourceResponse = (WebResourceResponse) this.second;
                ((BrowserModel.Callback) obj).onHttpError(webResourceRequest, webResourceResponse);
                return;
            // Logs the redirect under LogDomain.BROWSER through field a of the callback's
            // enclosing object, then calls that object's a(url). Because logging comes first, the
            // URL is logged even if that call throws.
            case 5:
                a_2$a browserCallback = (a_2$a) this.first;
                String url = (String) this.second;
                BrowserView browserView = (BrowserView) obj;
                browserCallback.this$0.a.debug(LogDomain.BROWSER, "Redirecting to other url: %s", url);
                browserCallback.this$0.a(url);
                return;
            // Passes only the exception's error type, not the exception itself, together with the
            // captured parameter.
            case 6:
                AdLoaderException adLoaderException = (AdLoaderException) this.first;
                UbErrorReporting.Param param = (UbErrorReporting.Param) this.second;
                ((UbErrorReporting) obj).report(adLoaderException.getErrorType(), param);
                return;
            // Removes the runnable given in the argument from the captured handler, then clears
            // pendingRunnable. What gets removed is the argument, not whatever pendingRunnable
            // held. requireNonNull makes a null scheduler fail before the handler is touched.
            case 7:
                HandlerScheduler scheduler = (HandlerScheduler) this.first;
                Handler handler = (Handler) this.second;
                Runnable runnable = (Runnable) obj;
                Objects.requireNonNull(scheduler);
                handler.removeCallbacks(runnable);
                scheduler.pendingRunnable = null;
                return;
            case 8:
                BaseWebViewClient.e((WebResourceError) this.first, (WebResourceRequest) this.second, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            // Does not call the listener here. It builds a RewardedListenerTask from the
            // controller, the listener, the presenter and the int 1, and passes it to
            // Threads.runOnUi.
            case 9:
                RewardedAdDelegate controller = (RewardedAdDelegate) this.first;
                AdPresenter presenter = (AdPresenter) this.second;
                EventListener eventListener = (EventListener) obj;
                Objects.requireNonNull(controller);
                Threads.runOnUi(new RewardedListenerTask(controller, eventListener, presenter, 1));
                return;
            case 10:
                RewardedCsmModuleInterface.c((RewardedCsmModuleInterface) this.first, (AdPresenterNameShaper) this.second, (DiRegistry) obj);
                return;
            // Hands the shaper before the name, which undoes the crosswise storage in the
            // constructor.
            case 11:
                DiRichMediaAdLayer.g((AdPresenterNameShaper) this.second, (String) this.first, (DiRegistry) obj);
                return;
            // Tells the listener about the impression before recording it on the tracker.
            // requireNonNull makes a null presenter throw before either call.
            case 12:
                com.smaato.sdk.richmedia.ad.b_2 richMediaPresenter = (com.smaato.sdk.richmedia.ad.b_2) this.first;
                ViewabilityTracker viewabilityTracker = (WebViewViewabilityTracker) this.second;
                Objects.requireNonNull(richMediaPresenter);
                ((InterstitialAdPresenter.Listener) obj).onAdImpressed(richMediaPresenter);
                viewabilityTracker.trackImpression();
                return;
            // Builds a new ResizeParams on every call, old rect first and new rect second. For
            // example, old (0,0,100,50) and new (0,0,200,50) give one params object holding both,
            // passed to the consumer argument.
            case 13:
                Rect oldRect = (Rect) this.first;
                Rect newRect = (Rect) this.second;
                ((Consumer) obj).accept(new ResizeParams(oldRect, newRect));
                return;
            case 14:
                VideoModuleInterface.k((VideoModuleInterface) this.first, (AdPresenterNameShaper) this.second, (DiRegistry) obj);
                return;
            // Passes the builder, the captured list and the ParseResult argument to the
            // verification parser helper.
            case 15:
                VerificationParser.b((Verification.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            // Reached only by kind 16, set by the VastEventTracker constructor. The argument must
            // be a List.
            default:
                VastEventTracker.a((VastEventTracker) this.first, (PlayerState) this.second, (List) obj);
                return;
        }
    }
}
