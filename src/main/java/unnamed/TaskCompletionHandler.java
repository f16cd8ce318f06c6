/*
 * Relays a task completion to an r63 listener by running the call on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionHandler<TResult> implements q63<TResult> {
  public final Object lock = new Object();
  public r63<TResult> listener;
  public Executor executor;

  public TaskCompletionHandler(
      Executor executor,
      r63<TResult> listener) {
    this.listener = listener;
    this.executor = executor;
  }

  @Override
  public final void onComplete(final u63<TResult> task) {
    executor.execute(new Runnable() {
      @Override

      public final void run() {
        // The listener is read under lock when the runnable executes, so one set to null under the
        // same lock beforehand is not called.
        synchronized (lock) {
          if (listener != null) {
            listener.onComplete(task);
          }
        }
      }
    });
  }
}
