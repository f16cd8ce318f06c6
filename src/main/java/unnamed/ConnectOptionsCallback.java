package unnamed;

/**
 * The options a connection to a device is made with.
 */
public interface ConnectOptionsCallback {
}
