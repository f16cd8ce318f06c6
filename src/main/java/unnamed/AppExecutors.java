/*
 * Holds two shared Executor instances, an IoExecutor and a CpuExecutor, each created once when the
 * class is loaded.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutors {

    public static final Executor ioExecutor = new IoExecutor();
    public static final Executor cpuExecutor = new CpuExecutor();
}
