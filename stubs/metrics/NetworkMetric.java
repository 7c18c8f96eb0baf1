// Stand-in for Firebase Performance internals: one gauge reading (memory).
package metrics;

public final class NetworkMetric {

    public final long timeMicros;
    public final long value;

    public NetworkMetric(long timeMicros, long value) {
        this.timeMicros = timeMicros;
        this.value = value;
    }
}
