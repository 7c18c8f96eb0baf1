// Stand-in for Google DataTransport internals: the cursor function interface and the metadata record of the event store.
package store;

public final class DownloadRecords {

    public static logging.Logger logger = new logging.Logger("SQLiteEventStore");

    public interface Listener<T, U> {
        U apply(T t);
    }

    public static final class Record {
        public final String key;
        public final String value;
        public final Object extra;

        public Record(String key, String value, Object extra) {
            this.key = key;
            this.value = value;
            this.extra = extra;
        }
    }
}
