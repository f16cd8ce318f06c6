/*
 * Supplies the Executor returned by i51.a(), first passing it to k61.c with a null-rejection
 * message; get and provideExecutor share that path, and create returns the one shared instance
 * kept in InstanceHolder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory2 implements i61<Executor> {

  @Override
  public Executor get() {
    return provideExecutor();
  }

  public static ExecutorFactory2 create() {
    return InstanceHolder.getInstance();
  }

  public static Executor provideExecutor() {
    Executor executor = i51.a();
    k61.c(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }

  public static final class InstanceHolder {
    public static final ExecutorFactory2 instance = new ExecutorFactory2();

    public static ExecutorFactory2 getInstance() {
      return instance;
    }
  }
}
