/*
 * View callbacks for a nickname update's success, a thrown failure or a server-side failure
 * result.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public interface NickUpdateView extends BaseView {
    void onUpdateNickSuccess();

    void onUpdateNickFailed(Throwable e);

    void onUpdateNickFailedServer(BaseResult baseResult);
}
