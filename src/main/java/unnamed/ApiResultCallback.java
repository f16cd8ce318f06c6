package unnamed;

import com.selsavex.core.network.result.BaseResult;

/**
 * The answer of a cloud request made for a page (CloudStorageService): the result on success, the
 * failed result otherwise. Callers name the failure onFailure, onFailed or onError; each leads on to
 * the next, so whichever one a caller implements gets it.
 */
public interface ApiResultCallback {
    void onSuccess(BaseResult result);

    default void onFailure(BaseResult result) {
        onFailed(result);
    }

    default void onFailed(BaseResult result) {
        onError(result);
    }

    default void onError(BaseResult result) {
    }
}
