/*
 * Wraps a Runnable as a LocalStreamSource; execute() runs it on the calling thread.
 */
package unnamed;

public class RunnableTask extends LocalStreamSource {

    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        super("");
        this.runnable = runnable;
    }

    public void execute() {
        runnable.run();
    }
}
