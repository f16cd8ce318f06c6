package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * What BluetoothMorePresenter reports to the old Bluetooth lock's settings page.
 */
public interface BluetoothMoreView extends BaseView {
    void onNickNameUpdated();

    void onNickNameResult(String nickName);

    void onMessageReceived(String message);

    void onFlagReceived(boolean flag);

    void onErrorToast(Throwable throwable);

    void onRequestError(Throwable throwable);

    void onAutoModeRead(int mode);

    void onAutoModeUpdated(boolean mode);

    void onAutoModeSet(boolean mode);

    void onSilentModeStatus(int silentMode);

    void onSilentModeSet(int status);

    void onSilentModeSetError(Throwable throwable, int status);

    void onDeleteSuccess();

    void onDeleteError(Throwable throwable);

    void onDeleteFailedResult(BaseResult result);

    void onResultFailed(BaseResult result);

    void onUpdateBleVersionResult(BaseResult result);

    void onUpdateBleVersionError(Throwable throwable);

    void onCommandError(int deviceError);
}
