package unnamed;

/**
 * Checked exception that carries only a message, with no cause.
 */
public class ToolkitException extends Exception {

    public ToolkitException(String message) {
        super(message);
    }
}
