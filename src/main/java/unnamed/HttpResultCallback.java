package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * Receives a result, an error or completion for an HTTP call.
 */
public  interface HttpResultCallback  extends ActionCallback2{
    void onSuccess(BaseResult baseResult);
    void onError(Throwable e);
    void onComplete();
}
