/*
 * A function that rethrows its argument, which must be a Throwable. The trailing throw null gives
 * the method an exit that needs no return value.
 */
package unnamed;

public final class ErrorRethrower implements StoreHelper.Function {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    @Override
    public final Object apply(Object obj) {
        StoreHelper.rethrow((Throwable) obj);
        throw null;
    }
}
