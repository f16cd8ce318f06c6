package unnamed;

/**
 * Callback for when an error occurs.
 */
public interface ErrorCallback {
    /**
     * Called when an error occurred.
     *
     * @param exception an exception containing information about the error.
     */
    void onError(Exception exception);
}
