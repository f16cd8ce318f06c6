package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * Receives the result of an HTTP call: success, the cloud's refusal, or no answer.
 */
public  interface HttpResultCallback  extends ActionCallback2{
    void onSuccess();
    void onFailure(BaseResult baseResult);
    void onError(Throwable e);
}
