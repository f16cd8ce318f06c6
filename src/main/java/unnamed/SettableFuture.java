/*
 * A future that its holder completes by hand: set supplies a value and setException supplies a
 * failure, and each delegates to AbstractFuture and returns its result.
 */
package unnamed;

public final class SettableFuture<V> extends AbstractFuture<V> {
    public static <V> SettableFuture<V> create() {
        return new SettableFuture<V>();
    }
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
