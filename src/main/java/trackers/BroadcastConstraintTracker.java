/*
 * Adapts ConstraintTracker to sources that are system broadcasts. Subclasses give the filter and
 * the mapping from each broadcast to a value. This class owns one receiver, which startTracking
 * registers and stopTracking unregisters on the app context.
 */
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executor.TaskExecutor;

/**
 * A tracker whose state follows system broadcasts: it listens while tracking and turns each
 * broadcast into a new value.
 */
public abstract class BroadcastConstraintTracker<T> extends ConstraintTracker<T> {
    /**
     * One receiver lasts for the tracker's whole life, so stopTracking unregisters the same object
     * that startTracking registered.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents are dropped here, so onBroadcast implementations can read the intent
            // without checking it.
            if (intent != null) {
                onBroadcast(intent);
            }
        }
    };

    public BroadcastConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcast(Intent intent);

    @Override
    public void startTracking() {
        // getIntentFilter is called on each start, so the filter is built fresh every time.
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        // Android throws IllegalArgumentException for a receiver that is not registered, so this
        // expects an earlier startTracking.
        appContext.unregisterReceiver(receiver);
    }
}
