/*
 * Unchecked exception carrying a message and optionally a cause, so callers need not declare or
 * catch it.
 */
package unnamed;

public class BridgeException extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public BridgeException(String message) {
        super(message);
    }

    public BridgeException(String message, Throwable cause) {
        super(message, cause);
    }
}
