// Stand-in for WorkManager (androidx.work, not served here): the base of a worker, built with the context and its parameters.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    /**
     * Both arguments are ignored here; WorkManager's ListenableWorker keeps them and throws on
     * null.
     */
    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    }
}
