package app.webbridge;

import org.json.JSONObject;

import com.ironsource.sdk.controller.c_2;
import listeners.BannerRequestListener;

/**
 * Defers a call to notifyBannerLoadFail on controller.b with the stored JSON and banner listener.
 * The JSON is held by reference, so changes made to it before run are seen by the bridge.
 */
public class ForwardJsonBannerRunnable implements Runnable {

    public final JSONObject data;
    public final BannerRequestListener listener;
    public final c_2 controller;

    public ForwardJsonBannerRunnable(c_2 controller, JSONObject jSONObject, BannerRequestListener listener) {
        this.controller = controller;
        this.data = jSONObject;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.controller.b.notifyBannerLoadFail(data, this.listener);
    }
}
