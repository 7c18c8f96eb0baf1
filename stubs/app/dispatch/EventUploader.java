// Stand-in for Google DataTransport internals: the uploader's event store, metrics store and clock.
package app.dispatch;

import store.SqliteEventStore;

public final class EventUploader {

    public interface Clock {
        long getTime();
    }

    public final SqliteEventStore eventStore;
    public final SqliteEventStore metricsStore;
    public final Clock clock;

    public EventUploader(SqliteEventStore eventStore, Clock clock) {
        this.eventStore = eventStore;
        this.metricsStore = eventStore;
        this.clock = clock;
    }
}
