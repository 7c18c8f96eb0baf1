/*
 * Checks that WorkerInstantiator's default createWorker builds a worker from its class name
 * through a constructor taking Context and WorkerParameters. It also checks that the method
 * returns null when the class is missing or lacks that constructor.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkTest {
    public static class SyncWorker extends ListenableWorker {
        public SyncWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }
    }

    /**
     * Has only a no-argument constructor, so it cannot be built the way createWorker builds
     * SyncWorker.
     */
    public static class NoContextWorker extends ListenableWorker {
        public NoContextWorker() {
            super(null, null);
        }
    }

    @Test
    public void workerInstantiatorCreatesNamedWorkersOrGivesNull() {
        Context context = RuntimeEnvironment.getApplication();
        WorkerParameters parameters = new WorkerParameters();
        // An empty anonymous subclass keeps the default createWorker unchanged.
        WorkerInstantiator instantiator = new WorkerInstantiator() {
        };

        ListenableWorker worker = instantiator.createWorker(context, SyncWorker.class.getName(), parameters);
        assertEquals(SyncWorker.class, worker.getClass());
        assertNull(instantiator.createWorker(context, "no.such.Worker", parameters));
        // Here the class exists but the required constructor does not, and the result is null
        // rather than an exception.
        assertNull(instantiator.createWorker(context, NoContextWorker.class.getName(), parameters));
    }
}
