package unnamed;

/**
 * The outcome of a bind step the lock answers with a state rather than data.
 */
public interface BleStateCallback {
    void onSuccess();

    void onFailure();
}
