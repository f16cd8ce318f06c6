/*
 * Fixed-capacity LIFO pool of instances: acquire pops the most recently released object or returns
 * null when empty, and release pushes one unless the pool is full, in which case it returns false.
 */
package unnamed;

import androidx.core.util.Pools.Pool;

public class SimplePool<T> implements Pool<T> {
    public final Object[] pool;
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        } else {
            this.pool = new Object[maxPoolSize];
        }
    }

    @Override
    public T acquire() {
        if (this.size > 0) {
            int lastPooledIndex = this.size - 1;
            Object instance = this.pool[lastPooledIndex];
            // Clearing the slot drops the pool's reference, so the object is held only by the
            // caller.
            this.pool[lastPooledIndex] = null;
            --this.size;
            return (T) instance;
        } else {
            return null;
        }
    }

    @Override
    public boolean release(T instance) {
        // The identity scan costs O(size) per release and throws if the same instance is released
        // twice while still pooled.
        if (this.isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        } else if (this.size < this.pool.length) {
            this.pool[this.size] = instance;
            ++this.size;
            return true;
        } else {
            return false;
        }
    }

    public final boolean isInPool(T instance) {
        for (int i = 0; i < this.size; ++i) {
            if (this.pool[i] == instance) {
                return true;
            }
        }

        return false;
    }
}
