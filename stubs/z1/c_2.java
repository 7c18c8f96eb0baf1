// Stand-in for Fast Android Networking's DefaultExecutorSupplier: the network and immediate executors.
package z1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 {
    /** Network tasks. */
    public final ExecutorService a = Executors.newFixedThreadPool(2, c_2::daemon);
    /** Immediate tasks. */
    public final ExecutorService b = Executors.newFixedThreadPool(1, c_2::daemon);

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "networking");
        thread.setDaemon(true);
        return thread;
    }
}
