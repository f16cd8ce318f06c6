package unnamed;

/**
 * The connection callback under the name the device screens' view models give it.
 */
public interface BleConnectListener extends BleConnectCallback {
}
