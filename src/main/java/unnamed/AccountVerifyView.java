/*
 * Screen callbacks for three account operations, each reporting success, a failure thrown on the
 * request itself, or a failure the server returned as a BaseResult.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BindResult;

public interface AccountVerifyView extends BaseView {
    void resetPasswordSuccess();
    void resetPasswordFailed(Throwable throwable);
    void resetPasswordFailedServer(BaseResult baseResult);

    void senRandomSuccess();
    void sendRandomFailed(Throwable throwable);
    void sendRandomFailedServer(BaseResult baseResult);

    /**
     * Only the bind success hands a result object back to the view.
     */
    void bindPhoneOrEmailSuccess(BindResult baseResult);
    void bindPhoneOrEmailFailed(Throwable throwable);
    void bindPhoneOrEmailFailedServer(BaseResult baseResult);
}
