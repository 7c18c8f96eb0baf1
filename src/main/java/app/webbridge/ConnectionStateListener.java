/*
 * Passes connectivity events from ConnectionStateBase on to a j_2 controller, but only while the
 * controller's g field is true; otherwise every event is dropped. A connect or disconnect hands R
 * a connection type string, which is "none" on disconnect. A change hands Q the event JSON with
 * the type added under connectionType.
 */
package app.webbridge;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.ironsource.sdk.controller.j_2;
import platform.ConnectionStateBase;

public class ConnectionStateListener extends ConnectionStateBase {
    public final j_2 controller;

    public ConnectionStateListener(j_2 controllerCore, JSONObject jSONObject, Context context) {
        super(jSONObject, context);
        this.controller = controllerCore;
    }

    @Override
    public void onConnected(String connectionType, JSONObject jSONObject) {
        if (this.controller.g) {
            this.controller.R(connectionType);
        }
    }

    @Override
    public void onConnectionChanged(String connectionType, JSONObject jSONObject) {
        if (this.controller.g) {
            try {
                // This writes into the caller's JSON object itself. If put throws, the stack trace
                // is printed and Q is not called.
                jSONObject.put("connectionType", connectionType);
                this.controller.Q(jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDisconnected() {
        if (this.controller.g) {
            this.controller.R("none");
        }
    }
}
