package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class TaskCallbackQueue {
    @GuardedBy("mLock")
    public Queue pending;
    @GuardedBy("mLock")
    public boolean draining;
    public final Object lock = new Object();

    /**
     * Adds the callback to the queue of pending callbacks.
     * @param callback the callback to run when the queue is drained
     */
    public final void enqueue(final ResultCallback3 callback) {
        synchronized (this.lock) {
            if (this.pending == null) {
                this.pending = new ArrayDeque();
            }
            this.pending.add(callback);
        }
    }

    /**
     * Passes the task to every pending callback in order, unless a drain is already running.
     * @param task the resolved task
     */
    public final void drain(final Task2 task) {
        synchronized (this.lock) {
            if (this.pending == null || this.draining) {
                return;
            }
            this.draining = true;
        }
        ResultCallback3 resultCallback3;
        while (true) {
            synchronized (this.lock) {
                resultCallback3 = (ResultCallback3) this.pending.poll();
                if (resultCallback3 == null) {
                    this.draining = false;
                    return;
                }
            }
            resultCallback3.onComplete(task);
        }
    }
}
