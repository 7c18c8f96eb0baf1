// Stand-in for the Smaato SDK: connectivity changes.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public static void a(boolean connected, Callback callback) {
    }

    public interface Callback {
    }

    public static void c(NetworkStateMonitor monitor) {
    }
}
