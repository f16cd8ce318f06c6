package unnamed;

/**
 * A gateway lock's auto-relock time (getAM/setAM, seconds) and arm-lock switch
 * (getArmLocked/setArmLocked, 1 on), read and set through the gateway.
 */
public class GatewayLockSettingPresenter<T extends IGatewayLockSettingView> extends MqttRequestPresenter<T> {

    public void getAM(String uid, String gatewayId, String deviceId) {
        compositeDisposable.add(request(MqttCommandBuilder.buildGetAm(uid, gatewayId, deviceId), "getAM").subscribe(reply -> {
            if (isSafe()) {
                if (isOk(reply)) {
                    mViewRef.get().getAMSuccess(integer(data(reply), "autoRelockTime", 0));
                } else {
                    mViewRef.get().getAMFailed();
                }
            }
        }, throwable -> {
            if (isSafe()) {
                mViewRef.get().getAMThrowable(throwable);
            }
        }));
    }

    public void setAM(String uid, String gatewayId, String deviceId, int value) {
        compositeDisposable.add(request(MqttCommandBuilder.buildSetAm(uid, gatewayId, deviceId, value), "setAM").subscribe(reply -> {
            if (isSafe()) {
                if (isOk(reply)) {
                    mViewRef.get().setAMSuccess();
                } else {
                    mViewRef.get().setAMFailed();
                }
            }
        }, throwable -> {
            if (isSafe()) {
                mViewRef.get().setAMThrowable(throwable);
            }
        }));
    }

    public void getArmLocked(String uid, String gatewayId, String deviceId) {
        compositeDisposable.add(request(MqttCommandBuilder.buildGetArmLocked(gatewayId, uid, deviceId), "getArmLocked").subscribe(reply -> {
            if (isSafe()) {
                if (isOk(reply)) {
                    mViewRef.get().getArmLockedSuccess(integer(data(reply), "operatingMode", 0));
                } else {
                    mViewRef.get().getArmLockedFailed();
                }
            }
        }, throwable -> {
            if (isSafe()) {
                mViewRef.get().getArmLockedThrowable(throwable);
            }
        }));
    }

    public void setArmLocked(String uid, String gatewayId, String deviceId, int value) {
        compositeDisposable.add(request(MqttCommandBuilder.buildSetArmLocked(uid, gatewayId, value, deviceId), "setArmLocked").subscribe(reply -> {
            if (isSafe()) {
                if (isOk(reply)) {
                    mViewRef.get().setArmLockedSuccess();
                } else {
                    mViewRef.get().setArmLockedFailed();
                }
            }
        }, throwable -> {
            if (isSafe()) {
                mViewRef.get().setArmLockedThrowable(throwable);
            }
        }));
    }
}
