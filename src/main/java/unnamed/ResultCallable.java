package unnamed;

import java.util.concurrent.Callable;

/**
 * Narrows Callable.call so callers need not handle a checked exception.
 */
public interface ResultCallable<T> extends Callable<T> {

    /**
     * Computes a result without declaring a checked exception.
     *
     * @return computed result
     */
    @Override
    T call();
}
