/*
 * Checked exception that wraps another Throwable as its cause.
 */
package unnamed;

public class WrappedException extends Exception {

    public WrappedException(Throwable throwable) {
        super(throwable);
    }
}
