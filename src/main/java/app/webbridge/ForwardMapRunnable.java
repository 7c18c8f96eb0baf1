package app.webbridge;

import java.util.Map;

import com.ironsource.sdk.controller.c_2;

/**
 * Forwards the stored Map to notifyOfferwallShowFail on controller.b. No listener travels with it,
 * so ControllerBridgeImpl relies on one saved earlier.
 */
public class ForwardMapRunnable implements Runnable {

    public final Map params;
    public final c_2 controller;

    public ForwardMapRunnable(c_2 controller, Map map) {
        this.controller = controller;
        this.params = map;
    }

    @Override
    public void run() {
        this.controller.b.notifyOfferwallShowFail(this.params);
    }
}
