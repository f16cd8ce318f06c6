/*
 * Unchecked exception for input that cannot be parsed, with a message and optionally the
 * underlying cause.
 */
package unnamed;

public class ParserException extends RuntimeException {
    public ParserException(String message) {
        super(message);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
