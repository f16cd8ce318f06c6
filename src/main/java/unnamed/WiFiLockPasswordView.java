/*
 * Callbacks a view implements to receive a loaded WiFiLockPassword, a thrown error, or a
 * BaseResult reported as success or failure.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.bean.WiFiLockPassword;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public interface WiFiLockPasswordView extends BaseView {

    void onPasswordListLoaded(WiFiLockPassword wiFiLockPassword);

    void onError(Throwable throwable);

    void onResultSuccess(BaseResult baseResult);

    void onResultFailed(BaseResult baseResult);

}
