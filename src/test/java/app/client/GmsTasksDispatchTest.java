/*
 * Checks that DispatchRunnable runs a continuation body against an already finished task and
 * settles the listener's result task from what the body does: return a value, throw, or return
 * null. The last case checks that a failed input task passes its exception to a failure listener
 * unchanged.
 */
package app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.callbacks.TypedDispatcher;
import tasks.ContinuationListener;

@RunWith(RobolectricTestRunner.class)
public class GmsTasksDispatchTest {

    @Test
    public void continuationBodiesSettleTheResultTask() {
        ContinuationListener onSuccessTask = new ContinuationListener(TypedDispatcher.NULL_RESULT_CONTINUATION);
        // Only this first case idles the main looper before reading; the throwing and null cases
        // below are read straight after run().
        new DispatchRunnable(onSuccessTask, Tasks.forResult("fetched"), new android.support.v4.media.a_2()).run();
        shadowOf(Looper.getMainLooper()).idle();
        Task<Object> done = onSuccessTask.resultTask.getTask();
        assertTrue(done.isSuccessful());
        // NULL_RESULT_CONTINUATION gives a successful task whose result is null, not the input's
        // "fetched".
        assertNull(done.getResult());

        // An exception thrown by the body becomes the result task's failure, with its message
        // kept.
        ContinuationListener failing = new ContinuationListener((Continuation<Object, Task<Object>>) task -> {
            throw new IOException("no config");
        });
        new DispatchRunnable(failing, Tasks.forResult("fetched")).run();
        assertEquals("no config", failing.resultTask.getTask().getException().getMessage());

        // A body that returns null instead of a Task fails the result task with its own message
        // rather than succeeding.
        ContinuationListener empty = new ContinuationListener((Continuation<Object, Task<Object>>) task -> null);
        new DispatchRunnable(empty, Tasks.forResult("fetched")).run();
        assertEquals("Continuation returned null", empty.resultTask.getTask().getException().getMessage());

        // A one-element array lets the lambda record the exception; assertSame shows the listener
        // gets the same instance, not a wrapper.
        Exception[] seen = new Exception[1];
        IOException failure = new IOException("down");
        new DispatchRunnable(new e_2(e -> seen[0] = e), Tasks.forException(failure)).run();
        assertSame(failure, seen[0]);
    }
}
