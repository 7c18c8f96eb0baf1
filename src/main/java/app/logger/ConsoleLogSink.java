/*
 * Provides the shared instance that PerfLogger creates; its constructor argument and onActivity do
 * nothing.
 */
package app.logger;

import android.app.Activity;

import lifecycle.ActivityCallback;

public class ConsoleLogSink implements ActivityCallback {
    public static ConsoleLogSink instance;

    public ConsoleLogSink(int i) {
    }

    @Override
    public void onActivity(Activity activity) {
    }
}
