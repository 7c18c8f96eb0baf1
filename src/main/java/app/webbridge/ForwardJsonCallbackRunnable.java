package app.webbridge;

import org.json.JSONObject;

import com.ironsource.sdk.controller.c_2;
import listeners.ProductRequestListener;

/**
 * When run, hands the stored JSON and product listener to notifyProductInitFail on whatever bridge
 * controller.b holds at that moment. ControllerBridgeImpl reads demandSourceName from that JSON.
 */
public class ForwardJsonCallbackRunnable implements Runnable {

    public final JSONObject data;
    public final ProductRequestListener listener;
    public final c_2 controller;

    public ForwardJsonCallbackRunnable(c_2 controller, JSONObject jSONObject, ProductRequestListener listener) {
        this.controller = controller;
        this.data = jSONObject;
        this.listener = listener;
    }

    @Override
    public void run() {
        controller.b.notifyProductInitFail(data, listener);
    }
}
