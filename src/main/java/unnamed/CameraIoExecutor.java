/*
 * Hands every submitted task to a two-thread pool, reached through a lazily created,
 * double-checked singleton.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A shared executor backed by a fixed pool of two threads named "CameraX-camerax_io_N".
 */
public final class CameraIoExecutor implements Executor {
    /**
     * volatile makes a thread that reads instance outside the lock in getInstance see a fully
     * constructed object.
     */
    public static volatile Executor instance = null;
    public final ExecutorService threadPool =
            Executors.newFixedThreadPool(
                    2,
                    new ThreadFactory() {
                        // getAndIncrement gives the first thread suffix 0, the second 1, and any
                        // replacement thread the next number.
                        public final AtomicInteger counter = new AtomicInteger(0);

                        @Override
                        public Thread newThread(Runnable r) {
                            Thread thread = new Thread(r);
                            thread.setName(
                                    String.format(
                                            Locale.US,
                                            "CameraX-camerax_io_%d",
                                            counter.getAndIncrement()));
                            return thread;
                        }
                    });

    /**
     * The unlocked check is the fast path; the second check under the class lock stops two racing
     * callers from each creating an instance.
     */
    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (CameraIoExecutor.class) {
            if (instance == null) {
                instance = new CameraIoExecutor();
            }
        }

        return instance;
    }

    @Override
    public void execute(Runnable command) {
        // When both threads are busy, the task waits in the pool's unbounded queue.
        threadPool.execute(command);
    }

}
