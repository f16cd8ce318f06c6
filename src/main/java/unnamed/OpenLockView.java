/*
 * Callbacks a presenter uses to report a lock-opening flow to its view: device search and
 * connection, password retrieval, authentication, the unlock result, and Bluetooth, GPS and
 * permission state. Failure callbacks take a Throwable for local errors or a BaseResult for server
 * responses.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;

public interface OpenLockView extends BaseView {
    void onStartConnectDevice();
    void onEndConnectDevice(boolean success);
    void openLockSuccess();
    void openLockFailed(Throwable e);
    void onSearchDeviceSuccess();
    void onSearchDeviceFailed(Throwable throwable);

    void onDeviceStateChange(boolean connectState);

    void onGetPasswordSuccess(GetPasswordResult getPasswordResult);

    void onGetPasswordFailed(Throwable e);

    void onGetPasswordFailedServer(BaseResult baseResult);

    void onStartSearchDevice();
    void inputPwd();
    void notAdminMustHaveNet();

    void onNeedRebind(int times);
    void onLockLock();
    void onBleOpenStateChange(boolean bleOpen);
    void noOpenGps();
    void noPermissions();

    void authResult(boolean success);

    void authFailed(Throwable throwable);

    void authServerFailed(BaseResult baseResult);

    void isOpeningLock();
}
