// Stand-in for Google DataTransport internals: the work initializer (store of active contexts and work scheduler).
package app.dispatch;

import events.PersistedEvent;

public final class EventSender {

    public interface Store {
        Iterable<PersistedEvent> loadAll();
    }

    public interface Dispatcher {
        void schedule(PersistedEvent context, int attemptNumber);
    }

    public final Store store;
    public final Dispatcher dispatcher;

    public EventSender(Store store, Dispatcher dispatcher) {
        this.store = store;
        this.dispatcher = dispatcher;
    }
}
