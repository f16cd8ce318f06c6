/*
 * Hands each dispatched task to the executor, wrapped in a TaskRunnable that also holds this
 * dispatcher, so the runnable can reach the delegate store and config through the static
 * accessors.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskDispatcher implements ResultCallback3 {
    public final Executor executor;
    public final Store delegate;
    public final Config2 config;

    public ExecutorTaskDispatcher(final Executor executor, final Store delegate, final Config2 config) {
	this.executor = executor;
	this.delegate = delegate;
	this.config = config;
    }

    @Override
    public final void dispatch(final Task2 task) {
	// A new runnable is built per call, and the executor decides the thread and the moment it
	// runs.
	executor.execute(new TaskRunnable(this, task));
    }

    public static Store getDelegate(final ExecutorTaskDispatcher dispatcher) {
	return dispatcher.delegate;
    }

    public static Config2 getConfig(final ExecutorTaskDispatcher dispatcher) {
	return dispatcher.config;
    }
}
