package unnamed;

import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;

import java.util.List;

/**
 * The firmware-number page that OtaUpgradePresenter answers. The presenter's answers (first
 * group) lead on to what the page shows (second group).
 */
public interface IOtaUpgradeView extends ActionCallback2 {

    default void onNeedMultiUpgrade(List<MultiCheckOTAResult.UpgradeTask> tasks) {
        showUpgradeTasks(tasks);
    }

    default void onUnauthorized() {
        hideProgress();
    }

    /** Code 102: the server does not know the lock's serial number. */
    default void onRequestRejected() {
        showSnError();
    }

    default void onNoNeedUpgrade() {
        showAlreadyNewest();
    }

    default void onCheckFailed(String message) {
        showErrorMessage(message);
    }

    default void onCheckError(Throwable throwable) {
        showCheckFailed(throwable);
    }

    default void onNeedUpgrade(CheckOTAResult.UpdateFileInfo info, String wifiSn, int moduleType) {
        showUpgradeFileDialog(info, wifiSn, moduleType);
    }

    default void onUpgradeRequestSuccess(int moduleCode) {
        handleUpgradeType(moduleCode);
    }

    default void onUpgradeRequestFailed() {
        showUploadFailed();
    }

    /** The camera module's P2P connection failed with this code. */
    default void onConnectFailed(int code) {
        showErrorByCode(code);
    }

    /** The camera module took (true) or refused (false) the switch into OTA. */
    default void onMqttCtrlResult(boolean ok) {
        onOtaFinished(ok);
    }

    void hideProgress();

    void showErrorByCode(int code);

    void showAlreadyNewest();

    void showSnError();

    void showErrorMessage(String message);

    void showUpgradeTasks(List<MultiCheckOTAResult.UpgradeTask> tasks);

    void handleUpgradeType(int type);

    void showUploadFailed();

    void onOtaFinished(boolean upSuc);

    void showCheckFailed(Throwable throwable);

    void showUpgradeFileDialog(CheckOTAResult.UpdateFileInfo fileInfo, String wifiVersion, int moudleType);
}
