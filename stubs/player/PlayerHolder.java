// Stand-in for Google DataTransport internals: the cursor function interface.
package player;

public final class PlayerHolder {

    public interface Sink<T, U> {
        U apply(T t);
    }
}
