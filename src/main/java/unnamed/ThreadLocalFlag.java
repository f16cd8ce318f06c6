/*
 * A per-thread flag that reads Boolean.FALSE on each thread until that thread sets it.
 */
package unnamed;

public final class ThreadLocalFlag extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
