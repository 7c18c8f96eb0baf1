// Stand-in for Firebase Performance internals: the CPU gauge collector (collect: one reading at a time, null when unreadable).
package perf;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.logger.PerfLogger;
import metrics.TraceMetric;

public class PerfTraceCollector {

    public static final PerfLogger logger = new PerfLogger();
    public final ConcurrentLinkedQueue<TraceMetric> readings = new ConcurrentLinkedQueue<>();
    public boolean readable = true;

    public TraceMetric collect(Timer timer) {
        return readable ? new TraceMetric(timer.micros, android.os.Process.getElapsedCpuTime()) : null;
    }
}
