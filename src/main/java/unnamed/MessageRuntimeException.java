/*
 * Final unchecked exception that carries only a message string.
 */
package unnamed;

public final class MessageRuntimeException extends RuntimeException {
    public MessageRuntimeException(String msg) {
        super(msg);
    }
}
