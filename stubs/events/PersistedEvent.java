// Stand-in for Google DataTransport internals: an active transport context the work initializer reschedules.
package events;

public final class PersistedEvent {

    public final String backendName;

    public PersistedEvent(String backendName) {
        this.backendName = backendName;
    }
}
