/*
 * Adapts a FutureTask to the RunnableFuture and ScheduledFuture interfaces. The task is built
 * either from a Callable or from a Runnable with a fixed result, and cancel, isCancelled, isDone,
 * both get methods and run forward to it. Calling run executes the task on the caller's thread,
 * and get blocks until that run finishes or is cancelled. The Handler is stored alongside the
 * task.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HandlerScheduledFuture<V> implements RunnableFuture<V>, ScheduledFuture<V> {
  private final Handler mHandler;
  private final FutureTask<V> mListenableFuture;

  public HandlerScheduledFuture(Handler handler, Callable<V> callable) {
    mHandler = handler;
    mListenableFuture = new FutureTask<V>(callable);
  }

  public HandlerScheduledFuture(Handler handler, Runnable runnable, @ox7 V result) {
    mHandler = handler;
    mListenableFuture = new FutureTask<>(runnable, result);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return mListenableFuture.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return mListenableFuture.isCancelled();
  }

  @Override
  public boolean isDone() {
    return mListenableFuture.isDone();
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return mListenableFuture.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return mListenableFuture.get(timeout, unit);
  }

  /**
   * Throws for any unit, so a caller that asks for the remaining delay, or that orders futures by
   * it, fails.
   */
  @Override
  public long getDelay(TimeUnit unit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int compareTo(Delayed delayed) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void run() {
    mListenableFuture.run();
  }

}
