package app.webbridge;

import com.ironsource.sdk.controller.c_2;
import listeners.ProductRequestListener;

/**
 * Passes a demand source name and product listener to notifyProductReady on controller.b when run.
 * Field b is read only inside run, so it must be assigned by then. ControllerBridgeImpl answers
 * with onInterstitialLoadFailed.
 */
public class ForwardStringCallbackRunnable implements Runnable {

    public final String demandSourceName;
    public final ProductRequestListener listener;
    public final c_2 controller;

    public ForwardStringCallbackRunnable(c_2 controller, String demandSourceName, ProductRequestListener listener) {
        this.controller = controller;
        this.demandSourceName = demandSourceName;
        this.listener = listener;
    }

    @Override
    public void run() {
        controller.b.notifyProductReady(demandSourceName, listener);
    }
}
