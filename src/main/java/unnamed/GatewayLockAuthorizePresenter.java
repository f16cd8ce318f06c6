package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockPwd;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * The gateway lock's main page: unlocking, the arm-lock (auto-relock) switch, the battery, leaving a
 * shared lock, and the lock's and its gateway's state as the gateway reports it (gatewayState,
 * and gwevent of the zigbee lock: online/offline, and unlock/lock info).
 */
public class GatewayLockAuthorizePresenter<T extends GatewayLockAuthorizeView> extends MqttRequestPresenter<T> {
    private String gatewayId;
    private String deviceId;

    /** Follows the state of this lock and of its gateway; the other queries then address this lock. */
    public void subscribeDeviceStatus(String gatewayId, String deviceId) {
        this.gatewayId = gatewayId;
        this.deviceId = deviceId;
        compositeDisposable.add(events("gatewayState").subscribe(event -> {
            JsonObject data = data(event);
            if (isSafe() && gatewayId.equals(str(event, "devuuid")) && str(data, "state") != null) {
                mViewRef.get().gatewayStatusChange(gatewayId, str(data, "state"));
            }
        }, throwable -> {
        }));
        compositeDisposable.add(events("gwevent").subscribe(event -> {
            String eventType = str(event, "eventtype");
            if (isSafe() && gatewayId.equals(str(event, "gwId")) && deviceId.equals(str(event, "deviceId"))
                    && ("online".equals(eventType) || "offline".equals(eventType))) {
                mViewRef.get().deviceStatusChange(gatewayId, deviceId, eventType);
            }
        }, throwable -> {
        }));
    }

    /** Follows the lock's unlock and lock reports (gwevent "info", lockop: code 2 unlocked, 1 locked). */
    public void queryDeviceStatus() {
        compositeDisposable.add(events("gwevent").subscribe(event -> {
            if (!gatewayId.equals(str(event, "gwId")) || !deviceId.equals(str(event, "deviceId")) || !"info".equals(str(event, "eventtype"))) {
                return;
            }
            JsonObject params = event.has("eventparams") ? event.getAsJsonObject("eventparams") : new JsonObject();
            if (isSafe() && "lockop".equals(str(params, "devetype"))) {
                int code = integer(params, "devecode", 0);
                if (code == 2) {
                    mViewRef.get().lockHasBeenOpen();
                } else if (code == 1) {
                    mViewRef.get().lockHasBeenClose();
                }
            }
        }, throwable -> {
            if (isSafe()) {
                mViewRef.get().lockHasBeenThrowable(throwable);
            }
        }));
    }

    public void openLock(String gatewayId, String deviceId, String pin) {
        compositeDisposable.add(request(MqttCommandBuilder.buildOpenLock(gatewayId, deviceId, "unlock", "pin", pin), "openLock")
                .subscribe(reply -> {
                    if (isSafe()) {
                        if (isOk(reply)) {
                            SpUtil.put("saveLockPwd" + deviceId, pin);
                            mViewRef.get().openLockSuccess();
                        } else {
                            mViewRef.get().openLockFail();
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().openLockThrowable(throwable);
                    }
                }));
    }

    public void queryArmLock() {
        String uid = MyApplication.getInstance().getUid();
        compositeDisposable.add(request(MqttCommandBuilder.buildGetArmLocked(gatewayId, uid, deviceId), "getArmLocked")
                .subscribe(reply -> {
                    if (isSafe()) {
                        if (isOk(reply)) {
                            mViewRef.get().getArmLockedSuccess(integer(data(reply), "operatingMode", 0));
                        } else {
                            mViewRef.get().getArmLockedFail(code(reply));
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().getArmLockedThrowable(throwable);
                    }
                }));
    }

    public void setArmLock(String uid, String gatewayId, String deviceId, int armLock) {
        compositeDisposable.add(request(MqttCommandBuilder.buildSetArmLocked(uid, gatewayId, armLock, deviceId), "setArmLocked")
                .subscribe(reply -> {
                    if (isSafe()) {
                        if (isOk(reply)) {
                            mViewRef.get().setArmLockedSuccess(armLock);
                        } else {
                            mViewRef.get().setArmLockedFail(code(reply));
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().setArmLockedThrowable(throwable);
                    }
                }));
    }

    public void queryPowerData() {
        String uid = MyApplication.getInstance().getUid();
        compositeDisposable.add(request(MqttCommandBuilder.buildGetPower(uid, gatewayId, deviceId), "getPower")
                .subscribe(reply -> {
                    if (isSafe()) {
                        String time = str(reply, "timestamp");
                        if (isOk(reply)) {
                            mViewRef.get().getPowerDataSuccess(deviceId, integer(data(reply), "power", 0), time);
                        } else {
                            mViewRef.get().getPowerDataFail(deviceId, time);
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().getPowerThrowable();
                    }
                }));
    }

    /**
     * Brings the local copy of the lock's passwords (GatewayLockPwd) in line with the numbers the
     * lock reports in use (lockPwdInfo).
     */
    public void queryPassword(String deviceId) {
        String uid = MyApplication.getInstance().getUid();
        compositeDisposable.add(request(MqttCommandBuilder.buildGetLockPwdInfo(gatewayId, deviceId), "lockPwdInfo")
                .subscribe(reply -> {
                    JsonElement list = data(reply).get("pwdList");
                    if (!isOk(reply) || list == null || !list.isJsonArray()) {
                        return;
                    }
                    AbstractDao dao = MyApplication.getInstance().getDaoWriteSession().getGatewayLockPwdDao();
                    dao.queryBuilder().where(GatewayLockPwdDao.Properties.GatewayId.eq(gatewayId), GatewayLockPwdDao.Properties.DeviceId.eq(deviceId),
                            GatewayLockPwdDao.Properties.Uid.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();
                    for (JsonElement e : (JsonArray) list) {
                        JsonObject pwd = e.getAsJsonObject();
                        GatewayLockPwd row = new GatewayLockPwd();
                        row.setGatewayId(gatewayId);
                        row.setDeviceId(deviceId);
                        row.setUid(uid);
                        row.setNum(str(pwd, "num"));
                        row.setName(str(pwd, "name") == null ? "" : str(pwd, "name"));
                        row.setStatus(integer(pwd, "status", 1));
                        row.setTime(integer(pwd, "time", 1));
                        dao.insert(row);
                    }
                }, throwable -> {
                }));
    }

    /** Removes a user's share of the lock (shareDevice with type 2, as the admin). */
    public void deleteShare(int type, String gatewayId, String deviceId, String adminUid, String userName, String nickName, int permission) {
        compositeDisposable.add(request(MqttCommandBuilder.buildDeviceShare(type, adminUid, gatewayId, deviceId, userName, nickName, permission), "shareDevice")
                .subscribe(reply -> {
                    if (isSafe()) {
                        if (isOk(reply)) {
                            MyApplication.getInstance().setNeedRefresh(true);
                            mViewRef.get().deleteShareDeviceSuccess();
                        } else {
                            mViewRef.get().deleteShareDeviceFail();
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().deleteShareDeviceThrowable();
                    }
                }));
    }
}
