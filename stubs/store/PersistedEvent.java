// Stand-in for Google DataTransport internals: an event stored under a row id and its context.
package store;

import events.Event;
import events.EventContext;

public class PersistedEvent {

    private final long id;
    private final EventContext context;
    private final Event event;

    public PersistedEvent(long id, EventContext context, Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    public long getId() {
        return id;
    }

    public EventContext getContext() {
        return context;
    }

    public Event getEvent() {
        return event;
    }
}
