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

/**
 * A single Consumer serves many callbacks: type picks the target, and the captured string goes
 * along with the input. The input is cast per type, so a type paired with the wrong input throws
 * ClassCastException.
 */
public final class CallbackDispatcher implements Consumer {
    public final int type;
    public final String initializationKey;

    /**
     * The string comes first and the type second, the opposite order to the fields.
     */
    public CallbackDispatcher(String initializationKey, int type) {
        this.type = type;
        this.initializationKey = initializationKey;
    }

    @Override
    public void accept(Object input) {
        String str = this.initializationKey;

        // Types 0 to 6, 12 to 17 and 23 to 25 hand the string and input to static helpers. The
        // others call the input directly.
        switch (type) {
            case 0:
                SmaatoSdk.a(str, (SchedulersSource) input);
                return;
            case 1:
                SmaatoSdkBrowserActivity.j(str, (TextView) input);
                return;
            case 2:
                SmaatoSdkBrowserActivity.c(str, (com.smaato.sdk.core.browser.a_2) input);
                return;
            case 3:
                LinkResolver.c(str, (Context) input);
                return;
            case 4:
                BaseWebViewClient.d(str, (BaseWebViewClient.WebViewClientCallback) input);
                return;
            case 5:
                BaseWebViewClient.a(str, (BaseWebViewClient.WebViewClientCallback) input);
                return;
            case 6:
                DiInterstitial.f(str, (DiRegistry) input);
                return;
            // Types 7 to 11 notify the interstitial events cache along with the string. Types 7
            // and 10 both send ERROR, told apart only by INTERNAL_ERROR versus AD_UNLOADED.
            case 7:
                ((InterstitialEventsCache) input)
                        .notifyEvent(str, new AdEvent(AdEvent.Type.ERROR, InterstitialError.INTERNAL_ERROR));
                return;
            case 8:
                ((InterstitialEventsCache) input).notifyEvent(str, AdEvent.Type.CLICK);
                return;
            case 9:
                ((InterstitialEventsCache) input).notifyEvent(str, AdEvent.Type.IMPRESS);
                return;
            case 10:
                ((InterstitialEventsCache) input)
                        .notifyEvent(str, new AdEvent(AdEvent.Type.ERROR, InterstitialError.AD_UNLOADED));
                return;
            case 11:
                ((InterstitialEventsCache) input).notifyEvent(str, AdEvent.Type.CLOSE);
                return;
            case 12:
                MraidJsMethods.e(str, (BiConsumer) input);
                return;
            case 13:
                MraidJsMethods.j(str, (BiConsumer) input);
                return;
            case 14:
                MraidJsMethods.a(str, (BiConsumer) input);
                return;
            case 15:
                MraidInteractor.p(str, (MraidInteractor.Callback) input);
                return;
            case 16:
                MraidInteractor.h(str, (MraidInteractor.Callback) input);
                return;
            case 17:
                MraidInteractor.e(str, (MraidInteractor.Callback) input);
                return;
            // Types 18 and 19 behave the same way: the string goes straight to the input Consumer.
            case 18:
                ((Consumer) input).accept(str);
                return;
            case 19:
                ((Consumer) input).accept(str);
                return;
            case 20:
                ((ResizeManager.Listener) input).onResizeFailed(str);
                return;
            case 21:
                ((RichMediaWebView.Callback) input).onUrlClicked(str);
                return;
            case 22:
                ((RichMediaWebView.Callback) input).onAdViolation("AUTO_REDIRECT", str);
                return;
            case 23:
                VastElementPresenterImpl.e(str, (VastElementPresenter.Listener) input);
                return;
            case 24:
                VastElementView.d(str, (VastElementPresenter) input);
                return;
            // Any type above 24 lands here, including values no caller was built with.
            default:
                VastElementView.f(str, (VastElementPresenter) input);
                return;
        }
    }
}
