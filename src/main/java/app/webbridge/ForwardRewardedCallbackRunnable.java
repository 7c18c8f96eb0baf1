package app.webbridge;

import java.util.Map;

import com.ironsource.sdk.controller.c_2;
import ad.listener.OfferwallListener;

/**
 * Forwards a demand source name, ad id, Map and offerwall listener to notifyOfferwallInitFail on
 * controller.b. In ControllerBridgeImpl that call also stores the listener for later
 * notifyOfferwallShowFail calls, so the order in which these tasks run matters.
 */
public class ForwardRewardedCallbackRunnable implements Runnable {

    public final String demandSourceName;
    public final OfferwallListener listener;
    public final Map params;
    public final String adId;
    public final c_2 controller;

    public ForwardRewardedCallbackRunnable(c_2 controller, String demandSourceName, String adId, Map map, OfferwallListener listener) {
        this.controller = controller;
        this.demandSourceName = demandSourceName;
        this.adId = adId;
        this.params = map;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.controller.b.notifyOfferwallInitFail(demandSourceName, this.adId, this.params, this.listener);
    }
}
