/*
 * Logs an uncaught thread exception's toString, or "Unknown error" when it is null, without a
 * stack trace.
 */
package app.request;

import android.util.Log;

public final class ThreadExceptionLogger implements Thread.UncaughtExceptionHandler {
    public ThreadExceptionLogger(TaskThreadFactory factory) {
    }

    public final void uncaughtException(Thread thread, Throwable ex) {
        Log.e("AppodealXExecutors", ex != null ? ex.toString() : "Unknown error");
    }
}
