/*
 * Keeps one slot for the runnable that a Handler-based scheduler has outstanding.
 */
package scheduler;

/**
 * Scheduler on a Handler; pendingRunnable is the runnable posted and not yet run or removed.
 */
public class HandlerScheduler {
    public Runnable pendingRunnable;
}
