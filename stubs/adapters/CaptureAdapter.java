// Stand-in for library internals: a Smaato provider of a source's scheduler, or the DataTransport cursor function that groups event metadata by event id.
package adapters;

import android.database.Cursor;

import com.smaato.sdk.inject.Provider;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import sdk.di.SchedulersSource;
import store.SqliteEventStore;

public final class CaptureAdapter implements Provider, SqliteEventStore.QueryFunction {

    private final SchedulersSource source;
    private final Map map;

    public CaptureAdapter(SchedulersSource source) {
        this.source = source;
        this.map = null;
    }

    public CaptureAdapter(Map map) {
        this.source = null;
        this.map = map;
    }

    @Override
    public Object get() {
        return source.schedulers.get();
    }

    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set set = (Set) map.get(eventId);
            if (set == null) {
                set = new HashSet();
                map.put(eventId, set);
            }
            set.add(new SqliteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
