package unnamed;

/**
 * Adds two retry queries to an Observer: one taking the error, one taking nothing.
 */
public interface RetryObserver<T> extends io.reactivex.Observer<T> {
    boolean shouldRetry(Throwable error);

    boolean isRetryable();
}
