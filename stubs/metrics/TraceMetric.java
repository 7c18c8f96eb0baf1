// Stand-in for Firebase Performance internals: one gauge reading (CPU).
package metrics;

public final class TraceMetric {

    public final long timeMicros;
    public final long value;

    public TraceMetric(long timeMicros, long value) {
        this.timeMicros = timeMicros;
        this.value = value;
    }
}
