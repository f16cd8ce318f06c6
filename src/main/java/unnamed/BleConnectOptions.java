package unnamed;

/**
 * The default connect options; the device's own flags (auto notify, MTU, time sync) say the rest.
 */
public class BleConnectOptions implements ConnectOptionsCallback {
}
