package unnamed;

import android.util.Log;

/**
 * The gateway lock's password test page: asks the lock to take password number id (setPwd "add",
 * the password then entered on the lock) and reads which numbers it uses (lockPwdInfo); the
 * replies go to the log.
 */
public class PasswordTestPresenter<T extends ActionCallback2> extends MqttRequestPresenter<T> {
    private static final String TAG = "PasswordTest";

    public void addPassword(String deviceId, String gatewayId, int id, int type) {
        String num = String.format(java.util.Locale.US, "%02d", id);
        compositeDisposable.add(request(MqttMessageBuilder.buildSetPwdMessage(gatewayId, deviceId, "add", "pin", num, ""), "setPwd")
                .subscribe(reply -> Log.i(TAG, "add " + num + ": " + code(reply)), throwable -> Log.w(TAG, "add " + num + ": " + throwable)));
    }

    public void queryPassword(String deviceId, String gatewayId, int startId, int endId) {
        compositeDisposable.add(request(MqttCommandBuilder.buildGetLockPwdInfo(gatewayId, deviceId), "lockPwdInfo")
                .subscribe(reply -> Log.i(TAG, "numbers " + startId + ".." + endId + ": " + data(reply)), throwable -> Log.w(TAG, "query: " + throwable)));
    }
}
