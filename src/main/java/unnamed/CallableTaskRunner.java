/*
 * Runnable that executes a Callable and reports its outcome to a TaskCompletionSource: the
 * returned value becomes the task result, an MlKitException is passed on unchanged, and any other
 * Exception is wrapped in an MlKitException with code 13 and the original as cause.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class CallableTaskRunner implements Runnable {

    public final Callable callable;
    public final TaskCompletionSource completionSource;

    public CallableTaskRunner(Callable callable, TaskCompletionSource completionSource) {
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource taskCompletionSource = this.completionSource;

        Object res;
        try {
            res = callable.call();
        } catch (MlKitException e) {
            taskCompletionSource.setException(e);
            return;
        } catch (Exception ex) {
            taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, ex));
            return;
        }

        // Reached only when call returned normally, since both catch branches return after setting
        // the exception.
        taskCompletionSource.setResult(res);
    }
}
