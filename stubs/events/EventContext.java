// Stand-in for Google DataTransport internals: the transport context (backend name) events belong to.
package events;

public final class EventContext {

    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
