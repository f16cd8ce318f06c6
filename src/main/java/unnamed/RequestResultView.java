package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * Receives the outcome of a single request. Success and failure both get the parsed BaseResult; a
 * request that got no answer gets an empty one.
 */
public interface RequestResultView extends ActionCallback2 {
    void onRequestSuccess(BaseResult result);

    void onRequestFailure(BaseResult result);
}
