/*
 * Reports the outcome of a load, with a message and a cause on failure.
 */
package unnamed;

public interface LoadCallback {
    void onSuccess();

    void onFailure(String message, Throwable error);
}
