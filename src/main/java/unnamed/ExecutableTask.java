/*
 * An abstract task that takes Runnables through post, which returns an ExecutableTask, and reports
 * through isFinished whether it has finished.
 */
package unnamed;

public abstract class ExecutableTask {

    public abstract ExecutableTask post(Runnable runnable);


    public abstract boolean isFinished();

}
