// Stand-in for Google DataTransport internals: the synchronization guard's critical section interface.
package sync;

public final class LockGuard {

    public interface OnItemSelectedListener<T> {
        T execute();
    }
}
