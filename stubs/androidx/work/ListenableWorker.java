// Stand-in for WorkManager (androidx.work, not served here): the base of a worker, holding its parameters.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    public final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.workerParams = workerParams;
    }
}
