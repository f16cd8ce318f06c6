/*
 * Extends BaseView with callbacks for a base result, a status code, errors, and message results
 * delivered on load or refresh.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetMessageResult;

public interface MessageCallback extends BaseView {
    void onResult(BaseResult baseResult);

    void onStatusCode(int code);

    void onError(Throwable error);

    void onMessageLoaded(GetMessageResult result);

    void onMessagesRefreshed(GetMessageResult result);

    void onLoadFailure(Throwable throwable);
}
