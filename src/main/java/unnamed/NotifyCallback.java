package unnamed;

/**
 * Told whether enabling (or disabling) notifications or indications on a characteristic worked.
 */
public interface NotifyCallback {
    void onNotifyResult(boolean success, int status, String uuid, String value);
}
