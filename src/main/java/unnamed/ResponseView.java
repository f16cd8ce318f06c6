/*
 * Screen callbacks for the outcome of a single request: an error, a message or a successful
 * BaseResult.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public interface ResponseView extends BaseView {
    void onError(Throwable e);

    void onMessage(String message);
    
    void onSuccess(BaseResult baseResult);
}
