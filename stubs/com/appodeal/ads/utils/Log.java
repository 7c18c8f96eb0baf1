// Stand-in for the Appodeal SDK: its log, written to logcat under the tag "Appodeal".
package com.appodeal.ads.utils;

public final class Log {
    public enum LogLevel {
        none,
        debug,
        verbose
    }

    private Log() {
    }

    public static void log(String key, String event, String message, LogLevel level) {
        android.util.Log.d("Appodeal", "[" + key + "] " + event + (message != null ? ": " + message : ""));
    }

    public static void log(String key, String event, String message) {
        log(key, event, message, LogLevel.debug);
    }

    public static void log(String key, String event, LogLevel level) {
        log(key, event, null, level);
    }

    public static void log(Throwable throwable) {
        android.util.Log.w("Appodeal", throwable);
    }
}
