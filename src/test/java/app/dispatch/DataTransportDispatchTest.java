/*
 * Checks the event store and uploader steps that the dispatcher classes wrap. The test persists
 * events into SqliteEventStore, loads them as a batch and records a failed attempt with a next
 * call time. It also records dropped counts, schedules each backend and groups metadata rows. A
 * second test uploads through TransportBackend to LocalServer and reads the wait time or redirect
 * from the response. Each wrapper is built around one target and run once, so later steps see what
 * earlier ones wrote to the store.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.callbacks.CallbackDispatcher;
import app.callbacks.TransportBackend;
import events.Event;
import events.EventContext;
import jsonencoding.JsonDataEncoder;
import server.LocalServer;
import store.PersistedEvent;
import store.SqliteEventStore;
import store.StoredEvent;

@RunWith(RobolectricTestRunner.class)
public class DataTransportDispatchTest {

    @Test
    public void storeAndUploaderSectionsWorkOnTheEventStore() {
        // Two events go into one context; only the first has metadata, and plain keeps the second
        // row's id for the attempt check.
        SqliteEventStore store = new SqliteEventStore(new SqliteEventStore.Config(10));
        EventContext context = new EventContext("cct");
        store.persist(context, new Event("first", new byte[] {1}, Collections.singletonMap("tag", "v")));
        long plain = store.persist(context, new Event("second", new byte[] {2}, new HashMap<String, String>()));
        // The clock supplier always returns 1000, so next call times are 1000 plus the wait.
        EventUploader uploader = new EventUploader(store, () -> 1000L);

        assertEquals(Boolean.TRUE, new TaggedCallback(uploader, context).execute());
        // The batch comes back in insertion order: the event with metadata is a StoredEvent
        // carrying its tag, the other is not.
        List<PersistedEvent> batch = (List<PersistedEvent>) new TaggedDispatcher(store, context).apply(store.getDatabase());
        assertEquals(2, batch.size());
        assertTrue(batch.get(0) instanceof StoredEvent);
        assertEquals("v", batch.get(0).getEvent().metadata.get("tag"));
        assertFalse(batch.get(1) instanceof StoredEvent);

        // With a 500 ms wait the second row's num_attempts becomes 1 and the next call time
        // becomes 1000 + 500 = 1500.
        new EventStoreAction(uploader, batch, context, 500L).execute();
        assertEquals(1, android.database.DatabaseUtils.longForQuery(store.getDatabase(), "SELECT num_attempts FROM events WHERE _id = ?", new String[] {String.valueOf(plain)}));
        assertEquals(Long.valueOf(1500L), store.nextCallTimes.get(context));

        new TaggedCallback(uploader, (Iterable) batch).execute();
        // After the batch goes through the uploader, the store callback for the same context
        // returns FALSE.
        assertEquals(Boolean.FALSE, new TaggedCallback(store, context).apply(store.getDatabase()));

        Map<String, Integer> dropped = Collections.singletonMap("log-7", 3);
        // Each dropped entry of log source and count is recorded as "source:reason:count", here
        // "log-7" with 3.
        new TaggedDispatcher(uploader, dropped).execute();
        assertEquals(Collections.singletonList("log-7:INVALID_PAYLOD:3"), store.dropped);

        List<String> scheduled = new ArrayList<>();
        // Each active backend from the supplier is scheduled with attempt 1, in list order, giving
        // "cct1" then "log1".
        new CallbackDispatcher(new EventSender(() -> Arrays.asList(new events.PersistedEvent("cct"), new events.PersistedEvent("log")),
                (active, attempt) -> scheduled.add(active.backendName + attempt))).execute();
        assertEquals(Arrays.asList("cct1", "log1"), scheduled);

        MatrixCursor rows = new MatrixCursor(new String[] {"event_id", "name", "value"});
        rows.addRow(new Object[] {5L, "a", "b"});
        rows.addRow(new Object[] {5L, "c", "d"});
        rows.addRow(new Object[] {7L, "e", "f"});
        Map<Long, Set<?>> grouped = new HashMap<>();
        // Rows are grouped by event_id into the given map: two name and value pairs for 5, one for
        // 7.
        new CallbackDispatcher(grouped).apply(rows);
        assertEquals(2, grouped.get(5L).size());
        assertEquals(1, grouped.get(7L).size());
    }

    @Test
    public void cctUploadReadsTheWaitTimeOrHandsBackTheRedirect() throws Exception {
        // The server is stopped in finally so a failed assertion does not leave it running for
        // later tests.
        LocalServer.start();
        try {
            CallbackDispatcher upload = new CallbackDispatcher(new TransportBackend(5000, new JsonDataEncoder()));
            // A 200 reply yields nextRequestMillis 3000 from the server's answer, and the recorded
            // line shows a POST to the batch path.
            TransportBackend.BackendResponse ok = (TransportBackend.BackendResponse) upload.apply(new TransportBackend.BackendRequest(
                    new URL("http://cct.transport.local/log/batch"), Collections.singletonMap("logSource", 7), "key-1"));
            assertEquals(200, ok.code);
            assertEquals(3000L, ok.nextRequestMillis);
            String request = LocalServer.requests.get(LocalServer.requests.size() - 1);
            assertTrue(request, request.startsWith("POST cct.transport.local") && request.contains("/log/batch"));

            // The moved path answers 302, and redirectUrl is handed back pointing at the batch
            // path; a null key is accepted.
            TransportBackend.BackendResponse moved = (TransportBackend.BackendResponse) upload.apply(new TransportBackend.BackendRequest(
                    new URL("http://cct.transport.local/log/moved"), Collections.singletonMap("logSource", 7), null));
            assertEquals(302, moved.code);
            assertEquals("http://cct.transport.local/log/batch", moved.redirectUrl.toString());
        } finally {
            LocalServer.stop();
        }
    }
}
