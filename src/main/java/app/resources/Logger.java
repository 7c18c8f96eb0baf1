package app.resources;

import android.util.Log;

public final class Logger {

    // Debug line in logcat
    public static void print(String tag, String message) {
        Log.d(tag, message);
    }
}
