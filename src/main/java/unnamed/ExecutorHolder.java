package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@ComponentModule
public abstract class ExecutorHolder
{
	/**
	 * Returns a wrapped executor backed by a single background thread.
	 */
	@Provides
	@Singleton
    public static Executor singleThreadExecutor()
	{
		// Tasks run one at a time, in submission order, on one shared thread.
		return new WrappedExecutor(Executors.newSingleThreadExecutor());
	}
}
