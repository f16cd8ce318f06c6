/*
 * Receives the outcome of adding a user: success, a failed result, or a server-side throwable.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public interface AddUserCallback extends BaseView{

    void onAddUserSuccess();

    void onAddUserFailed(BaseResult baseResult);

    void onAddUserFailedServer(Throwable e);
}
