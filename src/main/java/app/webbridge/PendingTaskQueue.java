/*
 * Holds Runnables until markReady sets state 2. Tasks queued before that run only when flush is
 * called, in the order they were added, with the queue's lock held. After markReady, enqueue runs
 * each task at once on the calling thread.
 */
package app.webbridge;

import java.util.ArrayList;

public class PendingTaskQueue {
    public ArrayList pending;
    /**
     * Starts at 1, and markReady sets it to 2. No other value is used.
     */
    public int state;

    public PendingTaskQueue(final String tag) {
        this.state = 1;
        this.pending = new ArrayList();
    }

    // Runs the task at once when ready (state 2), otherwise queues it
    public synchronized void enqueue(Runnable runnable) {
        if (this.state != 2) {
            this.pending.add(runnable);
        } else {
            runnable.run();
        }
    }

    public synchronized void flush() {
        // Runs a snapshot of pending in insertion order, then empties the list.
        Object[] array = this.pending.toArray();
        for (int i = 0; i < array.length; i++) {
            ((Runnable) array[i]).run();
            array[i] = null;
        }
        this.pending.clear();
    }

    public synchronized void markReady() {
        this.state = 2;
    }
}
