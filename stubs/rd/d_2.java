// Stand-in for Appodeal's StartApp adapter internals: the video load, display and completion listener, reporting
// to the unified video callback.
package rd;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.VideoListener;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class d_2 implements AdEventListener, AdDisplayListener, VideoListener {
    public final UnifiedVideoCallback callback;

    public d_2(UnifiedVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        callback.onAdLoaded();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void adDisplayed(Ad ad) {
        callback.onAdShown();
    }

    @Override
    public void adClicked(Ad ad) {
        callback.onAdClicked();
    }

    @Override
    public void adHidden(Ad ad) {
        callback.onAdClosed();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        callback.onAdShowFailed();
    }

    @Override
    public void onVideoCompleted() {
        callback.onAdFinished();
    }
}
