/*
 * Callback contract for a request's result, its failure, and completion.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public interface RequestCallback2 extends ActionCallback2 {

    void onResult(BaseResult result);

    void onFailure(Throwable error);

    void onComplete();
}
