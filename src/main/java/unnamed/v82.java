/*
 * Runs one API call against a connected client and reports its outcome into a CompletionSource.
 * doExecute hands the client's inner client and the source to the wrapped call. A
 * DeadObjectException is rethrown to the caller, a RemoteException becomes a Status and then an
 * exception through the converter, and any other runtime exception is stored in the source as it
 * is. The wrapped call answers the feature and auto-resolve queries, whatever the caller.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * An implementation of {@link ApiCallBase} where the result of the
 * call is communicated via a {@link CompletionSource}.
 */
public final class v82<ResultT> extends ApiCallBase {
    public final l72<m62.b, ResultT> apiCall;
    public final CompletionSource<ResultT> completionSource;
    public final ExceptionConverter exceptionConverter;

    public v82(
            int method,
            l72<m62.b, ResultT> apiCall,
            CompletionSource<ResultT> completionSource,
            ExceptionConverter exceptionConverter) {
        super(method);
        this.completionSource = completionSource;
        this.apiCall = apiCall;
        this.exceptionConverter = exceptionConverter;

        // Parameter validation
        if (method == 2 && apiCall.shouldAutoResolveMissingFeatures()) {
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass"
                            + " methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection<?> caller) {
        return apiCall.shouldAutoResolveMissingFeatures();
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection<?> caller) {
        return apiCall.getRequiredFeatures();
    }

    @Override
    public final void completeSource(PendingResultTracker caller, boolean success) {
        // Completion is left to the tracker, which receives the source and the success flag.
        caller.setResultOrException(completionSource, success);
    }

    @Override
    public final void doExecute(ClientConnection<?> client) throws DeadObjectException {
        try {
            apiCall.execute(client.getClient(), completionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            onFailure(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            completionSource.trySetException(e);
        }
    }

    @Override
    public final void onFailure(Status status) {
        completionSource.trySetException(exceptionConverter.convert(status));
    }

    @Override
    public final void onFailure(Exception e) {
        completionSource.trySetException(e);
    }
}
