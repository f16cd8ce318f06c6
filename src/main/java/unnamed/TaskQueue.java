package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs posted tasks one at a time, in posting order, on its own named thread. After close() it
 * accepts nothing more; a new queue has to be made.
 */
public final class TaskQueue {
    private final HandlerThread thread;
    private final Handler handler;
    private volatile boolean closed;

    public TaskQueue(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public boolean post(Runnable task) {
        return !closed && handler.post(task);
    }

    public boolean postDelayed(Runnable task, long delayMs) {
        return !closed && handler.postDelayed(task, delayMs);
    }

    /** Drops the tasks that have not started yet. */
    public void clear() {
        handler.removeCallbacksAndMessages(null);
    }

    public void close() {
        closed = true;
        clear();
        thread.quitSafely();
    }

    public boolean isClosed() {
        return closed;
    }
}
