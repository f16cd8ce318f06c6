package unnamed;

/**
 * Turns a finished result into the next task of a chain.
 */
public interface Continuation<TResult, TContinuationResult> {
    /**
     * continuation
     *
     * @param result the result to continue with
     * @return continuation task
     */
    Task2<TContinuationResult> then(TResult result) throws Exception;
}
