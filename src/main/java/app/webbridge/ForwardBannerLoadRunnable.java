package app.webbridge;

import com.ironsource.sdk.controller.c_2;
import config.DemandSource;
import listeners.BannerRequestListener;

/**
 * Holds a banner request and, when run, passes the name, ad id, demand source and listener
 * unchanged to notifyBannerReady on controller.b. With ControllerBridgeImpl, the listener is then
 * called on the thread running this task, because that method does not post.
 */
public class ForwardBannerLoadRunnable implements Runnable {

    public final DemandSource product;
    public final BannerRequestListener listener;
    public final String adId;
    public final String demandSourceName;
    public final c_2 controller;

    public ForwardBannerLoadRunnable(c_2 controller, String demandSourceName, String adId, DemandSource demandSource, BannerRequestListener listener) {
        this.controller = controller;
        this.demandSourceName = demandSourceName;
        this.adId = adId;
        this.product = demandSource;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.controller.b.notifyBannerReady(demandSourceName, this.adId, this.product, this.listener);
    }
}
