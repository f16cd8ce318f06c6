package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockPwd;
import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Adds a one-time password to a gateway lock: it takes the first free number of the one-time range
 * (5 to 8, which the lock frees again once such a password opened it), sets the password on the
 * lock through the gateway (setPwd "add") and keeps it locally (GatewayLockPwd, time 2).
 */
public class GatewayTempPasswordPresenter<T extends GatewayTempPasswordView> extends MqttRequestPresenter<T> {
    public static final int FIRST_NUMBER = 5;
    public static final int LAST_NUMBER = 8;

    public void addPassword(String deviceId, String gatewayId, String pwdValue) {
        String uid = MyApplication.getInstance().getUid();
        GatewayLockPwdDao dao = MyApplication.getInstance().getDaoWriteSession().getGatewayLockPwdDao();
        List<GatewayLockPwd> used = dao.queryBuilder().where(GatewayLockPwdDao.Properties.GatewayId.eq(gatewayId),
                GatewayLockPwdDao.Properties.DeviceId.eq(deviceId), GatewayLockPwdDao.Properties.Uid.eq(uid)).list();
        Set<Integer> taken = new HashSet<>();
        for (GatewayLockPwd pwd : used) {
            taken.add(Integer.parseInt(pwd.getNum()));
        }
        int number = -1;
        for (int n = FIRST_NUMBER; n <= LAST_NUMBER && number < 0; n++) {
            if (!taken.contains(n)) {
                number = n;
            }
        }
        if (number < 0) {
            if (isSafe()) {
                mViewRef.get().showPasswordFullDialog();
            }
            return;
        }
        String num = String.format(Locale.US, "%02d", number);
        GatewayPasswordPlanBean plan = new GatewayPasswordPlanBean(deviceId, gatewayId, uid, number);
        if (isSafe()) {
            mViewRef.get().onPasswordAddStart();
        }
        compositeDisposable.add(request(MqttMessageBuilder.buildSetPwdMessage(gatewayId, deviceId, "add", "pin", num, pwdValue), "setPwd")
                .subscribe(reply -> {
                    if (!isOk(reply)) {
                        if (isSafe()) {
                            mViewRef.get().onPasswordAddFailed();
                        }
                        return;
                    }
                    GatewayLockPwd row = new GatewayLockPwd();
                    row.setGatewayId(gatewayId);
                    row.setDeviceId(deviceId);
                    row.setUid(uid);
                    row.setNum(num);
                    row.setName("");
                    row.setStatus(1);
                    row.setTime(2);
                    dao.insert(row);
                    if (isSafe()) {
                        mViewRef.get().onPasswordAddSuccess(plan, pwdValue);
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().onPasswordAddError(throwable);
                    }
                }));
    }

    /** For the gateway models that take the user with the password; the user is always the account's. */
    public void addPasswordForUser(String uid, String gatewayId, String deviceId, String pwdValue, GatewayPasswordPlanBean plan) {
        addPassword(deviceId, gatewayId, pwdValue);
    }

    public void addTempPassword(String deviceId, String gatewayId, String pwdValue) {
        addPassword(deviceId, gatewayId, pwdValue);
    }

    public void addTempPasswordWithUid(String uid, String gatewayId, String deviceId, String pwdValue, GatewayPasswordPlanBean plan) {
        addPassword(deviceId, gatewayId, pwdValue);
    }
}
