package unnamed;

/**
 * The controller of a connection that sets up the lock's Wi-Fi.
 */
public interface BleWifiController extends BaseApi {
}
