/*
 * Caches values under a composite key made of an object plus a width and height, on top of a
 * SizeLimitedCache whose size limit is given at construction. Keys come from a shared pool that is
 * accessed under a lock. get borrows a pooled key just for the lookup and returns it at once. put
 * hands its key over to the cache, and the eviction hook returns that key to the pool when the
 * entry leaves.
 */
package unnamed;

import java.util.Queue;

public class KeyedLruCache<A, B> {
    public final SizeLimitedCache<CacheKey<A>, B> cache;

    public KeyedLruCache(long maxSize) {
        // Within this class, the eviction hook is the only place where a key stored by put goes
        // back to the pool.
        cache = new SizeLimitedCache<CacheKey<A>, B>(maxSize) {
            @Override
            public void onItemEvicted(CacheKey<A> key, B value) {
                key.recycle();
            }
        };
    }

    public B get(A a, int width, int height) {
        CacheKey<A> key = CacheKey.obtain(a, width, height);
        B result = cache.get(key);
        key.recycle();
        return result;
    }

    public void put(A a, int width, int height, B value) {
        CacheKey<A> key = CacheKey.obtain(a, width, height);
        cache.put(key, value);
    }

    public static final class CacheKey<A> {
        public static final Queue<CacheKey<?>> keyPool = ResourceUtil.createQueue(0);
        public int width;
        public int height;
        public A key;

        /**
         * Reuses a pooled key when one is available and allocates a new one otherwise. init
         * overwrites all three fields, so nothing from the key's previous use survives.
         */
        public static <A> CacheKey<A> obtain(A key, int width, int height) {
            CacheKey<A> result = null;
            synchronized (keyPool) {
                result = (CacheKey<A>) keyPool.poll();
            }

            if (result == null) {
                result = new CacheKey<A>();
            }
            result.init(key, width, height);
            return result;
        }

        public final void init(A key, int width, int height) {
            this.key = key;
            this.width = width;
            this.height = height;
        }

        public void recycle() {
            synchronized (keyPool) {
                keyPool.offer(this);
            }
        }

        /**
         * The wrapped key must be non-null, because both equals and hashCode call methods on it
         * directly.
         */
        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof CacheKey) {
                CacheKey<?> other = (CacheKey<?>) o;
                result = width == other.width && height == other.height && key.equals(other.key);
            }
            return result;
        }

        @Override
        public int hashCode() {
            // Example: height 2, width 3 and key hash 5 give 2*31+3 = 65, then 65*31+5 = 2020.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + key.hashCode();
            return result;
        }
    }
}
