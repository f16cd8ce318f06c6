package unnamed;

/**
 * Told the MTU the link settled on, and the GATT status.
 */
public interface MtuCallback {
    void onMtuResult(int mtu, int status);
}
