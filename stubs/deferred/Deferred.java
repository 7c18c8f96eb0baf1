// Stand-in for Firebase components internals: the handler run when a deferred value arrives.
package deferred;

public final class Deferred {

    public interface Handler<T> {
        void handle(ValueProvider<T> provider);
    }
}
