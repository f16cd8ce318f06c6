package unnamed;

/**
 * What GatewayLockAuthorizePresenter reports to the gateway lock's main page.
 */
public interface GatewayLockAuthorizeView extends BaseView {
    void openLockSuccess();

    void openLockFail();

    void openLockThrowable(Throwable throwable);

    void deleteShareDeviceSuccess();

    void deleteShareDeviceFail();

    void deleteShareDeviceThrowable();

    void getArmLockedSuccess(int status);

    void getArmLockedFail(String status);

    void getArmLockedThrowable(Throwable throwable);

    void setArmLockedSuccess(int status);

    void setArmLockedFail(String status);

    void setArmLockedThrowable(Throwable throwable);

    void lockHasBeenOpen();

    void lockHasBeenClose();

    void lockHasBeenThrowable(Throwable throwable);

    void networkChangeSuccess();

    void deviceStatusChange(String deviceId, String wifiSn, String event);

    void gatewayStatusChange(String gatewayId, String status);

    void getPowerDataSuccess(String wifiId, int power, String timeStamp);

    void getPowerDataFail(String wifiId, String timeStamp);

    void getPowerThrowable();
}
