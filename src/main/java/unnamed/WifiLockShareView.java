package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockShareResult;

import java.util.List;

/**
 * Callbacks for a share operation result, the list of share users, or a failure.
 */
public interface WifiLockShareView extends ActionCallback2 {
    void showResult(BaseResult baseResult);

    void showShareUsers(List<WifiLockShareResult.WifiLockShareUser> users);

    void showError(Throwable error);
}
