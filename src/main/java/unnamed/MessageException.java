/*
 * Checked exception whose message constructor passes the message to Preconditions2.checkNotEmpty;
 * the deprecated no-argument form sets none.
 */
package unnamed;

public class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
        Preconditions2.checkNotEmpty(message, "Detail message must not be empty");
    }

    @Deprecated
    public MessageException() {

    }
}
