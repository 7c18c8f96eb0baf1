// Stand-in for WorkManager (androidx.work, not served here): what a worker is started with.
package androidx.work;

public class WorkerParameters {
}
