/*
 * Returns the result of the server-to-server ad task to the MRAID interstitial. On success, the
 * returned markup is placed into a copy of the MRAID params and loading continues in the
 * interstitial. On failure, the error goes straight to the interstitial callback. It holds the
 * interstitial, its params and the callback that were captured when the request was made.
 */
package miterix.mraid;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class MiterixMraidCallback implements S2SAdTask.Callback {

    public final MiterixMraidInterstitial interstitial;

    public final UnifiedInterstitialParams params;

    public final UnifiedMraidNetworkParams mraidParams;

    public final UnifiedInterstitialCallback callback;

    public MiterixMraidCallback(
            MiterixMraidInterstitial interstitial,
            UnifiedInterstitialParams params,
            UnifiedMraidNetworkParams mraidParams,
            UnifiedInterstitialCallback callback
    ) {
        this.interstitial = interstitial;
        this.params = params;
        this.mraidParams = mraidParams;
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Context context, Object rawAd) {
        // rawAd is cast to String, so the task has to deliver the markup as a string, or a
        // ClassCastException is thrown here.
        UnifiedMraidNetworkParams networkParams = new UnifiedMraidNetworkParams.Builder(mraidParams).setAdm((String) rawAd).build();
        // This re-enters the interstitial's MRAID loading with the original params and callback,
        // now with the markup set.
        interstitial.loadMraid(context, params, networkParams, callback);
    }

    @Override
    public void onFail(LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }
}
