package unnamed;

/**
 * Marks a connect the connection starts again by itself after a failed attempt; the outcome
 * still goes to the callback of the attempt that the caller started.
 */
public class RetryConnectCallback implements BleConnectCallback {
}
