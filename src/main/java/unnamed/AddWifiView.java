package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * The screen that puts a Wi-Fi&BLE lock on the network over Bluetooth (BleWifiPresenter's view).
 */
public interface AddWifiView extends ActionCallback2, BleStatusCallback {
    void onConnectResult(boolean success);

    void onUpdateThrowable(Throwable t);

    void onUpdateSuccess();

    void onConfigSuccess();

    void onConfigFailed(int code);

    void onBindThrowable(Throwable t);

    void onUpdateFailed(BaseResult result);

    void onConfigThrowable(Throwable t);

    void onBindFailed(BaseResult result);

    /** One of the four chunks (index 0..3) of the lock's password factor of totalLength bytes. */
    void onPasswordFactorReceived(byte[] bytes, int totalLength, int index);

    void onBindSuccess();

    void onReadThrowable(Throwable t);

    void onBindStart();

    /** How many admin password tries the lock still allows. */
    void onAdminPasswordTimes(int remainedTimes);

    void onReceiveDeviceName(String name);
}
