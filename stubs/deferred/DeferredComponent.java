// Stand-in for Firebase components internals: a component that becomes available later.
package deferred;

public interface DeferredComponent<T> {
    T get();
}
