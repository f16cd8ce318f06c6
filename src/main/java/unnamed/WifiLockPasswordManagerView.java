package unnamed;

import com.selsavex.lock.publiclibrary.bean.WiFiLockPassword;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * The credential list of a Wi-Fi lock: the list came (and was cached), the cloud refused the list
 * or could not be reached, a rename was refused, failed, or succeeded and the list is reloaded.
 */
public interface WifiLockPasswordManagerView extends BaseView {
    void onPasswordLoaded(WiFiLockPassword passwords);

    void onRefreshFailed(BaseResult result);

    void onLoadError(Throwable throwable);

    void onErrorMessage(BaseResult result);

    @Override
    void onFailed(Throwable e);

    void onRefresh();
}
