// Stand-in for the AppodealX SDK: the registry of network adapters by name and the logging switch.
package com.appodealx.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AppodealX {
    /** The registered adapters, keyed by the network name a server answer names. */
    public static final Map<String, InternalAdapterInterface> c = new HashMap<>();
    public static boolean loggingEnabled;

    private AppodealX() {
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void setLogging(boolean enabled) {
        loggingEnabled = enabled;
    }
}
