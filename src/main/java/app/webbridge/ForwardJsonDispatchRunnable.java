package app.webbridge;

import org.json.JSONObject;

import com.ironsource.sdk.controller.c_2;

/**
 * Passes the stored JSON to notifyBannerCallback on controller.b when run. No listener is
 * involved, and ControllerBridgeImpl's version of that method does nothing.
 */
public class ForwardJsonDispatchRunnable implements Runnable {

    public final JSONObject data;
    public final c_2 controller;

    public ForwardJsonDispatchRunnable(c_2 controller, JSONObject jSONObject) {
        this.controller = controller;
        this.data = jSONObject;
    }

    @Override
    public void run() {
        this.controller.b.notifyBannerCallback(data);
    }
}
