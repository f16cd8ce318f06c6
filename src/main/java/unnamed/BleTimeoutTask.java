/*
 * A timeout runnable posted on a BleHandler. Calling schedule() again removes the pending post and
 * posts it anew, which restarts the countdown; cancel() removes it, and subclasses supply the work
 * in execute().
 */
package unnamed;

public abstract class BleTimeoutTask implements Runnable {
    private final BleHandler bleHandler;
    private long timeout;

    public BleTimeoutTask(BleHandler bleHandler, long timeout) {
        this.timeout = timeout;
        this.bleHandler = bleHandler;
    }

    public void schedule() {
        bleHandler.removeCallbacks(this);
        bleHandler.postDelayed(this, timeout);
    }

    public void cancel() {
        bleHandler.removeCallbacks(this);
    }

    public abstract void execute();

    /**
     * Takes effect only at the next schedule(); a post already pending keeps its old delay.
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        execute();
    }
}
