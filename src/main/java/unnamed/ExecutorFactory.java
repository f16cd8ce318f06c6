/*
 * Wraps the given executor in a SerialExecutor2 and returns it.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorFactory {

    public static Executor serial(Executor executor) {
        return new unnamed.SerialExecutor2(executor);
    }
}
