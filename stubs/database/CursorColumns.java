// Stand-in for Google DataTransport internals: the marker of the cursor reading functions.
package database;

public final class CursorColumns {
}
