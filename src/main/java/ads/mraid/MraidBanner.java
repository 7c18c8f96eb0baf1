/*
 * Adapts the MRAID network to the unified banner flow. obtainMraidParams returns the
 * framework-supplied MraidNetwork.a_2 object unchanged as the MRAID params. requestMraid starts an
 * S2SAdTask for the ad markup and wires in a BannerTaskCallback. On success that callback returns
 * to this banner's loadMraid, and on failure it reports to the banner callback.
 */
package ads.mraid;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.adapters.mraid.MraidNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidBanner;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class MraidBanner extends UnifiedMraidBanner {

    @Override
    public UnifiedMraidNetworkParams obtainMraidParams(Activity activity, UnifiedAdParams adParams, Object networkAdParams, UnifiedAdCallback unifiedAdCallback) {
        UnifiedBannerParams params = (UnifiedBannerParams) adParams;
        // The cast throws ClassCastException if the framework passes parameters of any other type.
        MraidNetwork.a_2 networkParams = (MraidNetwork.a_2) networkAdParams;
        UnifiedBannerCallback callback = (UnifiedBannerCallback) unifiedAdCallback;
        return networkParams;
    }

    @Override
    public void requestMraid(Context context, UnifiedAdParams adParams, UnifiedMraidNetworkParams mraidNetworkParams, UnifiedAdCallback unifiedAdCallback, String adMarkup) {
        UnifiedBannerParams params = (UnifiedBannerParams) adParams;
        UnifiedBannerCallback callback = (UnifiedBannerCallback) unifiedAdCallback;
        // callback goes to the task directly and also inside BannerTaskCallback, which forwards
        // load failures to it.
        S2SAdTask.requestMraid(context, adMarkup, mraidNetworkParams, callback, new BannerTaskCallback(this, params, callback));
    }
}
