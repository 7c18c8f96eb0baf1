// Stand-in for Google DataTransport internals: a persisted event rebuilt with its metadata.
package store;

import events.Event;
import events.EventContext;

public final class StoredEvent extends PersistedEvent {

    public StoredEvent(long id, EventContext context, Event event) {
        super(id, context, event);
    }
}
