package unnamed;

import java.util.concurrent.Executor;

/**
 * For a task that succeeded and was not canceled, posts the task's result to a SuccessListener on
 * the given executor; failed or canceled tasks are ignored.
 */
public final class TaskCompletionDispatcher<TResult> implements OnCompleteListener<TResult> {
    public final Object lock = new Object();
    public Executor executor;
    public SuccessListener<TResult> listener;

    public TaskCompletionDispatcher(Executor executor, SuccessListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final BaseTask<TResult> task) {
        if (task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override public final void run() {
                    // The lock guards listener, which is read inside it on the executor's thread;
                    // a null listener drops the result.
                    synchronized(lock) {
                        if (listener != null) {
                            listener.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}
