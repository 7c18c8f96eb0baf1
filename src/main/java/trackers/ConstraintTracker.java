package trackers;

import android.content.Context;

import app.work.Logger;
import constraints.ConstraintListener;
import executor.TaskExecutor;
import executor.WorkTaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tracks a specific state in the system and notifies its listeners of changes.
 * <p>
 * Subclasses initiate broadcasts in {@link #setValue(Object)}, which call
 * {@link ConstraintListener#onValueChanged(Object)} on all registered listeners.
 * {@link #stopTracking()} is called when the last listener is removed.
 *
 * @param <T> The underlying value being tracked
 */
public abstract class ConstraintTracker<T> {

    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public final Object lock = new Object();
    /**
     * Notifications go out in registration order, and adding a listener twice keeps one entry.
     */
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();

    public T currentValue;

    public ConstraintTracker(final Context context, final TaskExecutor taskExecutor) {
        // Only the application context is kept, so the tracker never holds a shorter-lived
        // context.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /**
     * Starts watching the tracked state.
     */
    public abstract void startTracking();

    /**
     * Stops watching the tracked state.
     * <p>
     * Called inside the lock once the last listener has been removed.
     */
    public abstract void stopTracking();

    /**
     * Removes a listeners from this tracker, if it has been registered.
     *
     * @param listener To be removed listener.
     */
    public void removeListener(final ConstraintListener<T> listener) {
        synchronized (lock) {
            // stopTracking runs only when this call actually removed a listener and left the set
            // empty. Removing an unregistered listener never stops tracking.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /**
     * Sets a new state and notifies all listeners, if the state has changed.
     *
     * @param newValue The new state.
     */
    public void setValue(final T newValue) {
        synchronized (lock) {
            // Same references are skipped cheaply. A change from null to a value, or from a value
            // to null, counts as a change.
            if (currentValue != newValue && (currentValue == null || !currentValue.equals(newValue))) {
                currentValue = newValue;

                // The copy is taken under the lock, so listeners added or removed afterwards do
                // not affect this notification.
                final List<ConstraintListener<T>> snapshot = new ArrayList<>(listeners);
                ((WorkTaskExecutor) taskExecutor).mainExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (ConstraintListener listener : snapshot) {
                            listener.onValueChanged(newValue);
                        }
                    }
                });
            }
        }
    }

    /**
     * @return Computes a snapshot of the state being tracked.
     */
    public abstract T readSnapshot();

}
