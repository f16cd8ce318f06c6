package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.CheckAllOTAStatus;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;

import java.util.List;

/**
 * The page of a Wi-Fi lock's device info, firmware and push switch that WifiLockPresenter2
 * answers. The pages name the same answers differently, so each answer the presenter gives leads
 * on to every name a page may implement; a page implements the ones it shows.
 */
public interface DeviceInfoView extends ActionCallback2 {

    // ---- the answers, as the presenter gives them ----

    default void onAllOtaStatus(List<CheckAllOTAStatus> list) {
        onOtaStatusList(list);
        showDeviceList(list);
        onListResult(list);
    }

    default void onOtaFailed() {
        showUploadFailed();
    }

    default void onNoOtaStatus() {
        onEmpty();
    }

    default void onNeedMultiUpgrade(List<MultiCheckOTAResult.UpgradeTask> tasks) {
        showUpgradeTasks(tasks);
        onMultiOtaCheckResult(tasks);
        onMultiUpgradeTasks(tasks);
    }

    default void onUnauthorized() {
    }

    default void onCheckOtaRejected() {
    }

    default void onAlreadyLatestVersion() {
        showAlreadyNewest();
        onOtaUpToDate();
        onNoUpdate();
    }

    default void onCheckOtaFailed(String message) {
    }

    default void onCheckOtaError(Throwable throwable) {
        showCheckFailed(throwable);
    }

    default void onNeedUpgrade(CheckOTAResult.UpdateFileInfo info, String wifiSn, int type) {
        showUpgradeFileDialog(info, wifiSn, type);
        onOtaUpdateAvailable(info, wifiSn, type);
        onUpdateFileReady(info, wifiSn, type);
        onNeedUpdate(info, wifiSn, type);
    }

    default void onDeleteSuccess() {
        onDeleteDeviceSuccess();
    }

    default void onDeleteError(Throwable throwable) {
        onDeleteDeviceError(throwable);
    }

    default void onDeleteFailed(BaseResult result) {
        onDeleteDeviceFailed(result);
    }

    default void onWifiLockInfoChanged() {
        refreshWifiInfo();
    }

    default void onRenameSuccess() {
    }

    default void onRenameError(Throwable throwable) {
        showSetError(throwable);
    }

    default void onRenameFailed(BaseResult result) {
        showSetFailed(result);
    }

    default void onUpdatePushSwitchError(Throwable throwable) {
        onSwitchError(throwable);
    }

    default void onUpdatePushSwitchFailed(BaseResult result) {
        onSwitchFailed(result);
    }

    default void onUpdatePushSwitchSuccess(int pushSwitch) {
        onPushSwitchChanged(pushSwitch);
        onSwitchStatusChanged(pushSwitch);
        onStatusChanged(pushSwitch);
    }

    default void onUpgradeModuleSuccess(int moduleCode) {
        handleUpgradeType(moduleCode);
    }

    // ---- the names the pages implement ----

    default void onOtaStatusList(List<CheckAllOTAStatus> list) {
    }

    default void showDeviceList(List list) {
    }

    default void onListResult(List list) {
    }

    default void showUploadFailed() {
    }

    default void onEmpty() {
    }

    default void showUpgradeTasks(List<MultiCheckOTAResult.UpgradeTask> tasks) {
    }

    default void onMultiOtaCheckResult(List<MultiCheckOTAResult.UpgradeTask> tasks) {
    }

    default void onMultiUpgradeTasks(List<MultiCheckOTAResult.UpgradeTask> tasks) {
    }

    default void showAlreadyNewest() {
    }

    default void onOtaUpToDate() {
    }

    default void onNoUpdate() {
    }

    default void showCheckFailed(Throwable throwable) {
    }

    default void showUpgradeFileDialog(CheckOTAResult.UpdateFileInfo info, String wifiSn, int type) {
    }

    default void onOtaUpdateAvailable(CheckOTAResult.UpdateFileInfo info, String wifiSn, int type) {
    }

    default void onUpdateFileReady(CheckOTAResult.UpdateFileInfo info, String wifiSn, int type) {
    }

    default void onNeedUpdate(CheckOTAResult.UpdateFileInfo info, String wifiSn, int type) {
    }

    default void onDeleteDeviceSuccess() {
    }

    default void onDeleteDeviceError(Throwable throwable) {
    }

    default void onDeleteDeviceFailed(BaseResult result) {
    }

    default void refreshWifiInfo() {
    }

    default void showSetError(Throwable throwable) {
    }

    default void showSetFailed(BaseResult result) {
    }

    default void onSwitchError(Throwable throwable) {
    }

    default void onSwitchFailed(BaseResult result) {
    }

    default void onPushSwitchChanged(int pushSwitch) {
    }

    default void onSwitchStatusChanged(int pushSwitch) {
    }

    default void onStatusChanged(int status) {
    }

    default void handleUpgradeType(int moduleCode) {
    }

    // ---- further answers some pages take (WifiLockPresenter2 gives none of them) ----

    default void showVersion(String version) {
    }

    default void onDownloadStart() {
    }

    default void showProgress(int progress) {
    }

    default void onMultiOtaFailed(BaseResult result) {
    }

    default void onUpdateFinished() {
    }

    default void onRenameResult(BaseResult result) {
    }

    default void onVideoBindSuccess() {
    }

    default void onCheckOtaStart() {
    }

    default void onResetError(Throwable ex) {
    }

    default void showError(Throwable ex) {
    }

    default void showLoading() {
    }

    default void showSnError() {
    }

    default void showErrorMessage(String message) {
    }

    default void onError(Throwable throwable) {
    }

    default void onComplete() {
    }

    default void onSetResult(BaseResult hintBean) {
    }

    default void onResult(BaseResult data) {
    }

    default void onFailure(Throwable throwable) {
    }

    default void onBindStateResult(int isBinded) {
    }

    default void onBindStateFailed(BaseResult result) {
    }

    default void onBindStateError(Throwable throwable) {
    }

    default void onSecretResult(String secret) {
    }

    default void onSecretFailed() {
    }

    default void onSecretError(Throwable throwable) {
    }

    default void onRequestSuccess() {
    }

    default void onRequestFailed() {
    }

    default void onRequestError(Throwable throwable) {
    }

    default void onOperationStarted() {
    }

    default void onOperationSucceeded() {
    }

    default void onOperationFailed() {
    }

    default void onResultSuccess() {
    }

    default void onResultFailed(BaseResult baseResult) {
    }

    default void showMessage(String msg) {
    }

    default void dismissProgress() {
    }

    default void onProgress(int progress) {
    }

    default void onResultSuccess(BaseResult result) {
    }

    default void onCancel() {
    }

    default void onSetSuccess(BaseResult deviceEntity) {
    }

    default void onSetError(Throwable throwable) {
    }

    default void onDeleteSuccess(BaseResult result) {
    }

    default void onTimeout() {
    }

    default void onRequestStarted() {
    }

    default void onRequestFinished() {
    }

    default void onUrlResult(String https) {
    }

    default void onUpgradeResult(int isSuccess) {
    }

    default void onOtaSuccess() {
    }

    default void onOtaCancelled() {
    }

    default void onOtaStarted() {
    }

    default void onUpgradeError(Throwable res) {
    }

    default void onCheckOtaFailed(BaseResult result) {
    }

    default void onUpgradeFailed(BaseResult result) {
    }

    default void onSettingResult(int isSuccess) {
    }
}
