// Stand-in for Google DataTransport internals: the cursor function interface.
package player;

import database.CursorColumns;

public final class PlayerHolder {

    public static final CursorColumns COLUMNS = new CursorColumns();

    public interface Sink<T, U> {
        U apply(T t);
    }
}
