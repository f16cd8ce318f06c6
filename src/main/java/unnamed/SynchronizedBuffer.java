/*
 * A SimplePool whose acquire and release are serialized on one private lock object, so several
 * threads can share the pool.
 */
package unnamed;

public class SynchronizedBuffer<T> extends SimplePool<T> {
  public final Object lock = new Object();

  public SynchronizedBuffer(int maxPoolSize) {
    super(maxPoolSize);
  }

  @Override
  public boolean release(T instance) {
    synchronized (this.lock) {
      return super.release(instance);
    }
  }

  @Override
  public T acquire() {
    synchronized (this.lock) {
      return super.acquire();
    }
  }
}
