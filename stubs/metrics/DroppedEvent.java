// Stand-in for Google DataTransport internals: why an event was dropped.
package metrics;

public final class DroppedEvent {

    public enum Reason {
        INVALID_PAYLOD
    }
}
