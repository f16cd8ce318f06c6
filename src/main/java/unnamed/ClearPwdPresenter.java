/*
 * Sends a clear request for one PIN slot over MQTT and, on a confirmed reply, tells the view and
 * removes the matching cached password row from the greenDAO store. The previous request's
 * subscription is disposed first, and replies reach the view only while isSafe() holds.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.LockPwdFuncBean;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockPwd;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;

import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.AbstractDao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ClearPwdPresenter<T> extends MqttRequestPresenter<ClearPwdView> {

	public Disposable disposable;

	public void clearPassword(String gatewayId, String deviceId, String num) {
		dispose(disposable);
		// With no mqttService nothing is sent and the view is never called.
		if (mqttService != null) {
			disposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), MqttMessageBuilder.buildSetPwdMessage(gatewayId, deviceId, "clear", "pin", num,""))
			 .filter(s -> {
				 // Only replies whose func is setPwd pass; if none arrives within 20000 ms,
				 // timeout sends a TimeoutException to the error callback.
				 if ("setPwd".equals(s.getFunc())) {
					 return true;
				 }
				 return false;
			 })
			 .timeout(20000, TimeUnit.MILLISECONDS)
			 .observeOn(AndroidSchedulers.mainThread())
			 .subscribe(s -> {
				 Logger2.log("删除" + s.getFunc());
				 dispose(disposable);
				 LockPwdFuncBean pwdFuncBean = new Gson().fromJson(s.getPayload(), LockPwdFuncBean.class);
				 // Success needs both returnCode 200 and payload status 0; anything else reports
				 // failure.
				 if ("200".equals(s.getReturnCode()) && pwdFuncBean.getReturnData().getStatus() == 0) {
					 if (isSafe()) {
						 view.get().clearPasswordSuccess();
						 // The local row is removed only after the view is told, and is skipped
						 // entirely when isSafe() is false.
						 deleteLocalPwd(gatewayId, deviceId, MyApplication.getInstance().getUid(), num);
					 }
				 } else {
					 if (isSafe()) {
						 view.get().clearPasswordFailed();
					 }
				 }

			 }, throwable -> {
				 if (isSafe()) {
					 view.get().clearPasswordError(throwable);
				 }
			 });
			compositeDisposable.add(disposable);
		}
	}

	public final void deleteLocalPwd(String no, String deviceId, String uid, String num) {
		AbstractDao lockPwdBeanDao = MyApplication.getInstance().getDaoSession().getGatewayLockPwdDao();
		// unique() returns null when no row matches all four keys, and then nothing is deleted.
		GatewayLockPwd unique = (GatewayLockPwd) lockPwdBeanDao.queryBuilder()
		 .where(GatewayLockPwdDao.Properties.GatewayId.eq(no), GatewayLockPwdDao.Properties.DeviceId.eq(deviceId)
		  , GatewayLockPwdDao.Properties.Uid.eq(uid), GatewayLockPwdDao.Properties.Num.eq(num)).unique();
		if (unique != null) {
			lockPwdBeanDao.delete(unique);
		}
	}
}
