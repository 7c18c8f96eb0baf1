// Stand-in for play-services-tasks internals: the continuation listener behind continueWithTask/onSuccessTask.
package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ContinuationListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    /** The Continuation or SuccessContinuation to run. */
    public final Object continuation;
    public final ResultTask resultTask = new ResultTask();

    public ContinuationListener(Object continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object result) {
        // Passes the result straight to the result task without running the continuation, unlike
        // play-services-tasks, where the continuation runs and its outcome completes the task.
        resultTask.source.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        resultTask.s(e);
    }

    @Override
    public void onCanceled() {
        resultTask.t();
    }

    /** The task the continuation completes (s: fail it, t: cancel it). */
    public static final class ResultTask {
        private final CancellationTokenSource cancellation = new CancellationTokenSource();
        final TaskCompletionSource<Object> source = new TaskCompletionSource<>(cancellation.getToken());

        public void s(Exception e) {
            source.setException(e);
        }

        public void t() {
            cancellation.cancel();
        }

        public Task<Object> getTask() {
            return source.getTask();
        }
    }
}
