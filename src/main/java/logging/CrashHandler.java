/*
 * Only logs the throwable along with the dying thread's name; it neither rethrows it nor hands it
 * to another handler.
 */
package logging;

import android.util.Log;

/**
 * Logs an exception that ends a thread.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception on " + thread.getName(), throwable);
    }
}
