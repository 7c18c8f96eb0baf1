// Stand-in for WorkManager internals: the executors work runs on.
package executor;

public interface TaskExecutor {
}
