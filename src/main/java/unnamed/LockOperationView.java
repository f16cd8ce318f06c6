/*
 * Display contract that a lock screen implements to receive results: command errors and success,
 * open-lock records with an error message, gateway lock info, loading, retry, empty and error
 * states, alerts and dialogs, pairing passwords, lock status, and battery and lock-state text.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.bean.GwLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SelectOpenLockResultBean;

import java.util.List;

public interface LockOperationView extends ActionCallback2 {
    void showCommandError(Throwable throwable);

    void showOpenLockRecords(List<SelectOpenLockResultBean.DataBean> dataBeans, String errorMessage);

    void showGwLockInfo(GwLockInfo gwLockInfoBeans);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showRetry();

    void showLoadError(Throwable error);

    void showAlert(String tips, String message);

    void dismissDialog();

    void showNetworkError(Throwable error);

    void showPair(String oldPwd, String newPwd);

    void onSuccess();

    void refreshList();

    void onCommandSuccess();

    void showEmpty();

    void showStatus(int lockState, String msg);

    void showLockInfo(String battery, String batteryState, String lockState);

    void showResult(String t, String message);
}
