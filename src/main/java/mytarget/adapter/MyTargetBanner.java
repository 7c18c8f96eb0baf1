/*
 * Loads a myTarget banner for the unified banner API. load picks leaderboard or standard sizing,
 * builds a MyTargetView initialized with the network's a_6 value, lets the network fill the view's
 * custom params, attaches a listener that carries the chosen height, and then starts loading.
 * onDestroy destroys the view and drops it.
 */
package mytarget.adapter;

import android.app.Activity;

import com.appodeal.ads.adapters.mytarget.MyTargetNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.my.target.ads.MyTargetView;

public class MyTargetBanner extends UnifiedBanner {

    public MyTargetView bannerView;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object networkParams, UnifiedAdCallback adCallback) throws Exception {
        UnifiedBannerParams params = (UnifiedBannerParams) adParams;
        MyTargetNetwork.b_2 network = (MyTargetNetwork.b_2) networkParams;
        UnifiedBannerCallback callback = (UnifiedBannerCallback) adCallback;
        // MyTargetView size code and banner height for leaderboard or standard banner
        int height;
        int myTargetAdSize;
        if (params.needLeaderBoard(activity)) {
            myTargetAdSize = 2;
            height = 90;
        } else {
            height = 50;
            myTargetAdSize = 0;
        }

        // The view is given the application context, not the Activity.
        bannerView = new MyTargetView(activity.getApplicationContext());
        bannerView.init(network.a_6, myTargetAdSize, false);
        // Custom params are filled before load() is called at the end of this method.
        network.a(bannerView.getCustomParams());

        bannerView.setListener(new MyTargetBannerListener(callback, height));
        bannerView.load();
    }

    @Override
    public void onDestroy() {
        // The null check makes onDestroy harmless when it is repeated or comes before any load.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }
}
