/*
 * Runs a Callable that produces a TaskResult, either on the caller's thread or on a shared thread
 * pool. The result is stored once, and success or failure listeners are then called on the main
 * thread. A listener added after the result is known is called at once on the thread that adds it
 * and is also kept for later notifications.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class LottieTask<T> {

  /**
   * One cached pool is shared by every task. It adds threads as needed and reuses idle ones.
   */
  public static Executor DEFAULT_EXECUTOR =  Executors.newCachedThreadPool();

  public final Set<ResultListener<T>> successListeners = new LinkedHashSet<>(1);
  public final Set<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>(1);
  /**
   * Notifications are posted to the main looper, whichever thread sets the result.
   */
  public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

  /**
   * volatile so the main thread and the thread adding listeners see a result set by a pool thread.
   */
  public volatile TaskResult<T> result = null;

  public LottieTask(Callable<TaskResult<T>> callable) {
    this(callable, false);
  }

  public LottieTask(Callable<TaskResult<T>> callable, boolean runNow) {
    // With runNow the callable runs right away on the calling thread, and any Throwable becomes a
    // failure result.
    if (runNow) {
      try {
        setResult(callable.call());
      } catch (Throwable e) {
        setResult(new TaskResult<>(e));
      }
    } else {
      DEFAULT_EXECUTOR.execute(new ResultFutureTask(callable));
    }
  }

  public final void setResult(TaskResult<T> result) {
    // A second result throws, so listeners are notified for one outcome at most.
    if (this.result != null) {
      throw new IllegalStateException("A task may only be set once.");
    }
    this.result = result;
    // Posts the notification instead of calling it, so listeners always run on the main thread.
    postNotifyListeners();
  }

  /**
   * Adds a success listener; it is called at once if a value is already set.
   */
  public synchronized LottieTask<T> addSuccessListener(ResultListener<T> listener) {
    // Called right away only when a value is already present. A failed result does not trigger
    // success listeners.
    if (result != null && result.getValue() != null) {
      listener.onResult(result.getValue());
    }

    successListeners.add(listener);
    return this;
  }

  /**
   * Removes a success listener.
   */
  public synchronized LottieTask<T> removeSuccessListener(ResultListener<T> listener) {
    successListeners.remove(listener);
    return this;
  }

  /**
   * Adds a failure listener; it is called at once if an exception is already set.
   */
  public synchronized LottieTask<T> addFailureListener(ResultListener<Throwable> listener) {
    // Called right away only when an exception is already stored.
    if (result != null && result.getException() != null) {
      listener.onResult(result.getException());
    }

    failureListeners.add(listener);
    return this;
  }

  /**
   * Removes a failure listener.
   */
  public synchronized LottieTask<T> removeFailureListener(ResultListener<Throwable> listener) {
    failureListeners.remove(listener);
    return this;
  }

  private void notifyListeners() {
    final TaskResult<T> result = this.result;
    if (result == null) {
      return;
    }

    // A result with a null value is treated as a failure.
    if (result.getValue() != null) {
      notifySuccess(result.getValue());
    } else {
      notifyFailure(result.getException());
    }
  }

  public final void postNotifyListeners() {
    mainThreadHandler.post(this::notifyListeners);
  }

  public final synchronized void notifySuccess(T value) {
    // Iterates over a copy so listeners may remove themselves.
    for (ResultListener<T> l : new ArrayList<>(successListeners)) {
      l.onResult(value);
    }
  }

  public final synchronized void notifyFailure(Throwable e) {
    List<ResultListener<Throwable>> listeners = new ArrayList<>(this.failureListeners);
    // With no failure listener, the error is only logged through Logger2.d.
    if (listeners.isEmpty()) {
      Logger2.d("Lottie encountered an error but no failure listener was added:", e);
      return;
    }

    for (ResultListener<Throwable> l : listeners) {
      l.onResult(e);
    }
  }


  /**
   * Runs the callable on the pool and passes its outcome to the enclosing task once it finishes.
   */
  public class ResultFutureTask extends FutureTask<TaskResult<T>> {
    public ResultFutureTask(Callable<TaskResult<T>> callable) {
      super(callable);
    }

    @Override
    public void done() {
      // A cancelled future sets no result, so no listener is ever called.
      if (isCancelled()) {
        return;
      }

      try {
        // get() does not block here because done() runs after completion. An exception from the
        // callable arrives wrapped in ExecutionException, and that wrapper is what failure
        // listeners receive.
        postResult(LottieTask.this, get());
      } catch (InterruptedException | ExecutionException e) {
        postResult(LottieTask.this, new TaskResult<>(e));
      }
    }
  }

  public static <T> void postResult(LottieTask<T> lottieTask, TaskResult<T> result) {
    lottieTask.setResult(result);
  }
}
