// Stand-in for Google DataTransport internals: the event store on an in-memory SQLite database.
package store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.Event;
import events.EventContext;
import metrics.DroppedEvent;

public final class SqliteEventStore {

    public interface QueryFunction<T, U> {
        U apply(T t);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int loadBatchSize() {
            return loadBatchSize;
        }
    }

    public final Config config;
    private final SQLiteDatabase database;
    public final Map<EventContext, Long> nextCallTimes = new HashMap<>();
    public final List<String> dropped = new ArrayList<>();

    public SqliteEventStore(Config config) {
        this.config = config;
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL)");
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL,"
                + " code INTEGER, inline BOOLEAN NOT NULL DEFAULT 1, num_attempts INTEGER NOT NULL DEFAULT 0)");
        database.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static <T> T withCursor(Cursor cursor, QueryFunction<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public Long getContextId(SQLiteDatabase db, EventContext context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", new String[] {context.backendName});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Stores the event under its context (created on first use) and returns its row id. */
    public long persist(EventContext context, Event event) {
        Long contextId = getContextId(database, context);
        if (contextId == null) {
            ContentValues row = new ContentValues();
            row.put("backend_name", context.backendName);
            contextId = database.insert("transport_contexts", null, row);
        }
        ContentValues row = new ContentValues();
        row.put("context_id", contextId);
        row.put("transport_name", event.transportName);
        row.put("timestamp_ms", System.currentTimeMillis());
        // Uptime is always stored as 0, unlike DataTransport's store, which records the event's
        // uptime clock value.
        row.put("uptime_ms", 0);
        row.put("payload", event.payload);
        long id = database.insert("events", null, row);
        for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
            ContentValues meta = new ContentValues();
            meta.put("event_id", id);
            meta.put("name", entry.getKey());
            meta.put("value", entry.getValue());
            database.insert("event_metadata", null, meta);
        }
        return id;
    }

    public boolean hasPendingEventsFor(EventContext context) {
        Long contextId = getContextId(database, context);
        return contextId != null
                && DatabaseUtils.queryNumEntries(database, "events", "context_id = ?", new String[] {contextId.toString()}) > 0;
    }

    public Iterable<PersistedEvent> loadBatch(EventContext context) {
        List<PersistedEvent> events = new ArrayList<>();
        Long contextId = getContextId(database, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = database.query("events", new String[] {"_id", "transport_name", "payload"}, "context_id = ?",
                new String[] {contextId.toString()}, null, null, null, String.valueOf(config.loadBatchSize()));
        try {
            while (cursor.moveToNext()) {
                // Each loaded event gets empty metadata, unlike DataTransport's store, which reads
                // the matching event_metadata rows back into the event.
                events.add(new PersistedEvent(cursor.getLong(0), context, new Event(cursor.getString(1), cursor.getBlob(2), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public void recordSuccess(Iterable<PersistedEvent> events) {
        for (PersistedEvent event : events) {
            database.delete("event_metadata", "event_id = ?", new String[] {String.valueOf(event.getId())});
            database.delete("events", "_id = ?", new String[] {String.valueOf(event.getId())});
        }
    }

    public void recordFailure(Iterable<PersistedEvent> events) {
        for (PersistedEvent event : events) {
            database.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id = ?", new Object[] {event.getId()});
        }
    }

    public void recordNextCallTime(EventContext context, long timestampMs) {
        // Kept only in this in-memory map, whereas DataTransport's store writes the time into the
        // context's row of transport_contexts.
        nextCallTimes.put(context, timestampMs);
    }

    public void recordDropped(int count, DroppedEvent.Reason reason, String logSource) {
        // Only appends a text entry, whereas DataTransport's store keeps a count per log source
        // and reason in a table.
        dropped.add(logSource + ":" + reason + ":" + count);
    }
}
