/*
 * Forwards successful task results to an executor for delivery. The listener check runs under
 * lock, but execute runs after the lock is released, so executor work never holds it. The static
 * accessors let other classes use the same lock and listener.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Posts a {@link DeliveryTask} to the executor when the task reports success
 * and a listener is still set.
 */
public final class TaskResultDispatcher implements ResultCallback3 {

    public final Object lock = new Object();

    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public Callback4 listener;

    public TaskResultDispatcher(Executor executor, Callback4 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onResult(Task2 task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                // A listener that was null at construction or cleared later stops delivery here.
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new DeliveryTask(this, task));
        }
    }

    public static Callback4 getListener(TaskResultDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(TaskResultDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
