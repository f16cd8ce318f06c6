/*
 * Declares the screen callbacks for Wi-Fi lock passwords: a loaded password, general and delete
 * results, the list of share users, and separate paths for general errors and load errors.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.bean.WiFiLockPassword;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockShareResult;

import java.util.List;

public interface WifiLockPasswordView extends ActionCallback2 {
    void showResult(BaseResult baseResult);
    void showPassword(WiFiLockPassword wiFiLockPassword);
    void showDeleteResult(BaseResult baseResult);
    void showShareUsers(List<WifiLockShareResult.WifiLockShareUser> userList);
    void showError(Throwable throwable);
    void showLoadError(Throwable throwable);
}
