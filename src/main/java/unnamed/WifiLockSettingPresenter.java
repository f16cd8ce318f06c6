/*
 * Presents a Wi-Fi lock's settings screen. It checks for and uploads OTA firmware, watches
 * lock-state changes for one serial number, and applies hover-alarm and PIR/stay settings. Each
 * result goes to the attached LockSettingView, and the callbacks check isViewAttached before
 * calling it. Settings take one of two paths, chosen by the lock's product ID. ID 1 sends an HTTP
 * request and then waits for the MQTT report carrying the same msgId. Any other ID first opens a
 * ConnectionManager link with the device details cached by cacheDeviceInfo and then publishes the
 * setting over MQTT.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.LockSetBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiVideoLockSetPirBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingFaceWanderingAlarmResult;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingVideoLockPirResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class WifiLockSettingPresenter<T> extends BasePresenter<LockSettingView> {
    private Disposable otaDisposable;
    /**
     * Shared by setHoverAlarmViaMqtt and setPirViaMqtt. Each disposes it before publishing, so
     * starting either setting cancels the other's pending wait for a reply.
     */
    private Disposable setWanderingAlarmLinstenerDisposable;
    private Disposable listenActionUpdateDisposable;
    /**
     * The serial number that the lock-action listener compares events against. It is read each
     * time an event arrives, so a later setWifiSN changes which events pass.
     */
    private String wifiSN;
    /**
     * These three are static, so every presenter instance shares them. cacheDeviceInfo fills them,
     * and the non-HTTP setting paths copy them into a DeviceInfo, so cacheDeviceInfo has to run
     * before those paths.
     */
    private static String did ="";
    private static String p2pPassword ="";
    private static String sn ="";
    /**
     * Read from ConnectionManager once, when this class is initialized.
     */
    private static  String serviceString =ConnectionManager.serviceString;

    @Override
    public void attachView(LockSettingView mviewRef) {
        super.attachView(mviewRef);
    }


    /**
     * The subscription is kept in otaDisposable and also added to compositeDisposable. A second
     * call replaces the field, but the earlier request stays tracked in the composite.
     */
    public void checkOtaUpdate(String SN,String version,int type){
        otaDisposable = LockApi.checkOta(1,SN,version,type).subscribe(new Consumer<CheckOTAResult>() {
            @Override
            public void accept(CheckOTAResult checkOTAResult) throws Exception {
                Logger2.debug("检查OTA升级数据   "+checkOTAResult.toString());
                String code = checkOTAResult.getCode();
                // Maps the result code to one view callback: "200" gives needUpdate with the data,
                // SN and type; "401" gives dataError; "102" gives snError; "210" gives
                // noNeedUpdate; any other code gives unknowError with that code.
                if("200".equals(code)){
                    if(isViewAttached())
                    mViewRef.get().needUpdate(checkOTAResult.getData(),SN,type);
                }else if("401".equals(code)){
                    if(isViewAttached())
                    mViewRef.get().dataError();
                }else if("102".equals(code)){
                    if(isViewAttached())
                    mViewRef.get().snError();
                }else if("210".equals(code)){
                    if(isViewAttached())
                    mViewRef.get().noNeedUpdate();
                }else{
                    if(isViewAttached())
                    mViewRef.get().unknowError(checkOTAResult.getCode());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors thrown by the request land here rather than in unknowError.
                if(isViewAttached())
                mViewRef.get().readInfoFailed(throwable);
                Logger2.debug("检查OTA升级数据 失败  "+throwable.getMessage());
            }
        });
        compositeDisposable.add(otaDisposable);
    }

    /**
     * 设置wifi锁的sn,并注册监听
     * @param wifiSN
     */

    public void setWifiSN(String wifiSN){
         // The field is set before registering, so the new listener compares events against this
         // serial number.
         this.wifiSN=wifiSN;
         registerWifiLockListener();
    }

    /**
     * 停止发现并断开连接
     */
    public void releaseConnection(){
            // Stops any device search before dropping the link, whereas disconnectDevice only
            // disconnects.
            ConnectionManager.getInstance().stopSearch();
            ConnectionManager.getInstance().disconnect();
    }


    /**
     * 监听WifiLockAction，锁的状态发生改变时更新界面展示
     */
    private void registerWifiLockListener()
     {
        // Dropping the previous subscription first keeps a single listener, however often
        // setWifiSN is called.
        dispose(listenActionUpdateDisposable);

        Disposable disposable = listenActionUpdateDisposable = MyApplication.getInstance().listenerWifiLockAction()
                .subscribe(new Consumer<WifiLockInfo>() {
                    @Override
                    public void accept(WifiLockInfo wifiLockInfo) throws Exception {
                        // Events are ignored if the info is null, its serial number is empty, or
                        // it belongs to another lock.
                        if (wifiLockInfo != null && !TextUtils.isEmpty(wifiLockInfo.getWifiSN()) && wifiLockInfo.getWifiSN().equals(wifiSN)) {
                            //更新UI
                            if(isViewAttached())
                                mViewRef.get().onWifiLockActionUpdate();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }


    /**
     * 设置悬空报警的模式
     * @param wifiSN
     * @param hoverStatus
     * @param hoverLevel
     */
    public void setHoverAlarm(String wifiSN, int hoverStatus, int hoverLevel) {
        // The product ID picks the path. ID 1 goes through HTTP and waits for an MQTT
        // confirmation. Any other ID goes through ConnectionManager and then setHoverAlarmViaMqtt.
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        if ( wifiLockInfo.getProductID()==1) {
            LockApi.setLockPayloadPair(wifiSN, "hoverAlarm", hoverStatus, "hoverAlarmLevel", hoverLevel)
                    .subscribe(new BaseObserver<HttpSetResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the HTTP subscription lets it be disposed along with the
                            // presenter's other work.
                            addDisposable(d);
                        }
                        @Override
                        public void onSuccess(HttpSetResult value) {
                            // The HTTP call only queues the change, and the lock's MQTT report
                            // confirms it. Only the first reply carrying this msgId is taken, and
                            // failure is reported if it does not arrive within 30 s.
                            addDisposable(MyApplication.getInstance().getMqttService().observeResults()
                                    .filter(m -> Objects.equals(m.get("msgId"), value.getData().getMsgId()))
                                    .take(1)
                                    .timeout(30L, TimeUnit.SECONDS)
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribe(map -> handleSetResult(value, hoverStatus, map), this::handleSetError));
                        }

                        @Override
                        public void onFail(BaseResult value) {
                            if(isViewAttached())
                                mViewRef.get().onSettingCallBack(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if(isViewAttached())
                                mViewRef.get().onSettingCallBack(false);
                        }

                        private void handleSetResult(HttpSetResult value, int hoverStatus, Map<String, Object> map) throws Exception {
                            // The reply is matched by the msgId returned from the HTTP call. Other
                            // messages are already skipped upstream.
                            if (Objects.equals(map.get("msgId"), value.getData().getMsgId())) {
                                // Success needs the reported hoverAlarm to equal the requested
                                // status; the level is not compared. If the reply has no data
                                // entry, requireNonNull throws and RxJava passes the exception to
                                // handleSetError, which reports failure.
                                if (Objects.requireNonNull((LockSetBean) map.get("data")).getHoverAlarm().equals(hoverStatus)) {
                                    if(isViewAttached())
                                        mViewRef.get().onSettingCallBack(true);
                                } else {
                                    if(isViewAttached())
                                        mViewRef.get().onSettingCallBack(false);
                                }
                            } else {
                                if(isViewAttached())
                                    mViewRef.get().onSettingCallBack(false);
                            }
                        }

                        private void handleSetError(Throwable t) throws Exception {
                            if(isViewAttached())
                                mViewRef.get().onSettingCallBack(false);
                        }

                    });
        }  else {
            // Connection details come from the static fields cached by cacheDeviceInfo. If that
            // method has not run, the fields still hold their initial values.
            DeviceInfo deviceInfo =new DeviceInfo();
            deviceInfo.setDeviceDid(did);
            deviceInfo.setP2pPassword(p2pPassword);
            deviceInfo.setDeviceSn(sn);
            deviceInfo.setServiceString(serviceString);
            // A listener is registered on the shared ConnectionManager on each call. Only connect
            // failures and error messages report failure; start, reconnect and disconnect events
            // do nothing here.
            ConnectionManager.getInstance().registerListener(new ConnectionManager.ConnectionListener() {
                @Override
                public void onStartConnect(String msg) {
                }

                @Override
                public void onReconnect(String msg) {
                }

                @Override
                public void onConnectFailed(int onFailType) {
                    if(isViewAttached())
                        mViewRef.get().onSettingCallBack(false);
                }

                @Override
                public void onConnectSuccess() {
                    // Once linked, the mode is switched to 1 and a command is sent. Only a reply
                    // whose result is "ok" moves on to the MQTT step, and any other result reports
                    // failure.
                    ConnectionManager.getInstance().switchMode(1);
                    ConnectionManager.getInstance().sendCommand(new ConnectionManager.JsonCallback() {
                        @Override
                        public void onResult(JSONObject jsonObject) {
                            if(isViewAttached()) {
                                try {
                                    // The whole check is skipped when no view is attached. A reply
                                    // without a result key throws JSONException, which is caught
                                    // and printed without calling the view.
                                    if (jsonObject.getString("result").equals("ok")) {
                                        setHoverAlarmViaMqtt(wifiSN, hoverStatus, hoverLevel);
                                    } else {
                                        mViewRef.get().onSettingCallBack(false);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                @Override
                public void onDisconnect(String msg) {
                }
                @Override
                public void onErrorMessage(String msg) {
                    if(isViewAttached())
                        mViewRef.get().onSettingCallBack(false);
                }
            });
            // The listener is registered before connecting, so it is in place for every connection
            // event.
            ConnectionManager.getInstance().connect(3,deviceInfo);

        }
    }

    public void setPirConfig(String wifiSN, int stayStatus, int stayTime, int pirSen) {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        // Same two-path choice as setHoverAlarm. Product ID 1 goes over HTTP with an MQTT
        // confirmation, and any other ID goes through ConnectionManager and then setPirViaMqtt.
        if ( wifiLockInfo.getProductID()==1) {
            // Stay time and PIR sensitivity travel as a nested setPir map, while the stay status
            // is passed as a separate argument.
            Map<String, Object> setPir = new HashMap<>();
            setPir.put("stay_time", stayTime);
            setPir.put("pir_sen", pirSen);

            LockApi.setCameraStayStatus(wifiSN, "setPir", setPir,stayStatus)
                    .subscribe(new BaseObserver<HttpSetResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }
                        @Override
                        public void onSuccess(HttpSetResult value) {
                            // As in setHoverAlarm, only the first MQTT message carrying this
                            // request's msgId is taken, and a TimeoutException after 30 s reaches
                            // handleSetError.
                            addDisposable(MyApplication.getInstance().getMqttService().observeResults()
                                    .filter(m -> Objects.equals(m.get("msgId"), value.getData().getMsgId()))
                                    .take(1)
                                    .timeout(30L, TimeUnit.SECONDS)
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribe(mqttData -> handleSetResult(value, stayStatus,stayTime,pirSen, mqttData), this::handleSetError));
                        }

                        @Override
                        public void onFail(BaseResult value) {
                            if(isViewAttached())
                                mViewRef.get().onSettingCallBack(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if(isViewAttached())
                                mViewRef.get().onSettingCallBack(false);
                        }

                        public final void handleSetResult(HttpSetResult value, int stayStatus,int stayTime,int  pirSen, Map<String, Object> map) throws Exception {
                            if (Objects.equals(map.get("msgId"), value.getData().getMsgId())) {
                                // Success needs all three reported values to match. For example, a
                                // request of (1, 10, 2) succeeds only against a report of stay
                                // status 1, stay time 10 and PIR 2. Any mismatch falls through to
                                // the failure call below, and the return keeps that call from
                                // running after success.
                                if (Objects.requireNonNull((LockSetBean) map.get("data")).getStay_status().intValue()==stayStatus) {
                                    if (Objects.requireNonNull((LockSetBean) map.get("data")).getSetPir().getStay_time()==stayTime) {
                                        if (Objects.requireNonNull((LockSetBean) map.get("data")).getSetPir().getPir_sen()==pirSen) {
                                            if(isViewAttached())
                                                mViewRef.get().onSettingCallBack(true);
                                            return;
                                        }
                                    }
                                }
                            }
                            if(isViewAttached())
                                mViewRef.get().onSettingCallBack(false);
                        }

                        private void handleSetError(Throwable t) throws Exception {
                            if(isViewAttached())
                                mViewRef.get().onSettingCallBack(false);
                        }
                    });
        } else {


            // Uses the same cached static device details as the hover path.
            DeviceInfo deviceInfo =new DeviceInfo();
            deviceInfo.setDeviceDid(did);
            deviceInfo.setP2pPassword(p2pPassword);
            deviceInfo.setDeviceSn(sn);
            deviceInfo.setServiceString(serviceString);

            ConnectionManager.getInstance().registerListener(new ConnectionManager.ConnectionListener() {
                @Override
                public void onStartConnect(String msg) {
                }

                @Override
                public void onReconnect(String msg) {
                }

                @Override
                public void onConnectFailed(int onFailType) {
                    if(isViewAttached())
                        mViewRef.get().onSettingCallBack(false);
                }

                @Override
                public void onConnectSuccess() {
                    ConnectionManager.getInstance().switchMode(1);
                    ConnectionManager.getInstance().sendCommand(new ConnectionManager.JsonCallback() {
                        @Override
                        public void onResult(JSONObject jsonObject) {
                            if(isViewAttached()) {
                                try {
                                    if (jsonObject.getString("result").equals("ok")) {
                                        setPirViaMqtt(wifiSN, stayStatus, stayTime, pirSen);
                                    } else {
                                        mViewRef.get().onSettingCallBack(false);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                @Override
                public void onDisconnect(String msg) {
                }
                @Override
                public void onErrorMessage(String msg) {
                    if(isViewAttached())
                        mViewRef.get().onSettingCallBack(false);
                }
            });
            ConnectionManager.getInstance().connect(3,deviceInfo);
        }
    }

    /**
     * 设置悬空的mqtt配置
     * @param wifiSN
     * @param hoverAlarm
     * @param hoverAlarmLevel
     */
    public void setHoverAlarmViaMqtt(String wifiSN,final int hoverAlarm,final int hoverAlarmLevel){
            // Publishing needs a connected MQTT client. Otherwise failure is reported at once and
            // nothing is sent.
            if(mqttService!=null&&mqttService.getMqttClient()!=null&&mqttService.getMqttClient().isConnected()){
                //设置需要发送的消息
                MqttMessage message = MqttCommandBuilder.buildSetFaceWanderingAlarm(wifiSN,hoverAlarm,hoverAlarmLevel);
                // Cancels any earlier hover or PIR wait before the shared field is reused.
                dispose(setWanderingAlarmLinstenerDisposable);
                //发布topic
                setWanderingAlarmLinstenerDisposable = mqttService.publish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                        .filter(new Predicate<MqttData>() {
                            @Override
                            public boolean test(MqttData mqttData) throws Exception {
                                if ("setLock".equals(mqttData.getFunc())) {
                                    return true;
                                }
                                return false;
                            }
                        })
                        .timeout(15 * 1000, TimeUnit.MILLISECONDS)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new Consumer<MqttData>() {
                            @Override
                            public void accept(MqttData result) throws Exception {
                                SettingFaceWanderingAlarmResult faceWanderingAlarmResult = new Gson().fromJson(result.getPayload(), SettingFaceWanderingAlarmResult.class);
                                if (faceWanderingAlarmResult != null) {
                                    // Concatenating with "" compares the code as text, whether it
                                    // arrives as a number or a string. On 200, the cached lock
                                    // info gets the new level and status, but only while a view is
                                    // attached.
                                    if (("" + faceWanderingAlarmResult.getCode()).equals("200")) {
                                        if(isViewAttached()) {
                                            WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
                                            wifiLockInfo.setHoverAlarmLevel(hoverAlarmLevel);
                                            wifiLockInfo.setHoverAlarm(hoverAlarm);
                                            mViewRef.get().onSettingCallBack(true);
                                        }
                                    } else {
                                        if(isViewAttached())
                                            mViewRef.get().onSettingCallBack(false);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if(isViewAttached())
                                    mViewRef.get().onSettingCallBack(false);
                            }
                        });
                // Also tracked in compositeDisposable, alongside the presenter's other
                // subscriptions.
                compositeDisposable.add(setWanderingAlarmLinstenerDisposable);
            }else{
                if(isViewAttached())
                    mViewRef.get().onSettingCallBack(false);
            }

    }

    /**
     * 切换连接模式
     * @param mode
     */
    public void switchMode(int mode) {
        ConnectionManager.getInstance().switchMode(mode);
    }


    /**
     * 滞留与PIR的mqtt配置
     * @param wifiSN
     * @param stay_status
     * @param stay_time
     * @param pir_sen
     */
    public void setPirViaMqtt(String wifiSN,final int stay_status,final int stay_time,final int pir_sen){
            // Follows setHoverAlarmViaMqtt but builds the PIR command. It waits up to 15 s for a
            // reply whose func is "setCamera" and parses it as SettingVideoLockPirResult.
            if(mqttService!=null&&mqttService.getMqttClient()!=null&&mqttService.getMqttClient().isConnected()){
                //设置需要发送的消息
                MqttMessage message = MqttCommandBuilder.buildSetVideoLockPir(wifiSN,stay_status,stay_time,pir_sen);
                dispose(setWanderingAlarmLinstenerDisposable);
                //发布topic
                setWanderingAlarmLinstenerDisposable = mqttService.publish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                        .filter(new Predicate<MqttData>() {
                            @Override
                            public boolean test(MqttData mqttData) throws Exception {
                                if ("setCamera".equals(mqttData.getFunc())) {
                                    return true;
                                }
                                return false;
                            }
                        })
                        .timeout(15 * 1000, TimeUnit.MILLISECONDS)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new Consumer<MqttData>() {
                            @Override
                            public void accept(MqttData result) throws Exception {
                                SettingVideoLockPirResult faceWanderingAlarmResult = new Gson().fromJson(result.getPayload(), SettingVideoLockPirResult.class);
                                if (faceWanderingAlarmResult != null) {
                                    if (("" + faceWanderingAlarmResult.getCode()).equals("200")) {

                                        // Here the cache is updated before the view check, so it
                                        // changes even with no view attached. stay_status is
                                        // always written, but time and sensitivity are written
                                        // only when the cached setPir object exists.
                                        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
                                        wifiLockInfo.setStay_status(stay_status);
                                        WifiVideoLockSetPirBean setPir = wifiLockInfo.getSetPir();
                                        if (setPir != null) {
                                            setPir.setPir_sen(pir_sen);
                                            setPir.setStay_time(stay_time);
                                        }
                                        Logger2.info("更新缓存: stay=" + stay_status + " pirSen=" + pir_sen + " stayTime=" + stay_time);
                                        if (isViewAttached()) {
                                            mViewRef.get().onSettingCallBack(true);
                                        }

                                    } else {
                                        if(isViewAttached())
                                            mViewRef.get().onSettingCallBack(false);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if(isViewAttached())
                                    mViewRef.get().onSettingCallBack(false);
                            }
                        });
                compositeDisposable.add(setWanderingAlarmLinstenerDisposable);
            }else{
                if(isViewAttached())
                    mViewRef.get().onSettingCallBack(false);
            }

    }
    /**
     * 缓存音视频通道的设备信息
     * @param wifiLockInfo
     */
    public void cacheDeviceInfo(WifiLockInfo wifiLockInfo){
        // Only non-null values overwrite, so a WifiLockInfo missing some fields keeps the earlier
        // values for them. The fields are static, so the values carry over to other presenter
        // instances.
        if (wifiLockInfo.getDevice_did()!=null){
            did =wifiLockInfo.getDevice_did();
        }
        if (wifiLockInfo.getDevice_sn()!=null){
            sn =wifiLockInfo.getDevice_sn();
        }
        if (wifiLockInfo.getP2p_password()!=null){
            p2pPassword =wifiLockInfo.getP2p_password();
        }
    }

    /**
     * 断开音视频连接
     */
    public void disconnectDevice() {
        // Unlike releaseConnection, this leaves any device search running.
        ConnectionManager.getInstance().disconnect();
    }


    /**
     * 上传OTA文件
     * @param updateFileInfo
     * @param language
     */
    public void uploadOtaFile(final CheckOTAResult.UpdateFileInfo updateFileInfo, String language) {
        // The subscription goes straight into compositeDisposable rather than into a field.
        LockApi.uploadOta(updateFileInfo, language).subscribe(new BaseObserver<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult value) {
                if(isViewAttached()) {
                    // Success reports the device number from the uploaded file info, not anything
                    // from the server's reply.
                    mViewRef.get().uploadSuccess(updateFileInfo.getDevNum());
                }
            }

            @Override
            public void onFail(BaseResult value) {
                if(isViewAttached())
                    mViewRef.get().uploadFailed();
            }

            @Override
            public void onError(Throwable e) {
                if(isViewAttached())
                    mViewRef.get().uploadFailed();
            }
        });
    }




    @Override
    public void detachView() {
        super.detachView();
    }
}
