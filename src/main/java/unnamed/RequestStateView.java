package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * Callbacks reporting a request's start, its successful result, or its error.
 */
public interface RequestStateView extends ActionCallback2 {
    void onRequestSuccess(BaseResult result);

    void onRequestStart();

    void onRequestError(Throwable throwable);
}
