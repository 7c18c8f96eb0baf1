// Stand-in for Google DataTransport internals: the guard that runs a critical section on the event store.
package guard;

public final class StoreGuard {

    public interface CriticalSection<T> {
        T execute();
    }

    public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
        synchronized (this) {
            return criticalSection.execute();
        }
    }
}
