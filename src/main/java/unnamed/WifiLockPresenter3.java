/*
 * Presenter behind a Wi-Fi lock screen: it calls LockApi to delete, rename and set volume, listens
 * for MQTT "wfevent" messages and for lock-info changes, and carries out lock commands. A lock
 * command first connects to the device through DeviceManager, using the static credentials set by
 * storeDeviceInfo. DeviceConnectCallback and JsonResultCallback then call back into
 * sendLockCommand, which publishes over MQTT and waits for a "setLock" reply. Every subscription
 * joins compositeDisposable, each callback checks isSafe before touching the view, and setLockInfo
 * must run before renameLock or deleteVideoLock, which read lockInfo.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.WifiLockActionBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockVideoBindResult;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetVideoLockVolumeResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class WifiLockPresenter3<T> extends BasePresenter2<DeviceControlView> {
    /**
     * Handles for the current event, command and info subscriptions. Each is passed to dispose
     * before it is reassigned.
     */
    public Checkable2 eventDisposable;
    public Checkable2 commandDisposable;
    public Checkable2 infoDisposable;
    /**
     * These are static, so every presenter instance shares them. storeDeviceInfo writes them and
     * connectDevice reads them; until storeDeviceInfo runs they are empty strings.
     */
    public static String deviceDid = "";
    public static String deviceSn = "";
    public static String p2pPassword = "";
    /**
     * Copied from DeviceManager.serviceString once, when the class is initialised.
     */
    public static String serviceString = DeviceManager.serviceString;
    public WifiLockInfo lockInfo;
    public String wifiSn;

    @Override
    public void attachView(DeviceControlView view) {
        // Event listening starts on each attach. subscribeEvents returns early while mqttService
        // is null.
        super.attachView(view);
        subscribeEvents();
    }
    /*删除wifi锁*/

    /**
     * wifi锁删除
     * @param wifiSN
     */
    public void deleteLock(String wifiSN) {
        // On success, five per-lock cache entries keyed by name plus wifiSN are removed and the
        // app is flagged for refresh. This happens before the isSafe check, so the cleanup runs
        // even when the view has gone.
        LockApi.unbindWifiLock(wifiSN,MyApplication.getInstance().getUid())
                .subscribe(new ResultObserver2<BaseResult>(){

                    @Override
                    public void onSubscribe(Checkable2 d) {

                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onResult(BaseResult baseResult) {
                        //需要去重新请求数据
                        MyApplication.getInstance().setNeedRefresh(true);
                        SpUtils.removeShareData("WifiLockAlarmRecord"+wifiSN);
                        SpUtils.removeShareData("WifiLockOperationRecord"+wifiSN);
                        SpUtils.removeShareData("wifiLockOpenCount"+wifiSN);
                        SpUtils.removeShareData("WifiLockShareUserList"+wifiSN);
                        SpUtils.removeShareData("WifiLockPasswordList"+wifiSN);
                        if (!isSafe()) return;
                        viewRef.get().onDeleteSuccess();
                    }

                    @Override
                    public void onErrorCode(BaseResult baseResult) {
                        if (!isSafe()) return;
                        viewRef.get().onDeleteFailed(baseResult);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (!isSafe()) return;
                        viewRef.get().onRequestError(throwable);
                    }
                });
    }

    /**
     * 删除视频锁
     */
    public void deleteVideoLock(String wifiSN) {

        // Product ID 1 uses getWifiVideoBindResult and any other ID uses getWifiVideoBindInfo.
        // Both handlers clear the same six cache entries: the five from deleteLock plus the
        // visitor record.
        if(lockInfo.getProductID() == 1) {
            LockApi.getWifiVideoBindResult(wifiSN,MyApplication.getInstance().getUid())
                    .subscribe(new ResultObserver2<WifiLockVideoBindResult>(){

                        @Override
                        public void onSubscribe(Checkable2 d) {

                            compositeDisposable.add(d);

                        }

                        @Override
                        public void onResult(WifiLockVideoBindResult baseResult) {
                            //需要去重新请求数据
                            MyApplication.getInstance().setNeedRefresh(true);
                            SpUtils.removeShareData("WifiLockAlarmRecord" + wifiSN);
                            SpUtils.removeShareData("WifiLockOperationRecord" + wifiSN);
                            SpUtils.removeShareData("wifiLockOpenCount" + wifiSN);
                            SpUtils.removeShareData("WifiLockShareUserList" + wifiSN);
                            SpUtils.removeShareData("WifiLockPasswordList" + wifiSN);
                            //需要去重新请求访客相册数据
                            SpUtils.removeShareData("wifi_video_lock_visitor_record" + wifiSN);
                            if (!isSafe()) return;
                            viewRef.get().onDeleteSuccess();
                        }

                        @Override
                        public void onErrorCode(BaseResult baseResult) {
                            if (!isSafe()) return;
                            viewRef.get().onDeleteFailed(baseResult);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (!isSafe()) return;
                            viewRef.get().onRequestError(throwable);
                        }
                    });
        }else {
            LockApi.getWifiVideoBindInfo(wifiSN, MyApplication.getInstance().getUid())
                    .subscribe(new ResultObserver2<WifiLockVideoBindResult>() {

                        @Override
                        public void onSubscribe(Checkable2 d) {

                            compositeDisposable.add(d);

                        }

                        @Override
                        public void onResult(WifiLockVideoBindResult baseResult) {
                            //需要去重新请求数据
                            MyApplication.getInstance().setNeedRefresh(true);
                            SpUtils.removeShareData("WifiLockAlarmRecord" + wifiSN);
                            SpUtils.removeShareData("WifiLockOperationRecord" + wifiSN);
                            SpUtils.removeShareData("wifiLockOpenCount" + wifiSN);
                            SpUtils.removeShareData("WifiLockShareUserList" + wifiSN);
                            SpUtils.removeShareData("WifiLockPasswordList" + wifiSN);
                            //需要去重新请求访客相册数据
                            SpUtils.removeShareData("wifi_video_lock_visitor_record" + wifiSN);
                            if (!isSafe()) return;
                            viewRef.get().onDeleteSuccess();
                        }

                        @Override
                        public void onErrorCode(BaseResult baseResult) {
                            if (!isSafe()) return;
                            viewRef.get().onDeleteFailed(baseResult);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (!isSafe()) return;
                            viewRef.get().onRequestError(throwable);
                        }
                    });
        }
    }

    public void setLockInfo(String wifiSn){
        // The lock is looked up by serial in the app's cache. wifiSn is set before refreshLockInfo
        // subscribes because that listener matches incoming info against this field.
        lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        this.wifiSn = wifiSn;
        refreshLockInfo();
    }


    /*监听设备的信息*/
    public final void refreshLockInfo() {
        dispose(infoDisposable);
        infoDisposable = MyApplication.getInstance().listenerWifiLockAction()
                .subscribe(new Consumer<WifiLockInfo>() {
                    @Override
                    public void accept(WifiLockInfo wifiLockInfo) throws Exception {
                        // Only updates whose serial equals the current wifiSn reach the view, as
                        // onComplete. Null infos and empty serials are skipped.
                        if (wifiLockInfo != null && !TextUtils.isEmpty(wifiLockInfo.getWifiSN())) {
                            //根据wifisn识别出是哪个设备的info 在作更新
                            if (wifiLockInfo.getWifiSN().equals(wifiSn)) {
                                if (!isSafe()) return;
                                viewRef.get().onComplete();
                            }
                        }


                    }
                });
        compositeDisposable.add(infoDisposable);

    }

    public void subscribeEvents() {

        // Without an MQTT service no listener is created, and eventDisposable keeps its previous
        // value.
        if (mqttService == null) return;
        dispose(eventDisposable);
        eventDisposable = mqttService.listenMessages()
                .filter(new Predicate<MqttResponse>() {
                    @Override
                    public boolean test(MqttResponse response) throws Exception {
                        String eventNumber = response.getFunc();
                        if (eventNumber.equals("wfevent")) {
                            return true;
                        }
                        return false;
                    }
                })
                .compose(RxHelper.observeOnMainThread())
                .subscribe(new Consumer<MqttResponse>() {
                    @Override
                    /**
                     * 事件请求回复
                     */
                    public void accept(MqttResponse response) throws Exception {

                        String topic = response.getPayload();
                        Gson gson = new Gson();
                        // A payload that is not a JSON object throws from this constructor,
                        // outside the try below. eventtype is read only when the raw text contains
                        // it, and an empty eventType matches no branch.
                        JSONObject json1 = new JSONObject(topic);
                        String eventType = "";
                        try {
                            if (topic.contains("eventtype")) {
                                eventType = json1.getString("eventtype");
                            }
                        } catch (JSONException e1) {

                            e1.printStackTrace();
                        }

                        // Only "action" events are handled. The payload is mapped to
                        // WifiLockActionBean and stored in the app under its wfId; a missing bean
                        // or missing params ends handling silently.
                        if ("action".equals(eventType)) {
                            WifiLockActionBean event = gson.fromJson(topic, WifiLockActionBean.class);
                            if (event == null || event.getEventparams() == null) return;
                            event.getEventparams();
                            MyApplication.getInstance().updateWifiLockAction(event.getWfId(), event);

                        }
                    }
                });
        compositeDisposable.add(eventDisposable);

    }
    

    public void disconnectDevice() {
        // Disconnects and then releases the shared DeviceManager; a later connectDevice goes
        // through the same singleton.
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().release();
    }

    public void connectDevice(final String command, final int mode) {
        // The credentials come from the static fields, so storeDeviceInfo must already have run
        // for this device. The callback carries command and mode until the connection reports
        // back.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceDid(deviceDid);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setServiceString(serviceString);
        DeviceManager.getInstance().setConnectCallback(new DeviceConnectCallback(this, mode, command));
        DeviceManager.getInstance().connect(3, deviceInfo);
    }

    public void setDeviceMode(int mode) {
        // Sets the shared DeviceManager mode directly. DeviceConnectCallback sets it to 1 again on
        // every successful connection.
        DeviceManager.getInstance().setMode(mode);
    }
    

    /*修改wifi锁的名称*/

    /**
     * 重命名wifi锁
     *
     * @param wifiSN
     */
    public void renameLock(String wifiSN,String lockName) {
        if(lockInfo.getProductID() == 1) {
            // Product ID 1 gets the admin rename and any other ID gets the plain one. On success
            // the app's cached WifiLockInfo for wifiSN takes the new nickname before the isSafe
            // check, so the cache changes even when the view has gone. Error codes go to
            // onDataResult and thrown errors go to onError.
            LockApi.updateWifiLockNickNameByAdmin(wifiSN, MyApplication.getInstance().getUid(), lockName)
                    .subscribe(new ResultObserver2<BaseResult>() {

                        @Override
                        public void onSubscribe(Checkable2 d) {

                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onErrorCode(BaseResult baseResult) {
                            if (!isSafe()) return;
                            viewRef.get().onDataResult(baseResult);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (!isSafe()) return;
                            viewRef.get().onError(throwable);
                        }

                        @Override
                        public void onResult(BaseResult baseResult) {
                            MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setLockNickname(lockName);
                            if (!isSafe()) return;
                            viewRef.get().onRenameSuccess();
                        }
                    });
        }else {
            LockApi.updateWifiLockNickName(wifiSN, MyApplication.getInstance().getUid(), lockName)
                    .subscribe(new ResultObserver2<BaseResult>() {

                        @Override
                        public void onSubscribe(Checkable2 d) {

                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onErrorCode(BaseResult baseResult) {
                            if (!isSafe()) return;
                            viewRef.get().onDataResult(baseResult);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (!isSafe()) return;
                            viewRef.get().onError(throwable);
                        }

                        @Override
                        public void onResult(BaseResult baseResult) {
                            MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setLockNickname(lockName);
                            if (!isSafe()) return;
                            viewRef.get().onRenameSuccess();
                        }
                    });
        }
    }

    /**
     * 控制锁 开锁和关锁
     *
     * @param command
     * @param mode
     */
    public void sendLockCommand(final String command, int mode) {
        // Without a connected MQTT client the command fails at once, shown as a failed status with
        // the mode flipped: 1 becomes 0 and anything else becomes 1.
        if (mqttService != null && mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected()) {

            MqttMessage mqttMessage = MqttMessageBuilder.buildSetVideoLockVolumeMessage(command, mode);
            dispose(commandDisposable);
            // The reply is awaited on the stream that publish returns, not on the event stream
            // from subscribeEvents.
            commandDisposable = mqttService.publish(RpcPaths.callPath(MyApplication.getInstance().getUid()), mqttMessage)
                    .filter(new Predicate<MqttResponse>() {
                        @Override
                        public boolean test(MqttResponse response) throws Exception {
                            // Only "setLock" replies are accepted. After 15 s the timeout error
                            // reaches the handler below, which reports failure with the opposite mode.
                            if ("setLock".equals(response.getFunc())) {
                                return true;
                            }
                            return false;
                        }
                    })
                    .timeout(15000L, TimeUnit.MILLISECONDS)
                    .compose(RxHelper.observeOnMainThread())
                    .subscribe(new Consumer<MqttResponse>() {
                        @Override
                        public void accept(MqttResponse response) throws Exception {
                            // The payload is decoded into SetVideoLockVolumeResult, and only its
                            // code is read.
                            SetVideoLockVolumeResult result = new Gson().fromJson(response.getPayload(), SetVideoLockVolumeResult.class);
                            if (result != null) {
                                // The code is compared as text, so it matches whether getCode
                                // returns a number or a string: 200 gives "200" and succeeds,
                                // while 500 fails. The refresh flag is set only while the view is
                                // attached, and a null result updates nothing.
                                if ("200".equals(result.getCode() + "")) {
                                    if (!isSafe()) return;
                                    MyApplication.getInstance().setNeedRefresh(true);
                                    viewRef.get().setStatus(true, mode);
                                } else {
                                    if (!isSafe()) return;
                                    viewRef.get().setStatus(false, mode == 1 ? 0 : 1);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Timeouts and other stream errors arrive here and show as a failed
                            // status with the mode flipped.
                            if (!isSafe()) return;
                            viewRef.get().setStatus(false, mode == 1 ? 0 : 1);
                        }
                    });
            compositeDisposable.add(commandDisposable);
        } else {
            if (!isSafe()) return;
            viewRef.get().setStatus(false, mode == 1 ? 0 : 1);
        }
    }

    public void storeDeviceInfo(WifiLockInfo wifiLockInfo) {
        // Overwrites the shared static credentials that the next connectDevice call uses, from
        // whichever presenter instance makes it.
        deviceDid = wifiLockInfo.getDevice_did();
        deviceSn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }

    /**
     * 设置门锁开门音量
     *
     * @param volume
     * @param wifiSN
     */
    public void setVolume(final int volume, String wifiSN) {
        // volume is sent as the third argument to updateWifiLockPushSwitch. On success the same
        // value goes to the view's onCountdown; error codes go to onPasswordResult and thrown
        // errors go to onNetworkError.
        LockApi.updateWifiLockPushSwitch(wifiSN,MyApplication.getInstance().getUid(),volume)
                .subscribe(new ResultObserver2<BaseResult>() {

                    @Override
                    public void onSubscribe(Checkable2 d) {
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onErrorCode(BaseResult baseResult) {
                        if (!isSafe()) return;
                        viewRef.get().onPasswordResult(baseResult);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (!isSafe()) return;
                        viewRef.get().onNetworkError(throwable);
                    }

                    @Override
                    public void onResult(BaseResult baseResult) {
                        if (!isSafe()) return;
                        viewRef.get().onCountdown(volume);
                    }
                });
    }

    @Override
    public void detach() {
        super.detach();
    }
}
