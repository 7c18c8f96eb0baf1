/*
 * Loads and shows a StartApp video ad for the unified video framework. load creates a StartAppAd
 * and attaches one d_2 object, built around the framework callback, as both the video listener and
 * the load listener. It then requests a VIDEO ad with the value of networkParams.a(activity). show
 * passes that same object again. onDestroy drops both references, after which show reports a
 * failure.
 */
package ads.video;

import android.app.Activity;

import com.appodeal.ads.adapters.startapp.StartAppNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.startapp.sdk.adsbase.StartAppAd;

import rd.d_2;

public class VideoAdapter extends UnifiedVideo {

    public StartAppAd startAppAd;
    public d_2 videoListener;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object networkAdParams, UnifiedAdCallback unifiedAdCallback) throws Exception {
        UnifiedVideoParams params = (UnifiedVideoParams) adParams;
        StartAppNetwork.a_2 networkParams = (StartAppNetwork.a_2) networkAdParams;
        UnifiedVideoCallback callback = (UnifiedVideoCallback) unifiedAdCallback;

        startAppAd = new StartAppAd(activity);
        // The object is also kept in videoListener so that show can pass the same instance to
        // showAd.
        startAppAd.setVideoListener(videoListener = new d_2(callback));
        startAppAd.loadAd(StartAppAd.AdMode.VIDEO, networkParams.a(activity), videoListener);
    }

    @Override
    public void onDestroy() {
        startAppAd = null;
        videoListener = null;
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        UnifiedVideoCallback callback = (UnifiedVideoCallback) unifiedFullscreenAdCallback;
        // The isReady check stops a show before loading has finished. In that case, or after
        // onDestroy, the failure goes to the framework callback.
        if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd(videoListener);
        } else {
            callback.onAdShowFailed();
        }
    }
}
