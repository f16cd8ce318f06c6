/*
 * Runnable whose run does nothing, for use where a task is required.
 */
package unnamed;

public class NoopTask implements Runnable {

    @Override
    public void run() {
    }
}
