package unnamed;

/**
 * An exception class that is thrown when an operation is canceled.
 */
public class OperationCanceledException extends RuntimeException {
    /**
     * Creates an exception with a default error message.
     */
    public OperationCanceledException() {
        // Passes null so the other constructor substitutes the default text.
        this(null);
    }

    /**
     * Creates an exception with the specified detail message.
     *
     * @param message The detail message.
     */
    public OperationCanceledException(String message) {
        super(ObjectsUtil.toString(message, "The operation has been canceled."));
    }
}
