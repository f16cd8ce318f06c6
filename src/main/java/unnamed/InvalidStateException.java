package unnamed;

/**
 * Denotes an invalid state.
 */
public final class InvalidStateException extends IllegalStateException {
    /**
     * Fixed so serialized instances stay readable when the class changes compatibly.
     */
    private static final long serialVersionUID = 1644750035281290266L;

    /**
     * Constructs an InvalidStateException with a message describing the state.
     *
     * @param message the description of the exception
     */
    public InvalidStateException(String message) {
        super(message);
    }
}
