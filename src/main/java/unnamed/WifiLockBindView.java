package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * The screen that binds a Wi-Fi lock after it joined the network (WifiLockBindPresenter's view).
 */
public interface WifiLockBindView extends ActionCallback2 {
    void onReceiverFailed();

    void onReceiverSuccess();

    void onSendSuccess();

    void onSendFailed();

    void onUpdateSuccess(String sn);

    void onUpdateFailed(BaseResult baseResult);

    void onUpdateThrowable(Throwable throwable);

    void onBindSuccess(String wifiSN);

    void onBindFailed(BaseResult baseResult);

    void onBindThrowable(Throwable throwable);
}
