// Stand-in for Firebase Performance internals: the memory gauge collector (collect: one reading at a time, null when unreadable).
package perf;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.logger.PerfLogger;
import metrics.NetworkMetric;

public class NetworkTraceCollector {

    public static final PerfLogger logger = new PerfLogger();
    public final ConcurrentLinkedQueue<NetworkMetric> readings = new ConcurrentLinkedQueue<>();
    public boolean readable = true;

    public NetworkMetric collect(Timer timer) {
        Runtime runtime = Runtime.getRuntime();
        return readable ? new NetworkMetric(timer.micros, runtime.totalMemory() - runtime.freeMemory()) : null;
    }
}
