package unnamed;

/**
 * Adds two retry queries to ResultObserver: one taking the error, one taking nothing.
 */
public interface RetryObserver<T> extends ResultObserver<T> {
    boolean shouldRetry(Throwable error);

    boolean isRetryable();
}
