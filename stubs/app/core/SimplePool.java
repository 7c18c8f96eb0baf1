// Stand-in for the androidx core Pools.SimplePool the project names app.core.SimplePool: a working array-backed object pool.
package app.core;

/**
 * Pool of reusable objects held in an array of at most maxPoolSize. The second constructor
 * argument only tells this constructor apart and is not kept.
 */
public class SimplePool {

    public final Object[] pool;
    public int poolSize;

    public SimplePool(int maxPoolSize, int unused) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxPoolSize];
    }

    /** Takes the most recently released instance, or null when the pool is empty. */
    public Object acquire() {
        if (poolSize > 0) {
            int last = poolSize - 1;
            Object instance = pool[last];
            pool[last] = null;
            poolSize--;
            return instance;
        }
        return null;
    }

    /** Keeps the instance unless the pool is full; an instance already in the pool is refused. */
    public boolean release(Object instance) {
        for (int i = 0; i < poolSize; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (poolSize < pool.length) {
            pool[poolSize] = instance;
            poolSize++;
            return true;
        }
        return false;
    }
}
