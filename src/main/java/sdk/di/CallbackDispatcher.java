/*
 * Packs many one-argument callbacks into a single Consumer class. Each instance holds a string and
 * a case number, and accept casts its argument to the type that case expects, then hands both on.
 * The case number chosen at construction therefore fixes what input accept may be given, and a
 * mismatch throws ClassCastException. Cases 0 to 6 and 12 to 17 pass the string and input to
 * static helpers of the named classes, cases 7 to 11 post events to an InterstitialEventsCache,
 * and cases 18 to 22 call the input directly with the string.
 */
package sdk.di;

import android.content.Context;
import android.widget.TextView;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class CallbackDispatcher implements Consumer {
    /**
     * Selects the branch in accept; any value outside 0 to 24 falls into the default branch, which
     * expects a VastElementPresenter.
     */
    public final int type;
    /**
     * Passed unchanged to every branch; in the interstitial cases it is the first argument to
     * notifyEvent.
     */
    public final String value;

    public CallbackDispatcher(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void accept(Object input) {
        switch (type) {
            case 0:
                SmaatoSdk.a(value, (SchedulersSource) input);
                return;
            case 1:
                SmaatoSdkBrowserActivity.j(value, (TextView) input);
                return;
            case 2:
                SmaatoSdkBrowserActivity.c(value, (com.smaato.sdk.core.browser.a_2) input);
                return;
            case 3:
                LinkResolver.c(value, (Context) input);
                return;
            case 4:
                BaseWebViewClient.d(value, (BaseWebViewClient.WebViewClientCallback) input);
                return;
            case 5:
                BaseWebViewClient.a(value, (BaseWebViewClient.WebViewClientCallback) input);
                return;
            case 6:
                DiInterstitial.f(value, (DiRegistry) input);
                return;
            case 7:
                ((InterstitialEventsCache) input)
                        .notifyEvent(value, new AdEvent(AdEvent.Type.ERROR, InterstitialError.INTERNAL_ERROR));
                return;
            case 8:
                ((InterstitialEventsCache) input).notifyEvent(value, AdEvent.Type.CLICK);
                return;
            case 9:
                ((InterstitialEventsCache) input).notifyEvent(value, AdEvent.Type.IMPRESS);
                return;
            case 10:
                ((InterstitialEventsCache) input)
                        .notifyEvent(value, new AdEvent(AdEvent.Type.ERROR, InterstitialError.AD_UNLOADED));
                return;
            case 11:
                ((InterstitialEventsCache) input).notifyEvent(value, AdEvent.Type.CLOSE);
                return;
            case 12:
                MraidJsMethods.e(value, (BiConsumer) input);
                return;
            case 13:
                MraidJsMethods.j(value, (BiConsumer) input);
                return;
            case 14:
                MraidJsMethods.a(value, (BiConsumer) input);
                return;
            case 15:
                MraidInteractor.p(value, (MraidInteractor.Callback) input);
                return;
            case 16:
                MraidInteractor.h(value, (MraidInteractor.Callback) input);
                return;
            case 17:
                MraidInteractor.e(value, (MraidInteractor.Callback) input);
                return;
            case 18:
                ((Consumer) input).accept(value);
                return;
            case 19:
                ((Consumer) input).accept(value);
                return;
            case 20:
                ((ResizeManager.Listener) input).onResizeFailed(value);
                return;
            case 21:
                ((RichMediaWebView.Callback) input).onUrlClicked(value);
                return;
            case 22:
                ((RichMediaWebView.Callback) input).onAdViolation("AUTO_REDIRECT", value);
                return;
            case 23:
                VastElementPresenterImpl.e(value, (VastElementPresenter.Listener) input);
                return;
            case 24:
                VastElementView.d(value, (VastElementPresenter) input);
                return;
            default:
                // Reached for 25 and any other unmatched number, negatives included.
                VastElementView.f(value, (VastElementPresenter) input);
                return;
        }
    }
}
