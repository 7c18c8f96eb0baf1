// Stand-in for the Smaato SDK: watches the connection and tells its callback of changes.
package com.smaato.sdk.core.network;

public class ConnectionStatusWatcher {

    public interface Callback {
        void onConnectionStateChanged();
    }
}
