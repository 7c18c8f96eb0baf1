/*
 * An AdCallback built with 1 whose handlers cast the request and ad to banner types, log a fixed
 * event at verbose level and call one BannerCallbacks method. The callback called follows the
 * event, not the handler's name: onPrepare reports loaded, onLoaded reports shown and onShown
 * reports expired, while the errors and clicks map directly.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.LogConstants;

import app.work.AdCallback;

/**
 * Forwards banner events to BannerCallbacks. Each handler logs first and then calls the callback
 * only when one is set. With no listener, events are only logged.
 */
public class BannerNotifier extends AdCallback {

    public BannerCallbacks callbacks;

    public BannerNotifier() {
        super(1);
    }

    @Override
    public void onPrepare(AdRequest _request, com.appodeal.ads.h0_2 _ad) {
        // These casts throw ClassCastException if a non-banner request or ad arrives.
        final com.appodeal.ads.d_2 request = (com.appodeal.ads.d_2) _request;
        // The BannerAd cast gives access to height and isPrecache, the only ad data that reaches
        // any callback.
        final BannerAd ad = (BannerAd) _ad;
        // The height and precache flag logged here are the same values passed to onBannerLoaded.
        Log.log("Banner", LogConstants.EVENT_NOTIFY_LOADED, String.format("height: %sdp, isPrecache: %s", ad.height, ad.isPrecache()), Log.LogLevel.verbose);
        // Appodeal.j() runs after logging and before the callback, whether or not a callback is
        // set.
        Appodeal.j();
        // The field is read once into a local, so clearing it from another thread between the null
        // check and the call cannot cause a NullPointerException.
        BannerCallbacks callbacks = this.callbacks;
        // Null means no app listener; the handler then returns after logging, without error.
        if (callbacks != null) {
            // This is the only callback that receives arguments; the others report the event
            // alone.
            callbacks.onBannerLoaded(ad.height, ad.isPrecache());
        }
    }

    @Override
    public void onLoadError(AdRequest _request, com.appodeal.ads.h0_2 _ad, LoadingError error) {
        final com.appodeal.ads.d_2 request = (com.appodeal.ads.d_2) _request;
        final BannerAd ad = (BannerAd) _ad;
        Log.log("Banner", LogConstants.EVENT_NOTIFY_LOAD_FAILED, Log.LogLevel.verbose);
        BannerCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            // The LoadingError is not forwarded; onBannerFailedToLoad takes no arguments.
            callbacks.onBannerFailedToLoad();
        }
    }

    @Override
    public void onLoaded(AdRequest _request, com.appodeal.ads.h0_2 _ad, Object view) {
        final com.appodeal.ads.d_2 request = (com.appodeal.ads.d_2) _request;
        final BannerAd ad = (BannerAd) _ad;
        Log.log("Banner", LogConstants.EVENT_NOTIFY_SHOWN, Log.LogLevel.verbose);
        BannerCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onBannerShown();
        }
    }

    @Override
    public void onShowError(AdRequest _request, com.appodeal.ads.h0_2 _ad, Object view, LoadingError error) {
        final com.appodeal.ads.d_2 request = (com.appodeal.ads.d_2) _request;
        final BannerAd ad = (BannerAd) _ad;
        Log.log("Banner", LogConstants.EVENT_NOTIFY_SHOW_FAILED, Log.LogLevel.verbose);
        BannerCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            // The error and the view stay here; only the fact of the failure reaches the callback.
            callbacks.onBannerShowFailed();
        }
    }

    @Override
    public void onShown(AdRequest _request, com.appodeal.ads.h0_2 _ad) {
        final com.appodeal.ads.d_2 request = (com.appodeal.ads.d_2) _request;
        final BannerAd ad = (BannerAd) _ad;
        // The expired event constant is logged here, matching the onBannerExpired call below.
        Log.log("Banner", LogConstants.EVENT_NOTIFY_EXPIRED, Log.LogLevel.verbose);
        BannerCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onBannerExpired();
        }
    }

    @Override
    public void onClicked(AdRequest _request, com.appodeal.ads.h0_2 _ad, Object view) {
        final com.appodeal.ads.d_2 request = (com.appodeal.ads.d_2) _request;
        final BannerAd ad = (BannerAd) _ad;
        Log.log("Banner", LogConstants.EVENT_NOTIFY_CLICKED, Log.LogLevel.verbose);
        BannerCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            // The view is dropped; onBannerClicked gets no arguments.
            callbacks.onBannerClicked();
        }
    }
}
