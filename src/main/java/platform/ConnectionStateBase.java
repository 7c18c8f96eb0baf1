/*
 * The constructor registers the receiver for connectivity broadcasts. Each broadcast maps the
 * active network to "none", "wifi" or "cellular" and compares that with the last type seen. Only a
 * change triggers a callback, and which callback depends on which side of the change is "none".
 */
package platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

/**
 * Watches the device's connection and reports the connection type ("wifi", "cellular") when it comes, when
 * it changes, and when it goes.
 */
public abstract class ConnectionStateBase extends BroadcastReceiver {

    public final JSONObject info;
    public final Context context;
    public String connectionType = "none";

    public ConnectionStateBase(JSONObject info, Context context) {
        // A null info becomes an empty JSONObject, so callbacks never receive null.
        this.info = info != null ? info : new JSONObject();
        this.context = context;
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public abstract void onConnected(String type, JSONObject info);

    public abstract void onConnectionChanged(String type, JSONObject info);

    public abstract void onDisconnected();

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Every network type other than Wi-Fi, Ethernet included, counts as "cellular".
        String type = network == null || !network.isConnected() ? "none"
                : network.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "cellular";
        String previous = connectionType;
        connectionType = type;
        // Example: starting at "none", a Wi-Fi broadcast calls onConnected("wifi"), a repeat does
        // nothing, a mobile one calls onConnectionChanged("cellular"), and losing the network
        // calls onDisconnected.
        if (type.equals(previous)) {
            return;
        }
        if ("none".equals(type)) {
            onDisconnected();
        } else if ("none".equals(previous)) {
            onConnected(type, info);
        } else {
            onConnectionChanged(type, info);
        }
    }
}
