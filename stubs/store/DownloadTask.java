// Stand-in for Google DataTransport internals: a metrics reset step run in a critical section.
package store;

public final class DownloadTask {

    public int droppedCount;

    public Object perform() {
        droppedCount = 0;
        return null;
    }
}
