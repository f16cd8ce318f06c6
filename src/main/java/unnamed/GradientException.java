/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package unnamed;

public final class GradientException extends RuntimeException {
    public GradientException(String message ) {
        super(message);
    }
}
