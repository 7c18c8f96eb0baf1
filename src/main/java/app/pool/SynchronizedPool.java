/*
 * Object pool whose acquire and release both lock the same object, so several threads can take and
 * return instances without racing on the pool's internal storage.
 */
package app.pool;

import androidx.core.util.Pools.SimplePool;

public class SynchronizedPool<T> extends SimplePool {

   public final Object lock = new Object();

   public SynchronizedPool(int maxPoolSize) {
      super(maxPoolSize);
   }

   @Override
	public boolean release(Object instance) {
      synchronized (this.lock ) {
         return super.release(instance);
      }
   }

   @Override
	public T acquire() {
      synchronized (this.lock ) {
         return (T) super.acquire();
      }
   }
}
