/*
 * Process-wide logger built lazily with double-checked locking; the volatile field lets the
 * unlocked first check see a fully constructed object. Its constructor also creates the shared
 * ConsoleLogSink under that class's lock if none exists. Each method formats with the English
 * locale and logs under one tag, but only while the public enabled flag is true, and it starts
 * false.
 */
package app.logger;

import android.util.Log;

import java.util.Locale;

public class PerfLogger {
    public static volatile PerfLogger instance;
    public final ConsoleLogSink console;
    public boolean enabled = false;

    public PerfLogger() {
        ConsoleLogSink sink;
        synchronized (ConsoleLogSink.class) {
            if (ConsoleLogSink.instance == null) {
                ConsoleLogSink.instance = new ConsoleLogSink(0);
            }
            sink = ConsoleLogSink.instance;
        }
        console = sink;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public void logDebug(String msg, Object... args) {
        if (enabled) {
            // Formatting runs only when enabled, so disabled calls do no formatting work, and a
            // malformed format string throws only when enabled.
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, msg, args));
        }
    }

    public void logError(String msg, Object... args) {
        if (enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, msg, args));
        }
    }

    public void logInfo(String msg, Object... args) {
        if (enabled) {
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, msg, args));
        }
    }

    public void logWarning(String msg, Object... args) {
        if (enabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, msg, args));
        }
    }
}
