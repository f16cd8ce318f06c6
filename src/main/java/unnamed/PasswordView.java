package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * What PasswordPresenter reports about one password of an old Bluetooth lock.
 */
public interface PasswordView extends BaseView {
    void onDeleteSuccess(BaseResult result);

    void onDeleteFailure(Throwable e);

    void onDeleteError(Throwable throwable);

    void onDeleteFailed(BaseResult baseResult);

    void onModifySuccess(String result);

    void onRequestError(Throwable throwable);

    void navigateToManager();

    void onPasswordStart();

    void onPasswordFinish();
}
