/*
 * Base for a call tagged with a feature id, whose subclasses execute it against an ApiRequest and
 * report a result or a failure.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int featureId;

    public abstract void doExecute(ApiRequest<?> apiRequest) throws DeadObjectException;

    public abstract void notifyListener(ApiResultHolder holder, boolean flag);

    public abstract void setFailedResult(Status status);

    public abstract void setFailure(Exception exc);

    public static Status toStatus(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb = new StringBuilder();
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        // Code 19 carries the exception's simple class name, a colon and its message; a
        // DeadObjectException with a null message gives "DeadObjectException: null".
        return new Status(19, sb.toString());
    }

    public ApiCall(int i) {
        this.featureId = i;
    }
}
