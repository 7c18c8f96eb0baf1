package app.webbridge;

import org.json.JSONObject;

import com.ironsource.sdk.controller.c_2;
import listeners.RewardedRequestListener;

/**
 * Forwards the stored JSON and listener to notifyRewardedVideoShowFail on controller.b.
 * ControllerBridgeImpl uses the JSON's demandSourceName to find a rewarded-video source, and calls
 * back only if the source and its listener are both found.
 */
public class ForwardJsonRewardedRunnable implements Runnable {

    public final JSONObject data;
    public final RewardedRequestListener listener;
    public final c_2 controller;

    public ForwardJsonRewardedRunnable(c_2 controller, JSONObject jSONObject, RewardedRequestListener listener) {
        this.controller = controller;
        this.data = jSONObject;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.controller.b.notifyRewardedVideoShowFail(data, this.listener);
    }
}
