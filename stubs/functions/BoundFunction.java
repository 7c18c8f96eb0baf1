// Stand-in for library internals: a Smaato rich media step (passes the loaded value on), or the DataTransport cursor function that reads event rows into a list.
package functions;

import android.database.Cursor;

import com.smaato.sdk.flow.Function1;

import java.util.HashMap;
import java.util.List;

import events.Event;
import events.EventContext;
import store.PersistedEvent;
import store.SqliteEventStore;

public final class BoundFunction implements Function1, SqliteEventStore.QueryFunction {

    private final List list;
    private final EventContext context;

    public BoundFunction(com.smaato.sdk.richmedia.ad.c_2 builder, com.smaato.sdk.core.framework.SomaApiContext apiContext,
            com.smaato.sdk.richmedia.ad.RichMediaAdResponse response) {
        this.list = null;
        this.context = null;
    }

    public BoundFunction(SqliteEventStore eventStore, List list, EventContext context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Object apply(Object o) {
        if (list == null) {
            return o;
        }
        Cursor cursor = (Cursor) o;
        int id = cursor.getColumnIndexOrThrow("_id");
        int name = cursor.getColumnIndexOrThrow("transport_name");
        int payload = cursor.getColumnIndexOrThrow("payload");
        // Reads three columns and no metadata, while DataTransport's store also reads event times,
        // payload encoding, code and inline flag.
        while (cursor.moveToNext()) {
            list.add(new PersistedEvent(cursor.getLong(id), context,
                    new Event(cursor.getString(name), cursor.getBlob(payload), new HashMap<String, String>())));
        }
        return null;
    }
}
