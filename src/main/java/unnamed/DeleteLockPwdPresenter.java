/*
 * Sends an MQTT command that clears one PIN password on a gateway lock. On a success reply it
 * tells the attached view and removes the matching GatewayLockPwd row from the local database.
 * deleteLockPwd publishes the command, keeps only setPwd replies and waits up to 20 seconds, then
 * routes success, failure or error to the view. The pending subscription is kept in one field, so
 * a new request first disposes the previous one.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.LockPwdFuncBean;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockPwd;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.AbstractDao;

public class DeleteLockPwdPresenter<T> extends BasePresenter<DeleteLockPwdView> {
    private Disposable deleteLockPwdDdisposable;

    public void deleteLockPwd(String gatewayId, String deviceId, String pwdNum) {
        dispose(deleteLockPwdDdisposable);
        // With no MQTT service nothing is sent and the view gets no callback.
        if (mqttService != null) {
            deleteLockPwdDdisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), MqttCommandBuilder.buildSetPwd(gatewayId, deviceId, "clear", "pin", pwdNum, ""))
                    .filter(new Predicate<MqttData>() {
                        @Override
                        public boolean test(MqttData mqttData) throws Exception {
                            // Replies for other functions on the same topic are ignored rather
                            // than treated as failures.
                            return "setPwd".equals(mqttData.getFunc());
                        }
                    }).timeout(20 * 1000, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData mqttData) throws Exception {
                            Logger5.log("删除" + mqttData.getFunc());
                            // The first matching reply ends the request, so any later replies are
                            // not handled.
                            dispose(deleteLockPwdDdisposable);
                            LockPwdFuncBean lockPwdFuncBean = new Gson().fromJson(mqttData.getPayload(), LockPwdFuncBean.class);
                            // Success needs both return code "200" and payload status 0; if either
                            // check fails, the view gets the fail callback.
                            if ("200".equals(mqttData.getReturnCode()) && (lockPwdFuncBean.getReturnData().getStatus() == 0)){//status 0表示删除指令执行成功
                                if(isViewAttached()){
                                    mViewRef.get().deleteLockPwdSuccess();
                                    // The local row is removed only when a view is attached, and
                                    // only after the success callback.
                                    deleteLockPwdFromDb(gatewayId, deviceId, MyApplication.getInstance().getUid(), pwdNum);
                                }
                            }else{
                                if(isViewAttached()){
                                    mViewRef.get().deleteLockPwdFail();
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if(isViewAttached()){
                                mViewRef.get().delteLockPwdThrowable(throwable);
                            }
                        }
                    });
            compositeDisposable.add(deleteLockPwdDdisposable);
        }

    }

    private void deleteLockPwdFromDb(String gatewayId, String deviceId, String uid, String pwdNum){
        AbstractDao<GatewayLockPwd, Long> gatewayLockPwdDao = MyApplication.getInstance().getDaoWriteSession().getGatewayLockPwdDao();
        // unique() expects at most one row for this gateway, device, user and password number, and
        // gives null when there is none.
        GatewayLockPwd lockPwd = gatewayLockPwdDao.queryBuilder().where(GatewayLockPwdDao.Properties.GatewayId.eq(gatewayId), GatewayLockPwdDao.Properties.DeviceId.eq(deviceId), GatewayLockPwdDao.Properties.Uid.eq(uid), GatewayLockPwdDao.Properties.Num.eq(pwdNum)).unique();
        // With no stored row there is nothing to delete locally.
        if (lockPwd != null) {
            gatewayLockPwdDao.delete(lockPwd);
        }
    }
}
