/*
 * Bundles one of eighteen callbacks into a single Consumer: each constructor pins an action code
 * together with a target and an argument, and accept later receives the third value and dispatches
 * on the code. Most branches forward the three values to a static helper on the owning SDK class;
 * a few do the work inline, such as logging and redirecting an intent, reporting an error,
 * queueing a rewarded-listener task on the UI thread, applying MRAID orientation, or handing an
 * MRAID URL to a callback. The casts in each branch must match the types its constructor stored
 * and the type of object the caller passes to accept, or a ClassCastException is thrown.
 */
package ads.callbacks2;

import android.content.Intent;
import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$b;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.HashMap;
import java.util.List;

import rewarded.RewardedAdDelegate;
import rewarded.RewardedListenerTask;

public final class ArgumentConsumer implements Consumer {
    /**
     * Set only by the constructors, each to a fixed code from 0 to 17, and read by accept to pick
     * a branch.
     */
    public final int action;
    /**
     * First stored value; its real type depends on action and is restored by a cast inside accept.
     */
    public final Object target;
    /**
     * Second stored value, cast back in accept to the type its constructor took.
     */
    public final Object argument;

    /**
     * The object passed here is the third value, supplied at call time; target and argument come
     * from construction.
     */
    @Override
    public final void accept(Object obj) {
        switch (action) {
            case 0:
                BannerView.g((BannerView) this.target, (BannerError) this.argument, (BannerView.EventListener) obj);
                break;
            case 1:
                AdLoader.c((AdLoader) this.target, (Exception) this.argument, (AdLoader.Listener) obj);
                break;
            // Logs the intent before redirecting, so the debug log shows the destination even if
            // the redirect fails.
            case 2: {
                a_2$a callback = (a_2$a) this.target;
                Intent intent = (Intent) this.argument;
                BrowserView view = (BrowserView) obj;
                // this$0 is the enclosing instance of the callback; its field a is used here as
                // the logger.
                callback.this$0.a.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", intent.toString());
                view.redirectToExternalApp(intent);
                break;
            }
            // Reports the error type carried by the stored exception, together with the stored
            // parameter, through the UbErrorReporting passed in.
            case 3: {
                AdLoaderException exception = (AdLoaderException) this.target;
                UbErrorReporting.Param param = (UbErrorReporting.Param) this.argument;
                ((UbErrorReporting) obj).report(exception.getErrorType(), param);
                break;
            }
            case 4:
                StandardTimer.a((StandardTimer) this.target, (Handler) this.argument, (Runnable) obj);
                break;
            case 5:
                BaseWebViewClient.c((WebResourceRequest) this.target, (WebResourceResponse) this.argument,
                        (BaseWebViewClient.WebViewClientCallback) obj);
                break;
            case 6:
                InterstitialCsmModuleInterface.d((InterstitialCsmModuleInterface) this.target, (AdPresenterNameShaper) this.argument, (DiRegistry) obj);
                break;
            // Does not call the listener directly; it wraps delegate, listener and presenter in a
            // RewardedListenerTask with mode 0 and hands it to Threads.runOnUi.
            case 7: {
                RewardedAdDelegate delegate = (RewardedAdDelegate) this.target;
                AdPresenter presenter = (AdPresenter) this.argument;
                EventListener listener = (EventListener) obj;
                Threads.runOnUi(new RewardedListenerTask(delegate, listener, presenter, 0));
                break;
            }
            // Uses the content view passed in only for its Context, which the enclosing
            // presenter's orientation manager needs along with the stored properties.
            case 8: {
                MraidPresenterImpl$a callback = (MraidPresenterImpl$a) this.target;
                MraidOrientationProperties properties = (MraidOrientationProperties) this.argument;
                // RichMediaAdContentView is used here through its FrameLayout supertype, since
                // only getContext is needed.
                FrameLayout layout = (RichMediaAdContentView) obj;
                callback.this$0.orientationManager.applyOrientationProperties(layout.getContext(), properties);
                break;
            }
            // Passes the stored string and the presenter's current expand properties to the
            // BiConsumer, so the properties are read when accept runs, not when this object is
            // built.
            case 9: {
                MraidPresenterImpl$a callback = (MraidPresenterImpl$a) this.target;
                String str = (String) this.argument;
                ((BiConsumer) obj).accept(str, callback.this$0.mraidJsProperties.getExpandProperties());
                break;
            }
            case 10:
                RichMediaAdContentView.b((RichMediaAdContentView) this.target, (RichMediaWebView) this.argument, (ResizeParams) obj);
                break;
            // Passes the stored URL and the enclosing web view's clicked flag to the callback, so
            // the flag's value at the time accept runs is used.
            case 11: {
                RichMediaWebView$b webViewClient = (RichMediaWebView$b) this.target;
                String url = (String) this.argument;
                ((RichMediaWebView.Callback) obj).handleMraidUrl(url, webViewClient.this$0.clicked);
                break;
            }
            case 12:
                VerificationResourceMapper.a((HashMap) this.target, (Verification) this.argument, (JavaScriptResource) obj);
                break;
            case 13:
                ArrayXmlClassParser.a((ArrayXmlClassParser) this.target, (List) this.argument, (Exception) obj);
                break;
            case 14:
                RegistryXmlParser.a((String) this.target, (Exception) this.argument, (Consumer) obj);
                break;
            case 15:
                VastBeaconParser.a((VastBeaconParser) this.target, (List) this.argument, (Exception) obj);
                break;
            case 16:
                VerificationParser.c((List) this.target, (List) this.argument, (ParseResult) obj);
                break;
            // Reached only by action 17, the code set by the VastElementPresenterImpl constructor;
            // any other unlisted code would also land here.
            default:
                VastElementPresenterImpl.b((VastElementPresenterImpl) this.target, (VastElementException) this.argument,
                        (VastElementPresenter.Listener) obj);
                break;
        }
    }

    /**
     * Action 5: the request and response are forwarded with the web view client callback passed to
     * accept.
     */
    public ArgumentConsumer(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        this.action = 5;
        this.target = webResourceRequest;
        this.argument = webResourceResponse;
    }

    public ArgumentConsumer(BannerView bannerView, BannerError bannerError) {
        this.action = 0;
        this.target = bannerView;
        this.argument = bannerError;
    }

    public ArgumentConsumer(AdLoader adLoader, Exception exception) {
        this.action = 1;
        this.target = adLoader;
        this.argument = exception;
    }

    public ArgumentConsumer(AdLoaderException adLoaderException, UbErrorReporting.Param param) {
        this.action = 3;
        this.target = adLoaderException;
        this.argument = param;
    }

    /**
     * Action 2: the intent is the redirect target and the browser view arrives through accept.
     */
    public ArgumentConsumer(a_2$a callback, Intent intent) {
        this.action = 2;
        this.target = callback;
        this.argument = intent;
    }

    /**
     * Action 4: the Runnable is supplied through accept and forwarded with this timer and handler.
     */
    public ArgumentConsumer(StandardTimer standardTimer, Handler handler) {
        this.action = 4;
        this.target = standardTimer;
        this.argument = handler;
    }

    public ArgumentConsumer(InterstitialCsmModuleInterface interstitialCsmModuleInterface, AdPresenterNameShaper adPresenterNameShaper) {
        this.action = 6;
        this.target = interstitialCsmModuleInterface;
        this.argument = adPresenterNameShaper;
    }

    /**
     * Two constructors take MraidPresenterImpl$a; the second argument's type, orientation
     * properties here or a String below, decides between action 8 and 9.
     */
    public ArgumentConsumer(MraidPresenterImpl$a presenterCallback, MraidOrientationProperties mraidOrientationProperties) {
        this.action = 8;
        this.target = presenterCallback;
        this.argument = mraidOrientationProperties;
    }

    public ArgumentConsumer(MraidPresenterImpl$a presenterCallback, String str) {
        this.action = 9;
        this.target = presenterCallback;
        this.argument = str;
    }

    public ArgumentConsumer(RichMediaAdContentView richMediaAdContentView, RichMediaWebView richMediaWebView) {
        this.action = 10;
        this.target = richMediaAdContentView;
        this.argument = richMediaWebView;
    }

    /**
     * Action 11: the URL is kept and later handed to the RichMediaWebView.Callback that arrives
     * through accept.
     */
    public ArgumentConsumer(RichMediaWebView$b webViewClient, String url) {
        this.action = 11;
        this.target = webViewClient;
        this.argument = url;
    }

    public ArgumentConsumer(ArrayXmlClassParser arrayXmlClassParser, List list) {
        this.action = 13;
        this.target = arrayXmlClassParser;
        this.argument = list;
    }

    public ArgumentConsumer(VastBeaconParser vastBeaconParser, List list) {
        this.action = 15;
        this.target = vastBeaconParser;
        this.argument = list;
    }

    /**
     * The only constructor that sets action 17, the code handled by the default branch.
     */
    public ArgumentConsumer(VastElementPresenterImpl vastElementPresenterImpl, VastElementException vastElementException) {
        this.action = 17;
        this.target = vastElementPresenterImpl;
        this.argument = vastElementException;
    }

    /**
     * Action 14: the String and the exception are forwarded with the Consumer given to accept.
     */
    public ArgumentConsumer(String name, Exception exception) {
        this.action = 14;
        this.target = name;
        this.argument = exception;
    }

    public ArgumentConsumer(HashMap map, Verification verification) {
        this.action = 12;
        this.target = map;
        this.argument = verification;
    }

    /**
     * Action 16: both lists are stored and forwarded with the ParseResult supplied to accept.
     */
    public ArgumentConsumer(List list, List list2) {
        this.action = 16;
        this.target = list;
        this.argument = list2;
    }

    /**
     * Action 7: delegate and presenter are kept until accept supplies the EventListener.
     */
    public ArgumentConsumer(RewardedAdDelegate delegate, AdPresenter adPresenter) {
        this.action = 7;
        this.target = delegate;
        this.argument = adPresenter;
    }
}
