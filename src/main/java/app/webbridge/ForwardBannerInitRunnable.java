package app.webbridge;

import com.ironsource.sdk.controller.c_2;
import config.DemandSource;
import listeners.RewardedRequestListener;

/**
 * Holds a rewarded-video request and, when run, passes the name, ad id, demand source and listener
 * unchanged to notifyRewardedVideoReady on controller.b. Field b is read at run time, not at
 * construction, so it must be set before this runs.
 */
public class ForwardBannerInitRunnable implements Runnable {

    public final String demandSourceName;
    public final DemandSource product;
    public final RewardedRequestListener listener;
    public final String adId;
    public final c_2 controller;

    public ForwardBannerInitRunnable(c_2 controller, String demandSourceName, String adId, DemandSource demandSource, RewardedRequestListener listener) {
        this.controller = controller;
        this.demandSourceName = demandSourceName;
        this.adId = adId;
        this.product = demandSource;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.controller.b.notifyRewardedVideoReady(demandSourceName, this.adId, this.product, this.listener);
    }
}
