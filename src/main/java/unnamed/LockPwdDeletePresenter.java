/*
 * Sends a "clear" pin command over MQTT for one password number on a gateway lock, then waits for
 * the matching "setPwd" reply. The reply decides whether the view hears of success or failure, and
 * errors go to the view's throwable callback. On success the cached password row is removed from
 * the local greenDAO table. One field holds the current request's subscription, and it is also
 * added to the shared composite.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.LockPwdFuncBean;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockPwd;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.AbstractDao;

//删除密码
public class LockPwdDeletePresenter<T> extends BasePresenter<LockPwdDeleteView> {

    private Disposable deleteLockPwdDdisposable;

    //删除密码
    public void deleteLockPwd(String gatewayId, final String deviceId, final String pwdNum) {
        // Passes any earlier delete subscription to dispose before a new publish reuses the field.
        dispose(deleteLockPwdDdisposable);
        // Without an MQTT service nothing is sent and the view gets no callback at all.
        if (mqttService==null){
            return;
        }
        deleteLockPwdDdisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), MqttCommandBuilder.buildSetPwd(gatewayId, deviceId, "clear", "pin", pwdNum, ""))
                .filter(new Predicate<MqttData>() {
                    @Override
                    public boolean test(MqttData mqttData) throws Exception {
                        return "setPwd".equals(mqttData.getFunc());
                    }
                })
                .timeout(20 * 1000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.transformer())
                .subscribe(new Consumer<MqttData>() {
                    @Override
                    public void accept(MqttData mqttData) throws Exception {
                        Logger5.log("删除" + mqttData.getFunc());
                        dispose(deleteLockPwdDdisposable);
                        Gson gson = new Gson();
                        LockPwdFuncBean lockInfoBean = gson.fromJson(mqttData.getPayload(), LockPwdFuncBean.class);
                        // Success needs both transport code "200" and payload status 0; any other
                        // combination is reported as a failure.
                        if ("200".equals(mqttData.getReturnCode()) && lockInfoBean.getReturnData().getStatus() == 0) {
                            if (isViewAttached()) {
                                mViewRef.get().deleteLockPwdSuccess();
                                // The local row is deleted only while a view is attached, right
                                // after the success callback.
                                deleteLockPwdLocally(gatewayId, deviceId, MyApplication.getInstance().getUid(), pwdNum);
                            }
                        } else {
                            if (isViewAttached()) {
                                mViewRef.get().deleteLockPwdFail();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (isViewAttached()) {
                            mViewRef.get().delteLockPwdThrowable(e);
                        }
                    }
                });
        compositeDisposable.add(deleteLockPwdDdisposable);

    }

    private void deleteLockPwdLocally(String gatewayId, String deviceId, String uid, String pwdNum) {
        AbstractDao<GatewayLockPwd, Long> dao = MyApplication.getInstance().getDaoWriteSession().getGatewayLockPwdDao();
        // The row must match all four of gateway, device, uid and password number; unique() gives
        // null when no row matches.
        GatewayLockPwd gatewayLockPwd = dao.queryBuilder().where(GatewayLockPwdDao.Properties.GatewayId
                .eq(gatewayId), GatewayLockPwdDao.Properties.DeviceId.eq(deviceId), GatewayLockPwdDao.Properties.Uid.eq(uid),GatewayLockPwdDao.Properties.Num.eq(pwdNum)).unique();
        if (gatewayLockPwd != null) {
            dao.delete(gatewayLockPwd);
        }
    }
}
