/*
 * Runnable with an empty run body and a volatile cancelled flag.
 */
package unnamed;

public class CancellableTask implements Runnable {

    public volatile boolean cancelled;

    @Override
    public void run() {
    }

    public void cancel() {
        this.cancelled = false;
    }
}
