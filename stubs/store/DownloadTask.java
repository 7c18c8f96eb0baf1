// Stand-in for Google DataTransport internals: a metrics reset step run in a critical section.
package store;

public final class DownloadTask {

    public Object perform() {
        return null;
    }
}
