// Stand-in for Google DataTransport internals: the critical-section type run on the event store.
package guard;

public final class StoreGuard {

    public interface CriticalSection<T> {
        T execute();
    }
}
