/*
 * An Executor that runs each task synchronously on the calling thread. One shared instance is
 * created lazily on first request.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor instance;

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        // Double-checked locking: the volatile field means a thread that skips the lock still sees
        // a fully constructed instance.
        synchronized (DirectExecutor.class) {
            if (instance == null) {
                instance = new DirectExecutor();
            }
        }

        return instance;
    }


    public void execute(Runnable command) {
        command.run();
    }


}
