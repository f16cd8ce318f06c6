package unnamed;

import com.selsavex.lock.publiclibrary.bean.AppletsInfoResult;
import com.selsavex.lock.publiclibrary.bean.VersionResultBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/** What AccountPresenter2 reports to the system settings: log-out, the app version and the mini-program binding. */
public interface SettingView extends ActionCallback2 {
    void onLogoutSuccess();

    void onLogoutError(Throwable throwable);

    void onLogoutFailed(BaseResult result);

    void onVersionResult(VersionResultBean result);

    void onRequestError(Throwable error);

    void onRequestResult(BaseResult result);

    void onAppletsInfoResult(AppletsInfoResult result);
}
