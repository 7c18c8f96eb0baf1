// Stand-in for AppLovin SDK internals: runs SDK tasks in the background; resume() marks the queue as running.
package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public boolean resumed;

    public void submit(Runnable task) {
        executor.execute(task);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void resume() {
        resumed = true;
    }
}
