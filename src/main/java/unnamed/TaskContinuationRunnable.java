/*
 * A Runnable that applies the source's continuation to a finished task. Exceptions go to the
 * source's completion source, and a null result goes to onError. A returned task gets source as
 * its success, failure and cancel listener on AppExecutors.cpuExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskContinuationRunnable implements Runnable {

    public final ContinuationWrapper source;
    public final Task2 continuation;

    public TaskContinuationRunnable(
            ContinuationWrapper source, Task2 continuation) {
        this.source = source;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        Task2 taskResult;
        try {
            taskResult = ContinuationWrapper.getContinuation(source).apply(continuation);
        } catch (ContinuationException e) {
            // When the ContinuationException wraps an Exception, the original exception is
            // unwrapped and reported. Any other cause keeps the wrapper.
            if (e.getCause() instanceof Exception) {
                ContinuationWrapper.getTaskCompletionSource(source).setException((Exception) e.getCause());
            } else {
                ContinuationWrapper.getTaskCompletionSource(source).setException(e);
            }
            return;
        } catch (Exception e) {
            ContinuationWrapper.getTaskCompletionSource(source).setException(e);
            return;
        }

        // A null task cannot take listeners, so it is reported as a failure instead.
        if (taskResult == null) {
            source.onError(new NullPointerException("Continuation returned null"));
            return;
        }

        Executor executor = AppExecutors.cpuExecutor;
        taskResult.addSuccessListener(executor, source);
        taskResult.addFailureListener(executor, source);
        taskResult.addCancelListener(executor, source);
    }
}
