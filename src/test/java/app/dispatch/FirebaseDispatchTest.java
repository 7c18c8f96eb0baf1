/*
 * Checks how fetch outcomes are stored in the "frc_metadata" preferences and how results pass
 * through the task callbacks. Each TaggedCallback.then call writes a status code, and on success
 * the fetch time, then returns the task it was given. Later assertions check that onSettled
 * completes or fails a TaskCompletionSource, and that getDeviceType follows the watch system
 * feature.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c_2;
import com.google.firebase.remoteconfig.internal.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Date;

import app.callbacks.CallbackDispatcher;
import app.callbacks.TypedDispatcher;
import fetch.FetchThrottledException;
import results.OperationResult;

@RunWith(RobolectricTestRunner.class)
public class FirebaseDispatchTest {

    @Test
    public void fetchOutcomesAreRecordedAndResultsPassedOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
        c_2 handler = new c_2();
        // The handler writes fetch metadata through h, so pointing it at prefs lets the test read
        // back what was stored.
        handler.h = new d_2(prefs);
        Date fetchTime = new Date(1234L);

        // then returns the very task it got; a success stores status -1 and fetch time 1234.
        Task fetched = Tasks.forResult(null);
        assertSame(fetched, new TaggedCallback(handler, fetchTime).then(fetched));
        assertEquals(-1, prefs.getInt("last_fetch_status", 0));
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0L));
        // A throttled fetch stores status 2, while any other exception stores 1.
        new TaggedCallback(handler, fetchTime).then(Tasks.forException(new FetchThrottledException("later")));
        assertEquals(2, prefs.getInt("last_fetch_status", 0));
        new TaggedCallback(handler, fetchTime).then(Tasks.forException(new IOException("offline")));
        assertEquals(1, prefs.getInt("last_fetch_status", 0));

        c_2.a_2 response = new c_2.a_2(null);
        // then(null) gives a task whose result is the same wrapped response instance.
        assertSame(response, new CallbackDispatcher(response).then((Object) null).getResult());

        TaskCompletionSource<OperationResult> settled = new TaskCompletionSource<>();
        OperationResult result = new OperationResult();
        // A null error completes the task with the given result; a non-null error fails it with
        // that same exception instance.
        new TaggedCallback(settled, result).onSettled(null);
        assertSame(result, settled.getTask().getResult());
        TaskCompletionSource<OperationResult> failed = new TaskCompletionSource<>();
        IOException error = new IOException("refused");
        new TaggedCallback(failed, result).onSettled(error);
        assertSame(error, failed.getTask().getException());

        // getDeviceType gives no type until the watch system feature is declared, then "watch".
        assertEquals("", TypedDispatcher.SEEK_LISTENER.getDeviceType(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", TypedDispatcher.SEEK_LISTENER.getDeviceType(context));
    }
}
