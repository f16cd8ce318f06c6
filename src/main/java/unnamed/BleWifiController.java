package unnamed;

/**
 * The controller of a connection that sets up the lock's Wi-Fi.
 */
public interface BleWifiController extends BaseApi {
    /** Asks the lock for the Wi-Fi networks it sees; the list goes to the callback. */
    void requestWifiList(WifiScanCallback callback);
}
