package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.GateWayArgsBean;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockPwd;
import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Adds a password to a gateway lock: it takes the first free number for lasting passwords (1 to 4),
 * sets the password on the lock through the gateway (setPwd "add"), and for a password with a
 * validity then sets its schedule (schedule, with start and end in seconds since 2000-01-01) and makes
 * it a scheduled user (setUserType). The lock's passwords are kept locally (GatewayLockPwd).
 */
public class GatewayPasswordPresenter<T extends GatewayPasswordView> extends MqttRequestPresenter<T> {
    public static final int FIRST_NUMBER = 1;
    public static final int LAST_NUMBER = 4;

    public void addPermanentPassword(String deviceId, String gatewayId, String pwdValue) {
        addPassword(gatewayId, deviceId, pwdValue, 0, 0, false);
    }

    public void addTimedPassword(String deviceId, String gatewayId, String pwdValue, long endTime, long startTime) {
        addPassword(gatewayId, deviceId, pwdValue, startTime, endTime, true);
    }

    public void addPasswordWithArgs(String uid, String gatewayId, String deviceId, String pwdValue, GateWayArgsBean args) {
        addPassword(gatewayId, deviceId, pwdValue, args.getzLocalStartT(), args.getzLocalEndT(), args.getPwdType() != 100);
    }

    /**
     * A password valid on some week days between two times of day: days[0] is Sunday ... days[6]
     * Saturday (1 on), start and end "HH:mm".
     */
    public void addWeeklyPassword(String gatewayId, String deviceId, String pwdValue, int[] days, String start, String end) {
        weekDays = days;
        weekHours = start + "-" + end;
        addPassword(gatewayId, deviceId, pwdValue, 0, 0, true);
    }

    private int[] weekDays;
    private String weekHours;

    /** The first number from FIRST_NUMBER to LAST_NUMBER that the lock's passwords do not use, or -1. */
    public static int freeNumber(List<GatewayLockPwd> used) {
        Set<Integer> taken = new HashSet<>();
        for (GatewayLockPwd pwd : used) {
            taken.add(Integer.parseInt(pwd.getNum()));
        }
        for (int n = FIRST_NUMBER; n <= LAST_NUMBER; n++) {
            if (!taken.contains(n)) {
                return n;
            }
        }
        return -1;
    }

    private void addPassword(String gatewayId, String deviceId, String pwdValue, long start, long end, boolean scheduled) {
        String uid = MyApplication.getInstance().getUid();
        GatewayLockPwdDao dao = MyApplication.getInstance().getDaoWriteSession().getGatewayLockPwdDao();
        List<GatewayLockPwd> used = dao.queryBuilder().where(GatewayLockPwdDao.Properties.GatewayId.eq(gatewayId),
                GatewayLockPwdDao.Properties.DeviceId.eq(deviceId), GatewayLockPwdDao.Properties.Uid.eq(uid)).list();
        int number = freeNumber(used);
        if (number < 0) {
            if (isSafe()) {
                mViewRef.get().gatewayPasswordFull();
            }
            return;
        }
        String num = String.format(Locale.US, "%02d", number);
        GatewayPasswordPlanBean plan = new GatewayPasswordPlanBean(deviceId, gatewayId, uid, number);
        compositeDisposable.add(request(MqttMessageBuilder.buildSetPwdMessage(gatewayId, deviceId, "add", "pin", num, pwdValue), "setPwd")
                .subscribe(reply -> {
                    if (!isOk(reply)) {
                        if (isSafe()) {
                            mViewRef.get().addLockPwdFail(new IllegalStateException(code(reply)));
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
                    row.setTime(scheduled ? 3 : 1);
                    dao.insert(row);
                    if (!scheduled) {
                        if (isSafe()) {
                            mViewRef.get().addLockPwdSuccess(plan, pwdValue);
                        }
                        return;
                    }
                    setSchedule(uid, gatewayId, deviceId, num, pwdValue, plan, start, end);
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().addLockPwdFail(throwable);
                    }
                }));
    }

    private void setSchedule(String uid, String gatewayId, String deviceId, String num, String pwdValue, GatewayPasswordPlanBean plan, long start, long end) {
        int[] d = weekDays;
        weekDays = null;
        // type 1: from start to end; type 2: the same hours on the chosen week days
        MqttMessage message = d == null
                ? MqttCommandBuilder.buildSetPasswordPlan(uid, gatewayId, deviceId, num, 1, "", 0, start, end, 0, 0, 0, 0, 0, 0)
                : MqttCommandBuilder.buildSetPasswordPlan(uid, gatewayId, deviceId, num, 2, weekHours, d[0], 0, 0, d[6], d[5], d[4], d[3], d[2], d[1]);
        compositeDisposable.add(request(message, "schedule")
                .subscribe(reply -> {
                    if (isSafe()) {
                        if (isOk(reply)) {
                            mViewRef.get().setPlanSuccess(pwdValue, plan);
                            setUserType(uid, gatewayId, deviceId, num, pwdValue, plan);
                        } else {
                            mViewRef.get().setPlanFailed(new IllegalStateException(code(reply)));
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().setPlanFailed(throwable);
                    }
                }));
    }

    /** A password with a plan then becomes a user of type 1 (scheduled) on the lock (setUserType). */
    private void setUserType(String uid, String gatewayId, String deviceId, String num, String pwdValue, GatewayPasswordPlanBean plan) {
        compositeDisposable.add(request(MqttCommandBuilder.buildSetUserType(uid, gatewayId, deviceId, 1, Integer.parseInt(num)), "setUserType")
                .subscribe(reply -> {
                    if (isSafe()) {
                        if (isOk(reply)) {
                            mViewRef.get().setUserTypeSuccess(pwdValue, plan);
                        } else {
                            mViewRef.get().setUserTypeFailed(new IllegalStateException(code(reply)));
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().setUserTypeFailed(throwable);
                    }
                }));
    }
}
