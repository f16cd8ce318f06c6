package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * The old Bluetooth lock's information page. DeviceInfoPresenter reports each read and upload by
 * its own name; the defaults hand each report to the page's method for it.
 */
public interface OldDeviceInfoView extends BaseView {
    void onInfoReadFailed(Throwable throwable);

    void onInfoEmpty();

    void onReadFailedAndHideLoading(Throwable throwable);

    void onBleVersionUpdateResultFailed(BaseResult baseResult);

    void onBleVersionUpdateFailed(Throwable throwable);

    void onDeviceInfoFetchFailed(Throwable throwable);

    void onBleInfoFailed(Throwable throwable);

    void showResultMessage(BaseResult result);

    void showAuthProgress(boolean show);

    void showErrorToast(Throwable throwable);

    void showVersions(String versions);

    void showSerialNumber(String serialNumber);

    void showBleMode(String bleMode);

    void showDeviceModel(String deviceModel);

    void onNickNameUpdated();

    default void modifyDeviceNicknameSuccess() {
        onNickNameUpdated();
    }

    default void modifyDeviceNicknameFail(BaseResult result) {
        showResultMessage(result);
    }

    default void modifyDeviceNicknameError(Throwable e) {
        showErrorToast(e);
    }

    default void readSoftwareRevSuccess(String versions) {
        showVersions(versions);
    }

    default void readSoftwareRevFailed(Throwable e) {
        onInfoReadFailed(e);
    }

    default void readFirmwareRevSuccess(String firmware) {
        showBleMode(firmware);
    }

    default void readFirmwareRevFailed(Throwable e) {
        onDeviceInfoFetchFailed(e);
    }

    default void readSerialNumberSuccess(String serialNumber) {
        showSerialNumber(serialNumber);
    }

    default void readSerialNumberFailed(Throwable e) {
        onBleInfoFailed(e);
    }

    default void readModelNumberSuccess(String model) {
        showDeviceModel(model);
    }

    default void readModelNumberFailed(Throwable e) {
        onReadFailedAndHideLoading(e);
    }

    default void uploadSoftwareInfoFail(BaseResult result) {
        onBleVersionUpdateResultFailed(result);
    }

    default void uploadSoftwareInfoError(Throwable e) {
        onBleVersionUpdateFailed(e);
    }

}
