// Stand-in for Firebase components internals: supplies a component's value.
package deferred;

public interface ValueProvider<T> {
    T get();
}
