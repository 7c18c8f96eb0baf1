// Stand-in for Google DataTransport internals: its logging helper (tags prefixed "TRuntime.").
package app.resources;

import android.util.Log;

public final class MethodCallback {

    public static void debugFormat(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void debug(String tag, String message) {
        Log.d("TRuntime." + tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }
}
