package unnamed;

import com.selsavex.lock.publiclibrary.http.postbean.AddPasswordBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * What MvpPresenter reports while a weekly-period password is added to an old Bluetooth lock:
 * the lock's answer, the week plan and user type set on it, and the upload to the cloud.
 */
public interface PasswordPeriodView extends BaseView {
    void onPasswordResult(AddPasswordBean.Password password);

    void onAddPasswordSuccess(String password, String number, String name);

    void onAddPasswordFailed(Throwable e);

    void onPasswordFull();

    void onNotAuth();

    void onSetPlanSuccess();

    void onSetPlanFailed(Throwable e);

    void onSetUserTypeFailed(Throwable e);

    void onSetNickNameFailed(Throwable e);

    void onUploadServerResult(BaseResult response);

    void onUploadServerError(Throwable e);

    void onStartSetting();

    void onEndSetting();
}
