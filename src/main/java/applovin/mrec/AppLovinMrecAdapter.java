/*
 * Loads an AppLovin medium-rectangle ad into a view that it keeps until destroyed. load sizes and
 * builds an AppLovinAdView, attaches one listener object for both load and click events, and
 * starts loading. The nested listener reports the received ad to the mediation callback together
 * with that same view. onDestroy releases the view held in adView, so it has something to free
 * only after load has run.
 */
package applovin.mrec;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.appodeal.ads.adapters.applovin.ApplovinNetwork;
import com.appodeal.ads.unified.UnifiedAdUtils;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;

import applovin.listener.AdCallbackBase;

public class AppLovinMrecAdapter extends UnifiedMrec<ApplovinNetwork.b_2> {

    public AppLovinAdView adView;

    @Override
    public void load(@NonNull Activity activity, @NonNull UnifiedMrecParams mrecParams, @NonNull ApplovinNetwork.b_2 networkParams, @NonNull UnifiedMrecCallback callback) {
        AppLovinAdSize size = AppLovinAdSize.MREC;
        // The MREC size is in density-independent units, and multiplying by screen density and
        // rounding gives pixels, so a width of 300 at density 2.0 becomes 600.
        int width = Math.round(size.getWidth() * UnifiedAdUtils.getScreenDensity(activity));
        int height = Math.round(size.getHeight() * UnifiedAdUtils.getScreenDensity(activity));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.CENTER_HORIZONTAL);
        AppLovinAdView view = new AppLovinAdView(networkParams.b, size, networkParams.a, activity);
        adView = view;
        AdLoadListener listener = new AdLoadListener(callback, view);
        view.setLayoutParams(lp);
        view.setAdLoadListener(listener);
        view.setAdClickListener(listener);
        // With auto-destroy off, the SDK does not release the view on its own, and its lifetime
        // ends only when onDestroy calls destroy.
        view.setAutoDestroy(false);
        view.loadNextAd();
    }

    @Override
    public void onDestroy() {
        // The null check and reset make repeated onDestroy calls, or a call before any load, do
        // nothing.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    public static final class AdLoadListener extends AdCallbackBase<UnifiedMrecCallback> {

        public final AppLovinAdView adView;

        public AdLoadListener(@NonNull UnifiedMrecCallback callback, @NonNull AppLovinAdView adView) {
            super(callback);
            this.adView = adView;
        }

        @Override
        public void adReceived(AppLovinAd appLovinAd) {
            // This passes back the view captured at construction rather than the AppLovinAd
            // argument, because the view is what gets shown.
            callback.onAdLoaded(adView);
        }
    }
}
