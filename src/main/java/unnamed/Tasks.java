/*
 * Helpers for BaseTask. await turns a finished task into its result or an ExecutionException.
 * callAsync runs a Callable on an executor and reports the outcome through a TaskCompleter.
 * checkNotMainThread guards code that must not run on the main thread. BlockingCompletionListener
 * releases a one-count latch on success and on failure, so a waiting thread wakes in both cases.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {

    public static <TResult> TResult await(BaseTask<TResult> task) throws ExecutionException {
        // Does not wait: the task must already be complete, and an unsuccessful task is rethrown
        // with its exception as the cause.
        if (task.isSuccessful()) {
            return (TResult) task.getResult();
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    public final <TResult> BaseTask<TResult> callAsync(Executor executor, Callable<TResult> callable) {
        final TaskCompleter<TResult> completer = new TaskCompleter<>();
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        completer.setResult(callable.call());
                    } catch (Exception e) {
                        completer.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            // If execute itself throws, for example when the executor rejects the job, the failure
            // goes into the same task, so callers handle one failure path.
            completer.setException(e);
        }
        return completer.getTask();
    }

    public static void checkNotMainThread(String type) {
        // Compares loopers, so any thread without a looper passes; the type string becomes the
        // exception message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(type);
        }
    }

    public static final class BlockingCompletionListener<TResult> implements OnFailureListener, OnSuccessListener<TResult> {

        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onFailure(Exception exc) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            this.latch.countDown();
        }
    }
}
