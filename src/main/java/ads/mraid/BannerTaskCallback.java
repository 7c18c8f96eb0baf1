/*
 * Receives the result of the S2SAdTask request that MraidBanner starts. A failure goes straight to
 * the banner callback with its LoadingError. A success casts the result to
 * UnifiedMraidNetworkParams and hands it back to the banner's loadMraid, together with the
 * original params and callback.
 */
package ads.mraid;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class BannerTaskCallback implements S2SAdTask.Callback {
    public final MraidBanner banner;
    public final UnifiedBannerParams params;
    public final UnifiedBannerCallback callback;

    public BannerTaskCallback(MraidBanner banner, UnifiedBannerParams params, UnifiedBannerCallback callback) {
        this.banner = banner;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFail(LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onSuccess(Context context, Object result) {
        // The result must be a UnifiedMraidNetworkParams, or the cast throws ClassCastException.
        banner.loadMraid(context, params, (UnifiedMraidNetworkParams) result, callback);
    }
}
