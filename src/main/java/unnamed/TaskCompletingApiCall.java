/*
 * Runs an API call and sends any failure to a CompletionSource. Subclasses do the work in
 * doExecute and complete the source on success. runTask turns remote failures into a
 * StatusException and passes runtime exceptions through as they are. Only DeadObjectException is
 * also rethrown to the caller.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskCompletingApiCall<T> extends BaseApiCall {

    public final CompletionSource<T> completionSource;

    public TaskCompletingApiCall(int i, CompletionSource<T> completionSource) {
        super(i);
        this.completionSource = completionSource;
    }

    public abstract void doExecute(ApiRequest<?> request) throws RemoteException;

    @Override
    public final void failWithStatus(Status status) {
        this.completionSource.trySetException(new StatusException(status));
    }

    @Override
    public final void failWithException(Exception exc) {
        this.completionSource.trySetException(exc);
    }

    @Override
    public final void runTask(ApiRequest<?> request) throws DeadObjectException {
        try {
            doExecute(request);
        } catch (DeadObjectException e) {
            failWithStatus(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            // Other remote failures only fail the source and are not rethrown.
            failWithStatus(ApiCall.toStatus(e2));
        } catch (RuntimeException e3) {
            // A runtime exception from doExecute becomes the task's failure as it is, without a
            // Status wrapper.
            this.completionSource.trySetException(e3);
        }
    }

}
