/*
 * Runs submitted tasks one at a time, in submission order, on the delegate executor. Each task is
 * wrapped so that scheduleNext runs in a finally block even if the task throws, handing the next
 * queued task to the delegate. A null activeTask means nothing is running, so execute starts the
 * chain itself.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();
    public final Executor delegate;
    public Runnable activeTask;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(final Runnable command) {
        pendingTasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        if (activeTask == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        if ((activeTask = pendingTasks.poll()) != null) {
            delegate.execute(activeTask);
        }
    }
}
