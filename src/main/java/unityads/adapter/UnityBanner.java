/*
 * Loads a Unity Ads banner for the unified banner API and reports impressions and errors through
 * the static UnityadsNetwork.b and UnityadsNetwork.c, each called with the application context and
 * 1. load sizes the banner 728x90 for a leaderboard or 320x50 otherwise, then creates a BannerView
 * from the server param a with a UnityBannerListener attached. The impressionTracked flag limits b
 * to one call per instance and stops c once an impression is seen.
 */
package unityads.adapter;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import unitysupport.UnityAdIdentifier;

public class UnityBanner extends UnifiedBanner implements UnityAdIdentifier {
    public BannerView bannerView;

    public Context context;
    /**
     * Set by the first onImpression; once true, neither onImpression nor onError calls
     * UnityadsNetwork again.
     */
    public boolean impressionTracked = false;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object networkParams, UnifiedAdCallback adCallback) throws Exception {
        UnifiedBannerParams unifiedBannerParams = (UnifiedBannerParams) adParams;
        UnityadsNetwork.d_2 serverParams = (UnityadsNetwork.d_2) networkParams;
        UnifiedBannerCallback callback = (UnifiedBannerCallback) adCallback;
        // Kept for the later calls, since onError and onImpression skip UnityadsNetwork while the
        // context is null.
        this.context = activity.getApplicationContext();

        UnityBannerSize bannerSize;
        if (unifiedBannerParams.needLeaderBoard(activity)) {
            bannerSize = new UnityBannerSize(728, 90);
        } else {
            bannerSize = new UnityBannerSize(320, 50);
        }

        bannerView = new BannerView(activity, serverParams.a, bannerSize);
        bannerView.setListener(new UnityBannerListener(callback));
        bannerView.load();
    }

    @Override
    public void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public String getIdentifier() {
        return "";
    }

    @Override
    public void onError(LoadingError error) {
        super.onError(error);
        // An error that arrives after an impression is not passed on to c.
        if (!impressionTracked && context != null) {
            UnityadsNetwork.c(context, 1);
        }
    }

    @Override
    public void onImpression() {
        super.onImpression();
        if (!impressionTracked && context != null) {
            impressionTracked = true;
            UnityadsNetwork.b(context, 1);
        }
    }
}
