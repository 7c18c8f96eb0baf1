package app.webbridge;

import java.util.Map;

import com.ironsource.sdk.controller.c_2;
import config.DemandSource;
import listeners.ProductRequestListener;

/**
 * Stores a demand source, a Map and a product listener, then passes them to notifyProductLoaded on
 * controller.b when run. The Map is stored as a raw type and passed unchecked to a Map<String,
 * String> parameter. ControllerBridgeImpl answers through onInterstitialShowFailed.
 */
public class ForwardMapLoadRunnable implements Runnable {

    public final Map params;
    public final ProductRequestListener listener;
    public final DemandSource product;
    public final c_2 controller;

    public ForwardMapLoadRunnable(c_2 controller, DemandSource demandSource, Map map, ProductRequestListener listener) {
        this.controller = controller;
        this.product = demandSource;
        this.params = map;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.controller.b.notifyProductLoaded(this.product, this.params, this.listener);
    }
}
