package unnamed;

/**
 * The controller of a connection that reads the lock's characteristics.
 */
public interface BleReadController extends BaseApi {
}
