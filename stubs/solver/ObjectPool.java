// Stand-in for ConstraintLayout's solver internals: a pool of reusable objects.
package solver;

import java.util.ArrayDeque;

public class ObjectPool<T> {
    public final int capacity;
    public final ArrayDeque<T> pool = new ArrayDeque<>();

    public ObjectPool(int capacity, int unused) {
        this.capacity = capacity;
    }
}
