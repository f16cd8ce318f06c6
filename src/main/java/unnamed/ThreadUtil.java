package unnamed;

/**
 * Thread helpers of the BLE code.
 */
public class ThreadUtil {
    /** Sleeps, keeping the interrupt flag when interrupted. */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
