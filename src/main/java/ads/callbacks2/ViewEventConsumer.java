/*
 * Follows the same pattern as BannerEventConsumer for view, tracking, browser, rewarded and MRAID
 * callbacks: shared constants carry kinds 0 to 6 and 8 to 29, and accept() switches on kind, casts
 * the argument, and calls one method on it or passes it to a static helper. The caller picks the
 * constant, so the object it later passes must fit that branch or the cast throws
 * ClassCastException. Several constants share names with BannerEventConsumer ones, but the same
 * name can expect a different argument type in each class.
 */
package ads.callbacks2;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ViewEventConsumer implements Consumer {

    /**
     * Kinds follow declaration order, so changing a number changes which branch a constant
     * triggers. BANNER_AD_LOADED calls the same BannerView.onAdLoaded as
     * BannerEventConsumer.AD_LOADED.
     */
    public static final ViewEventConsumer BANNER_AD_LOADED = new ViewEventConsumer(0);
    public static final ViewEventConsumer BANNER_IMPRESSION = new ViewEventConsumer(1);
    public static final ViewEventConsumer TRACK_IMPRESSION = new ViewEventConsumer(2);
    public static final ViewEventConsumer TRACK_PAUSED = new ViewEventConsumer(3);
    /**
     * TRACK_MID_POINT and TRACK_COMPLETED here take a VideoViewabilityTracker, while the same
     * names in BannerEventConsumer take an OMVideoViewabilityTracker; FIRST_QUARTILE and
     * VIDEO_CLICKED are swapped the other way.
     */
    public static final ViewEventConsumer TRACK_MID_POINT = new ViewEventConsumer(4);
    public static final ViewEventConsumer TRACK_COMPLETED = new ViewEventConsumer(5);
    public static final ViewEventConsumer BROWSER_LAYER = new ViewEventConsumer(6);
    public static final ViewEventConsumer RESET_WEBVIEW = new ViewEventConsumer(8);
    public static final ViewEventConsumer BROWSER_RESUME = new ViewEventConsumer(9);
    public static final ViewEventConsumer BROWSER_GO_BACK = new ViewEventConsumer(10);
    public static final ViewEventConsumer CONFIGURATION_LAYER = new ViewEventConsumer(11);
    public static final ViewEventConsumer VISIBILITY_HAPPEN = new ViewEventConsumer(12);
    public static final ViewEventConsumer TIME_PASSED = new ViewEventConsumer(13);
    public static final ViewEventConsumer SHOW_CLOSE_BUTTON = new ViewEventConsumer(14);
    public static final ViewEventConsumer RELEASE_INTERSTITIAL = new ViewEventConsumer(15);
    public static final ViewEventConsumer VIDEO_SKIPPED = new ViewEventConsumer(16);
    public static final ViewEventConsumer OM_VIDEO_REGISTER = new ViewEventConsumer(17);
    public static final ViewEventConsumer BUFFER_START = new ViewEventConsumer(18);
    public static final ViewEventConsumer VIDEO_COMPLETE = new ViewEventConsumer(19);
    public static final ViewEventConsumer FIRST_QUARTILE = new ViewEventConsumer(20);
    public static final ViewEventConsumer VIDEO_CLICKED = new ViewEventConsumer(21);
    public static final ViewEventConsumer IMPRESSION_OCCURRED = new ViewEventConsumer(22);
    public static final ViewEventConsumer REWARDED_DESTROY = new ViewEventConsumer(23);
    public static final ViewEventConsumer RELEASE_REWARDED = new ViewEventConsumer(24);
    public static final ViewEventConsumer PROGRESS_RICH_MEDIA = new ViewEventConsumer(25);
    public static final ViewEventConsumer PROGRESS_RICH_MEDIA_ALT = new ViewEventConsumer(26);
    public static final ViewEventConsumer MRAID_JS_METHODS = new ViewEventConsumer(27);
    public static final ViewEventConsumer PROCESS_HIDE = new ViewEventConsumer(28);
    public static final ViewEventConsumer VISIBILITY_PARAMS_CHECK = new ViewEventConsumer(29);


    // Selects which action accept() performs
    public final int kind;

    /**
     * No argument check happens before the cast, so a mismatched object throws ClassCastException.
     * A null throws NullPointerException in each branch that calls a method on obj or reads its
     * fields.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((BannerView) obj).onAdLoaded();
                break;
            case 1:
                ((BannerView) obj).onAdImpression();
                break;
            case 2:
                ((ViewabilityTracker) obj).trackImpression();
                break;
            case 3:
                ((VideoViewabilityTracker) obj).trackPaused();
                break;
            case 4:
                ((VideoViewabilityTracker) obj).trackMidPoint();
                break;
            case 5:
                ((VideoViewabilityTracker) obj).trackCompleted();
                break;
            case 6:
                // Kinds 6 and 11 give a DiRegistry to a static helper of the browser and
                // configuration layer classes respectively.
                DiBrowserLayer.d((DiRegistry) obj);
                break;
            case 7:
                ((CookieSyncManager) obj).startSync();
                break;
            case 8:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) obj);
                break;
            case 9:
                // Walks presenter field b to the browser model, the same object the copy-link and
                // open-browser branches of BannerEventConsumer use, then wraps its e field in
                // Objects.requireNonNull before calling onResume. Kind 10 follows the same path
                // but calls goBack.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e).onResume();
                break;
            case 10:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e).goBack();
                break;
            case 11:
                DiConfiguration.a((DiRegistry) obj);
                break;
            case 12:
                ((VisibilityTrackerListener) obj).onVisibilityHappen();
                break;
            case 13:
                ((Timer.Listener) obj).onTimePassed();
                break;
            case 14:
                ((InterstitialAdPresenter.Listener) obj).onShowCloseButton();
                break;
            case 15:
                ((InterstitialAdPresenter) obj).release();
                break;
            // Kinds 16, 18, 19 and 22 call the OM SDK event objects directly, while kind 17
            // instead passes the VideoEvents object to a static OMVideoViewabilityTracker helper.
            case 16:
                ((VideoEvents) obj).skipped();
                break;
            case 17:
                OMVideoViewabilityTracker.a((VideoEvents) obj);
                break;
            case 18:
                ((VideoEvents) obj).bufferStart();
                break;
            case 19:
                ((VideoEvents) obj).complete();
                break;
            case 20:
                ((OMVideoViewabilityTracker) obj).trackFirstQuartile();
                break;
            case 21:
                ((OMVideoViewabilityTracker) obj).trackVideoClicked();
                break;
            case 22:
                ((AdEvents) obj).impressionOccurred();
                break;
            // Kinds 15 and 24 both call release, on the interstitial and the rewarded presenter
            // types respectively, while kind 23 calls onDestroy on the rewarded network event.
            case 23:
                ((SMARewardedNetworkEvent) obj).onDestroy();
                break;
            case 24:
                ((RewardedAdPresenter) obj).release();
                break;
            // Kinds 25 and 26 run identical code, so PROGRESS_RICH_MEDIA and
            // PROGRESS_RICH_MEDIA_ALT behave the same, and both pass only false.
            case 25:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                break;
            case 26:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                break;
            case 27:
                MraidJsMethods.f((BiConsumer) obj);
                break;
            case 28:
                ((MraidInteractor.Callback) obj).processHide();
                break;
            // The default serves kind 29 and also any value outside 0 to 28, such as 30 or -1,
            // casting the argument to MraidInteractor.Callback just as kind 28 does.
            default:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                break;
        }

    }

    public ViewEventConsumer(int kind) {
        this.kind = kind;
    }
}
