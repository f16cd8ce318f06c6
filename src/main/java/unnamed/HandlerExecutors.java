package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.core.util.Preconditions;

/**
 * Static utility methods pertaining to the {@link Executor} interface.
 */
public final class HandlerExecutors {

    /**
     * Creates an executor from a {@link Handler}.
     *
     * @param handler the Handler to use for executing the runnables.
     * @return an executor that uses the given Handler.
     */
    public static Executor fromHandler(final Handler handler) {
        return new HandlerExecutor(handler);
    }

    /**
     * Implementation of Executor that runs tasks with the specified handler.
     */
    public static class HandlerExecutor implements Executor {
        public final Handler handler;

        /**
         * Creates a new instance with the specified handler.
         */
        public HandlerExecutor(Handler handler) {
            this.handler = Preconditions.checkNotNull(handler);
        }

        @Override
        public void execute(Runnable runnable) {
            // post returns false when the handler's looper is exiting. Throwing
            // RejectedExecutionException follows the Executor contract instead of dropping the
            // task silently.
            if (!handler.post(Preconditions.checkNotNull(runnable))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }
}
