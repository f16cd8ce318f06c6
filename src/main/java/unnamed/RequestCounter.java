/*
 * Adds to and consumes from a shared AtomicLong demand counter using compare-and-set retry loops.
 * Long.MAX_VALUE is treated as unbounded demand, and neither method changes it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestCounter {

    /**
     * Returns the value before the add. A sum that overflows saturates at Long.MAX_VALUE.
     */
    public static long addRequest(AtomicLong requested, long n) {
        for (; ; ) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = addCapped(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Returns the value after consuming. Taking more than remains reports an error and clamps the
     * counter to 0.
     */
    public static long consumeRequest(AtomicLong requested, long n) {
        for (; ; ) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r - n;
            if (u < 0) {
                RxPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
            if (requested.compareAndSet(r, u)) {
                return u;
            }
        }
    }


    public static long addCapped(long a, long b) {
        long u = a + b;
        // An overflowing sum wraps negative, for example Long.MAX_VALUE - 1 plus 5, and is then
        // capped at Long.MAX_VALUE.
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }
}
