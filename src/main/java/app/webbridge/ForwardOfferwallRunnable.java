package app.webbridge;

import com.ironsource.sdk.controller.c_2;
import ad.listener.OfferwallListener;

/**
 * Carries a demand source name, ad id and offerwall listener to notifyOfferwallCreditsFailed on
 * controller.b when run. ControllerBridgeImpl answers by calling onGetOWCreditsFailed on that
 * listener from the main thread.
 */
public class ForwardOfferwallRunnable implements Runnable {

    public final String demandSourceName;
    public final OfferwallListener listener;
    public final String adId;
    public final c_2 controller;

    public ForwardOfferwallRunnable(c_2 controller, String demandSourceName, String adId, OfferwallListener listener) {
        this.controller = controller;
        this.demandSourceName = demandSourceName;
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.controller.b.notifyOfferwallCreditsFailed(demandSourceName, this.adId, this.listener);
    }
}
