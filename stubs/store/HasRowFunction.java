// Stand-in for Google DataTransport internals: the cursor function telling whether a query found a row.
package store;

import android.database.Cursor;

public final class HasRowFunction implements SqliteEventStore.QueryFunction<Cursor, Boolean> {

    public static final HasRowFunction INSTANCE = new HasRowFunction();

    @Override
    public Boolean apply(Cursor cursor) {
        return cursor.moveToNext();
    }
}
