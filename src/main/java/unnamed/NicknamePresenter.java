package unnamed;

import com.selsavex.lock.MyApplication;

/**
 * Renames a device joined to a gateway (a cat-eye or a zigbee lock) through the gateway
 * (updateDevNickName); a "200" reply means the new name is stored, and the device list is reloaded.
 */
public class NicknamePresenter<T extends NicknameView> extends MqttRequestPresenter<T> {

    public void updateNickname(String gatewayId, String deviceId, String nickname) {
        String uid = MyApplication.getInstance().getUid();
        compositeDisposable.add(request(MqttCommandBuilder.buildUpdateDevNickName(uid, gatewayId, deviceId, nickname), "updateDevNickName")
                .subscribe(reply -> {
                    if (isOk(reply)) {
                        MyApplication.getInstance().setNeedRefresh(true);
                    }
                    if (isSafe()) {
                        if (isOk(reply)) {
                            mViewRef.get().navigateToMain();
                        } else {
                            mViewRef.get().showUpdateNicknameFail();
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().showError(throwable);
                    }
                }));
    }
}
