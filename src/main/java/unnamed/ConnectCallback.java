package unnamed;

/**
 * Told the value read from a characteristic, or the status of a failed read.
 */
public interface ConnectCallback {
    void onSuccess(byte[] value);

    void onFailure(int status);
}
