/*
 * Bridges one task's callbacks into a continuation. Completion is handed to the executor as a
 * TaskContinuationRunnable. Error, cancel and success are written straight to the source on
 * whichever thread calls them.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationWrapper<TResult, TContinuationResult>
        implements Callback4<TContinuationResult>, ErrorCallback, CancelCallback, ResultCallback3 {
    public final Executor executor;
    public final Store continuation;
    public final Config2 source;

    public ContinuationWrapper(Executor executor, Store continuation, Config2 source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    @Override
    public final void onComplete(Task2 task) {
        // Only completion work moves to the executor; it does not run on the thread that signalled
        // it.
        executor.execute(new TaskContinuationRunnable(this, task));
    }
    @Override
    public final void onError(Exception e) {
        source.setException(e);
    }

    @Override
    public final void onCancel() {
        source.setCanceled();
    }


    @Override
    public final void onSuccess(TContinuationResult result) {
        source.setResult(result);
    }
}
