package unnamed;

/**
 * The connection to one BLE lock, under its second name.
 */
public interface BleConnection2 extends BleConnection {
}
