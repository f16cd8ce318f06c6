/*
 * Function interface whose apply may throw an exception of type TException, including a checked
 * one.
 */
package unnamed;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
