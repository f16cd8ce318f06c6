/*
 * Holds the app-wide device state that screens share: the home device list, the selected lock, BLE
 * connection state and lock events. It also handles the results of several server calls. At
 * construction it subscribes to refresh requests and, once the MQTT service exists, to lock
 * messages. Those update HomeDeviceManager records and push the selected lock into
 * currentWiFiLockInfo. BLE work runs from scan to connect, then the BleConnectCallback events,
 * then onAuthSuccessAfter and the time sync; success ends in BleStateEvent 2. The recMap field
 * makes sure each lock's factory-reset report is uploaded once until it is cleared.
 */
package com.selsavex.lock.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.DevUserTaskbean;
import com.selsavex.lock.bean.HomeADResult;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.bean.IllegalBatteryTips;
import com.selsavex.lock.bean.LockSetBean;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.bean.ReminderCloudStatusBean;
import com.selsavex.lock.bean.SaveCloudStorageBean;
import com.selsavex.lock.bean.WifiLockActionBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.WifiLockAlarmBean;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.WifiLockOperationBean;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.utils.DebounceLiveData;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.thingsmodelmanager.ThingsModelManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlarmCode;
import unnamed.ApiRequests;
import unnamed.ApiRequests2;
import unnamed.AppContextHolder;
import unnamed.BleCallback2;
import unnamed.BleConnectListener;
import unnamed.BleConnection2;
import unnamed.BleDeviceCallback;
import unnamed.BleManager;
import unnamed.BleScanCallback2;
import unnamed.BleStateEvent;
import android.annotation.SuppressLint;
import unnamed.AppEnv;
import unnamed.ErrorCodes2;
import unnamed.HomeDeviceManager;
import unnamed.LocationHelper;
import unnamed.LockChangeMode;
import unnamed.LockEventCallback;
import unnamed.LockStatusEvent;
import unnamed.Logger;
import unnamed.Logger5;
import unnamed.NotificationHelper2;
import unnamed.PacketFrame;
import unnamed.PreferenceUtils;
import unnamed.ResultObserver;
import unnamed.ResultTransformers;
import unnamed.RxDebouncer;
import unnamed.RxSchedulers;
import unnamed.ScanConfig;
import unnamed.ThingsRequests;
import unnamed.UserSession;
import unnamed.WeekSchedule;
import unnamed.WifiLockInfoHelper;

public class ShareViewModel extends BaseViewModel {

    private Disposable onMqttDis;

    public ShareViewModel() {
        // The locks' MQTT events (actions, records, alarms, connection state, settings) and the
        // app's refresh requests reach the shared device state for as long as the app runs.
        onDeviceStateLis();
    }

    /** 当前选中设备 */
    public MutableLiveData<HomeShowBean> currentDeviceLiveData = new DebounceLiveData<HomeShowBean>(0);
    /**
     * Receives every refresh of the selected lock; refreshCurrentDevice is the only writer in this
     * class.
     */
    public MutableLiveData<WifiLockInfo> currentWiFiLockInfo =   new DebounceLiveData<WifiLockInfo>(300);


    public SingleLiveEvent<BaseResult> httpSyncResult=new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResult<DevUserTaskbean>> httpUserTaskResult=new SingleLiveEvent<>();
    /**
     * The BLE state stream; BleStateEvent codes 1, 2, -3 and -4 are posted here by this class and
     * its callbacks.
     */
    private final SingleLiveEvent<BleStateEvent> bleState = new SingleLiveEvent<>();
    /**
     * Lock open status, fed by lock events (2 when unlocked, 1 otherwise) and by MQTT record
     * events.
     */
    private final SingleLiveEvent<Integer> openStatus = new SingleLiveEvent<>();

    private final MutableLiveData<LockChangeMode> lockChangeMode = new MutableLiveData<>();
    private final MutableLiveData<AlarmCode> alarmBleDevice = new MutableLiveData<>();

    public final SingleLiveEvent<SaveCloudStorageBean> orderSaveCloudStorageData = new SingleLiveEvent();
    public final SingleLiveEvent<SaveCloudStorageBean> cloudStorageData = new SingleLiveEvent<>();
    public final SingleLiveEvent<SaveCloudStorageBean> cloudActiveCode = new SingleLiveEvent<>();
    public final SingleLiveEvent<SaveCloudStorageBean> cloudTrajectoriesData = new SingleLiveEvent<>();
    public final SingleLiveEvent<ProductResourceBean> productResourceResult = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult<ReminderCloudStatusBean>> reminderCloudStatusResult = new SingleLiveEvent<>();
    private final MutableLiveData<String> adType = new MutableLiveData<>();
    /**
     * The device most recently matched by a scan; getBleDeviceByMac checks it second.
     */
    public BleDevice cBleDevice;
    private final HashMap<String, BleDevice> bleDevices = new HashMap<>();
    /**
     * Last MAC and time used by scanDevices, so a repeat for the same MAC within 500 ms is
     * ignored.
     */
    private String lastScanDevice;
    private String lastDeviceMac;
    /**
     * lastScanDeviceTime and lastDeviceTime hold milliseconds from System.currentTimeMillis.
     */
    private long lastScanDeviceTime;
    private long lastDeviceTime;
    /**
     * The selected lock. It is restored lazily from the stored last SN by getCurrentWifiLockInfo,
     * and many methods read it directly.
     */
    private WifiLockInfo cLockInfo;
    /**
     * Server refreshes from refreshDevice all pass through this 300 ms debouncer, which onCleared
     * disposes.
     */
    private final RxDebouncer rxMethodDebouncer = new RxDebouncer(300, TimeUnit.MILLISECONDS);
    private final BleConnectListener mConnectDeviceCallBack = new BleConnectCallback(this);
    private MutableLiveData<List<HomeShowBean>> deviceList = new MutableLiveData<>();

    private final MutableLiveData<IllegalBatteryTips> showIllegalBatteryTips =new MutableLiveData<>();
    /**
     * WiFi SNs marked as deleted; an entry stays until a refreshed list contains that SN again.
     */
    private final Map<String,Boolean> deleteDevicesFlag=new HashMap<>();

    /**
     * BLE MACs whose reset report has started; while a MAC is present, reportDeviceRecInit does
     * nothing for it.
     */
    private final HashMap<String, Boolean> recMap = new HashMap<>();

    /**
     * These static accessors give the callback classes in this package access to private state.
     */
    public static SingleLiveEvent getBleStateOf(ShareViewModel model) {
        return model.bleState;
    }

    public static HashMap getRecMapOf(ShareViewModel model) {
        return model.recMap;
    }

    public static void getConnectSessionKeyOf(ShareViewModel model, BleDevice device, String params) {
        model.getConnectSessionKey(device, params);
    }

    /**
     * 连接蓝牙设备
     * @param device 智能锁蓝牙设备
     */
    public void connectBleDevice(BleDevice device) {
        // Any running scan is stopped before connecting.
        BleManager.getInstance().stopScan();

        // Things-model devices connect without an auth key; their session key is set up after
        // connect by the BleConnectCallback chain.
        if (device.isThingsModeDevice()) {
            device.setAutoEnableNotify(true);
            device.setMtu(251);
            device.setAutoSyncLockTime(false);
            device.setConnectTimeout(30 * 1000);
            BleManager.getInstance().connect(device, mConnectDeviceCallBack);
        } else {
            // Blank key parts fall back to the selected lock's BLE ESN and password.
            String bleEsn = device.getAuthKey().getBleEsn();
            String blePwd = device.getAuthKey().getBlePwd();

            if (TextUtils.isEmpty(bleEsn)) {
                bleEsn = getCurrentBleEsn();
            }

            if (TextUtils.isEmpty(blePwd)) {
                blePwd = getCurrentBlePwd();
            }

            WifiLockInfo bindLock = HomeDeviceManager.getInstance().getLockByBleMac(device.getDeviceMAC());

            // A lock record bound to this MAC takes precedence: its ESN, password and UTC flag
            // replace the values above. Record times are converted unless the lock uses UTC.
            if (bindLock != null) {
                device.setConvertRecordTime(!bindLock.isUseUTC());
                bleEsn = bindLock.getBleEsn();
                blePwd = bindLock.getBlePwd();
                // When that lock's connection is already ready, state 2 is posted with its MAC and
                // no new connection is started.
                if (isBleReady(bindLock.getBleMac())) {
                    bleState.postValue(new BleStateEvent(2, bindLock.getBleMac()));
                    return;
                }
            }
            Logger5.log("bleEsn = " + bleEsn);
            // Only whether a password exists is logged, as "***", never the password itself.
            Logger5.log("blePwd = " + (TextUtils.isEmpty(blePwd) ? "" : "***"));
            device.setAuthKeyV2(bleEsn, blePwd);
            device.setAutoEnableNotify(true);
            device.setAutoRequestAuth(true);
            device.setAutoDecodePayload(true);
            device.setMtu(251);
            device.setAutoSyncLockTime(false);
            device.setConnectTimeout(30 * 1000);
            BleManager.getInstance().connect(device, mConnectDeviceCallBack);
        }

    }
    /**
     *  显示电池不合法提示
     * @param wifliSn 智能锁wifi序列号
     * @param illegal 是否不合法 true:不合法 false:合法
     */
    public void illegalBatteryEvent(String wifliSn,boolean illegal){
        IllegalBatteryTips illegalBatteryTips=new IllegalBatteryTips(wifliSn,illegal);
       showIllegalBatteryTips.postValue(illegalBatteryTips);
    }
    public void illegalBatteryEvent(IllegalBatteryTips illegalBatteryTips){
        showIllegalBatteryTips.postValue(illegalBatteryTips);
    }

    /**
     * A variant for callers that supply isSync. It returns at once when the device has no auth
     * key. isSync decides whether authentication is requested automatically, the lock time is
     * synced on connect, and no connect timeout is set here.
     */
    public void connectBleDevice(BleDevice device, boolean isSync) {
        BleManager.getInstance().stopScan();

        if (device.getAuthKey() == null) return;

        String bleEsn = device.getAuthKey().getBleEsn();
        String blePwd = device.getAuthKey().getBlePwd();

        if (TextUtils.isEmpty(bleEsn)) {
            bleEsn = getCurrentBleEsn();
        }

        if (TextUtils.isEmpty(blePwd)) {
            blePwd = getCurrentBlePwd();
        }

        device.setAuthKeyV2(bleEsn, blePwd);
        device.setAutoEnableNotify(true);
        device.setAutoRequestAuth(isSync);
        device.setAutoDecodePayload(true);
        device.setMtu(251);
        device.setAutoSyncLockTime(true);
        BleManager.getInstance().connect(device, mConnectDeviceCallBack);

    }

    // 刷新首页列表
    public void clearDevices() {
        deviceList.postValue(new ArrayList<>());
        Logger5.log("clearDevices  --");
    }


    /**
     * The home list item is always published. Only device types 5 and 6 carry a WifiLockInfo, and
     * only those also become the selected lock.
     */
    public void setCurrentDevice(HomeShowBean currentDevice) {
        currentDeviceLiveData.setValue(currentDevice);
        if (currentDevice.getDeviceType() != 5 && currentDevice.getDeviceType() != 6) {
            return;
        }
        WifiLockInfo wifiLockInfo = (WifiLockInfo) currentDevice.getObject();
        setWifiLockInfo(wifiLockInfo);
        refreshCurrentDevice(wifiLockInfo);
    }

    // 设置最新选中的锁
    public void setWifiLockInfo(WifiLockInfo cLockInfo) {
        // A null lock is ignored, so the previous selection and the stored SN remain.
        if (cLockInfo == null)
            return;

        this.cLockInfo = cLockInfo;
        // The stored SN lets getCurrentWifiLockInfo restore the selection when cLockInfo is null.
        PreferenceUtils.putString("lastDeviceSN",cLockInfo.getWifiSN());
    }

    // type adType  0支持 1不支持 2设置失败    3 请求失败
    public MutableLiveData<String> getAdType() {
        return adType;
    }

    /** The devices of the last refresh, as the home screen lists them. */
    public LiveData<List<HomeShowBean>> getDeviceList() {
        return deviceList;
    }

    public LiveData<IllegalBatteryTips> isShowIllegalBatteryTips() {
        return showIllegalBatteryTips;
    }

    public LiveData<BleStateEvent> getBLEState() {
        return bleState;
    }

    public SingleLiveEvent<Integer> getOpenStatus() {
        return openStatus;
    }

    public MutableLiveData<AlarmCode> getAlarmBleDevice() {
        return alarmBleDevice;
    }

    public WifiLockInfo getCurrentWifiLockInfo() {
        // When nothing is selected but an SN was stored, the lock is looked up by that SN and, if
        // found, published as the current lock.
        if (cLockInfo == null && !TextUtils.isEmpty(PreferenceUtils.getString("lastDeviceSN",""))) {
            cLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(PreferenceUtils.getString("lastDeviceSN",""));
            if (cLockInfo != null)
                refreshCurrentDevice(cLockInfo);
        }

        return cLockInfo;
    }

    /**
     * Returns the admin flag of the lock with this SN. It prefers the selected lock's record and
     * falls back to HomeDeviceManager, and gives 0 when no record exists.
     */
    private int isAdmin(String wifiSN) {
        int isAdmin = 0;

        if (cLockInfo != null && cLockInfo.getWifiSN().equals(wifiSN)) {
            isAdmin = cLockInfo.getIsAdmin();
        } else {
            WifiLockInfo info = HomeDeviceManager.getInstance().getLockByWifiSn(wifiSN);
            if (info != null) {
                isAdmin = info.getIsAdmin();
            }
        }
        return isAdmin;
    }

    /**
     * True only when the selected home item holds a WifiLockInfo whose SN equals the given one; an
     * empty selection or a non-lock item gives false.
     */
    private boolean isCurrentDevice(String wifiSN) {
        HomeShowBean homeShowBean = currentDeviceLiveData.getValue();
        if (homeShowBean == null) return false;
        if (homeShowBean.getObject() instanceof WifiLockInfo) {
            return ((WifiLockInfo) homeShowBean.getObject()).getWifiSN().equals(wifiSN);
        }
        return false;
    }

    /**
     * An alarm only refreshes the selected lock's view, and only when the alarm's lock is known
     * and is the selected one.
     */
    private void onAlarmTips(WifiLockAlarmBean wifiLockAlarmBean) {
        wifiLockAlarmBean.getEventparams();

        WifiLockInfo wifiLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(wifiLockAlarmBean.getWfId());

        if (wifiLockInfo == null)
            return;

        if (isCurrentDevice(wifiLockInfo.getWifiSN())) {
            refreshCurrentDevice(wifiLockInfo);
        }
    }

    /**
     * Subscribes to MQTT messages and routes each by its "eventtype" field. It does nothing when
     * the service does not exist yet. Any earlier subscription is disposed first, so only one
     * stays active.
     */
    private void initMqttServiceLis() {
        if (MyApplication.getInstance().getMqttService() == null) {
            return;
        }
        if (onMqttDis != null && !onMqttDis.isDisposed()) {
            onMqttDis.dispose();
        }
        addDisposable(onMqttDis = MyApplication.getInstance().getMqttService().listenMqttMessage()
                .compose(ResultTransformers.applySchedulers())
                .subscribe(kl -> {
                    Logger.debug("onDeviceStateLis:" + kl.toString());
                    String eventType = "";
                    String payload = kl.getPayload();
                    // The JSONObject is built outside the try, so a payload that is not JSON ends
                    // this subscription. The error handler further down then subscribes again.
                    JSONObject jsonObject = new JSONObject(payload);
                    try {
                        // A payload without "eventtype" leaves the type empty, and the default
                        // case ignores it.
                        if (payload.contains("eventtype")) {
                            eventType = jsonObject.getString("eventtype");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (eventType) {
                        case "action":
                            WifiLockActionBean wifiLockActionBean = new Gson().fromJson(payload, WifiLockActionBean.class);

                            if (wifiLockActionBean != null && wifiLockActionBean.getEventparams() != null) {

                                // The record update runs in a callable, and the selected-lock
                                // refresh and battery tip are handled in the subscriber.
                                addDisposable(Observable.fromCallable(() -> {
                                    WifiLockInfo info = HomeDeviceManager.getInstance().applyActionEvent(wifiLockActionBean.getWfId(), wifiLockActionBean);
                                    MyApplication.getInstance().updateWifiLockAction(wifiLockActionBean.getWfId(),wifiLockActionBean);
                                    return info;
                                })
                                        .compose(ResultTransformers.applySchedulers())
                                        .subscribe(info -> {
                                            if (info != null && isCurrentDevice(info.getWifiSN())) {
                                                refreshCurrentDevice(info);
                                            }
                                            // For locks with function 169, a power status of 0 in
                                            // the action marks the battery as illegal.
                                            if (info!=null&& FunctionUtil.containsAnyFunction(info.getFunctionSet(),169)){
                                                illegalBatteryEvent(wifiLockActionBean.getWfId(),wifiLockActionBean.getEventparams().getPowerStatus()==0);
                                            }

                                        }));
                            }

                            break;
                        case "record":
                            WifiLockOperationBean wifiLockOperationBean = new Gson().fromJson(kl.getPayload(), WifiLockOperationBean.class);

                            // An event without parameters is treated as an empty parameter object,
                            // so its event code is read from defaults.
                            if (wifiLockOperationBean != null && wifiLockOperationBean.getEventtype().equals("record")) {
                                WifiLockOperationBean.EventparamsBean eventparams = wifiLockOperationBean.getEventparams();
                                if (eventparams == null) {
                                    eventparams = new WifiLockOperationBean.EventparamsBean();
                                }

                                // Event code 15 reconnects BLE, refreshes the list from the
                                // server, and shows a notification built from the lock nickname
                                // (or the SN when the lock is unknown) and the reset strings.
                                if (eventparams.getEventCode() == 15) {
                                    BleManager.getInstance().reconnectAll();
                                    WifiLockInfo wifiLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(wifiLockOperationBean.getWfId());
                                    refreshDevice(new RefreshBean("reportDeviceRec ：" + wifiLockOperationBean.getWfId()));
                                    Context context = BaseMvvmApplication.getInstance().getApplicationContext();
                                    NotificationHelper2.showNotification(
                                            MyApplication.getInstance(),
                                            context.getResources().getString(R.string.reset),
                                            (wifiLockInfo != null ? wifiLockInfo.getLockNickname() : wifiLockOperationBean.getWfId()) + context.getResources().getString(R.string.restore_factory_settings),
                                            R.mipmap.main_ic_launcher,
                                            new Intent(MyApplication.getInstance(), MainActivity.class)
                                    );
                                }

                                // Open status is updated only for the selected lock; records for
                                // other locks do only the code-15 handling.
                                if (isCurrentDevice(wifiLockOperationBean.getWfId()))
                                    wifiLockOperationEvent(wifiLockOperationBean.getWfId(),eventparams,wifiLockOperationBean.getTimestamp());
                            }
                            break;
                        case "alarm":
                            WifiLockAlarmBean wifiLockAlarmBean = new Gson().fromJson(payload, WifiLockAlarmBean.class);
                            if (wifiLockAlarmBean != null && wifiLockAlarmBean.getEventparams() != null) {
                                onAlarmTips(wifiLockAlarmBean);
                            }
                            break;
                            case "Message":
                                try {
                                    // getString throws when "connectState" is missing, so the
                                    // catch handles that case and the null test never decides
                                    // anything.
                                    if (jsonObject.getString("connectState") != null) {
                                        String wfId = kl.getWfId();
                                        // The selected lock's record is updated in place; any
                                        // other lock triggers a server refresh instead.
                                        if (cLockInfo != null && TextUtils.equals(wfId,cLockInfo.getWifiSN())) {
                                            cLockInfo.setConnectState(jsonObject.getString("connectState"));
                                            refreshCurrentDevice(cLockInfo);
                                        } else {
                                            refreshDevice(new RefreshBean("connectState " + wfId + " : " + jsonObject.getString("connectState")));
                                        }
                                    }
                                } catch (JSONException e) {
                                    Logger.debug("Message - lis error : " + e.getMessage());
                                }
                            break;
                        default:
                            break;
                    }

                }, throwable -> {
                    // Each error re-runs the setup, so the MQTT listener is resubscribed after any
                    // failure in a handler.
                    Logger.debug("shareviewmodel - lis error : " + throwable.getMessage());
                    initMqttServiceLis();
                }));
    }

    /**
     * 删除只是标记，刷新后才会真正移除
     *
     * @param wifiSN 智能锁wifi序列号
     */
    public void putDeviceIsDeleteTag(String wifiSN) {
        deleteDevicesFlag.put(wifiSN,true);
    }
    public boolean isDeleteTagForDeviceByWifiSN(String wifiSN) {
        // Unknown SNs give false, because a missing entry is not Boolean.TRUE.
        return Boolean.TRUE.equals(deleteDevicesFlag.get(wifiSN));
    }




    /**
     * wifi 锁 操作返回
     *
     * @param wifiSN
     * @param eventparamsBean
     */
    private void wifiLockOperationEvent(String wifiSN, WifiLockOperationBean.EventparamsBean eventparamsBean,String timeStamp) {
        // The selected lock uses the record held by the home item; others are looked up in
        // HomeDeviceManager.
        WifiLockInfo lockInfo;
        boolean currentDevice = isCurrentDevice(wifiSN);
        if (currentDevice) {
            lockInfo = (WifiLockInfo) currentDeviceLiveData.getValue().getObject();
        } else {
            lockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(wifiSN);
        }

        // Only event type 1 changes the open time and status. Codes 1, 2 and 3 become the same
        // open status, and other codes keep the previous one. The record is saved and its status
        // posted whatever the type.
        if (eventparamsBean.getEventType() == 1) {
            lockInfo.setOpenLockTimeStamp(Long.parseLong(timeStamp));
            if (eventparamsBean.getEventCode() == 1) {
                lockInfo.setOpenStatus(1);
            } else if (eventparamsBean.getEventCode() == 3){
                lockInfo.setOpenStatus(3);
            }else if(eventparamsBean.getEventCode() == 2){
                lockInfo.setOpenStatus(2);
            }



        }
        WifiLockInfoHelper.getInstance().saveInfo(lockInfo);
        openStatus.postValue(lockInfo.getOpenStatus());
        if (currentDevice) {
            refreshCurrentDevice(lockInfo);
        }
    }

    /**
     * Success and failure both post the result to httpUserTaskResult; a transport error posts
     * nothing.
     */
    public void devUserTask(String devtId) {
        ApiRequests2.getDevUserTask(devtId)
                .subscribe(new ResultObserver<BaseResult<DevUserTaskbean>>() {
                    @Override
                    public void onSuccess(BaseResult<DevUserTaskbean> devUserTaskbeanBaseResult) {
                        httpUserTaskResult.postValue(devUserTaskbeanBaseResult);


                    }


                    @Override
                    public void onFailed(BaseResult<DevUserTaskbean> devUserTaskbeanBaseResult) {
                        httpUserTaskResult.postValue(devUserTaskbeanBaseResult);
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        super.onError(e, message);
                    }


                });
    }

    public void refreshDevice(RefreshBean refreshBean) {
        // Fetches the devices from the server. A response with no data leaves the list and
        // selection unchanged.
        rxMethodDebouncer.debounce(() -> HomeDeviceManager.getInstance().getDevices(true, sh -> {
            if (sh.getData() != null) {
                dataResultHandle(sh.getData());
            }
        }));
    }

    /**
     * Rebuilds the list from HomeDeviceManager's cached items without a server call.
     */
    public void refreshDeviceFromLocal(RefreshBean refreshBean) {
        dataResultHandle(HomeDeviceManager.getInstance().getHomeShowBeans());
    }


    /**
     * Posts the list first. It then clears the delete marks of the locks in the list and
     * refreshes the selected lock.
     */
    private void dataResultHandle(List<HomeShowBean> data) {
        deviceList.postValue(data);

        for (HomeShowBean homeShowBean : data) {
            if (homeShowBean.getObject() instanceof WifiLockInfo) {
                WifiLockInfo wifiLockInfo = (WifiLockInfo) homeShowBean.getObject();
                // A lock that is still in the list loses its delete mark here.
                deleteDevicesFlag.remove(wifiLockInfo.getWifiSN());
                if (isCurrentDevice(wifiLockInfo.getWifiSN())) {
                    refreshCurrentDevice(wifiLockInfo);
                }
            }
        }
    }

    /**
     * setValue, not postValue, so this must run on the main thread.
     */
    private void refreshCurrentDevice(WifiLockInfo info) {
        currentWiFiLockInfo.setValue(info);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing the debouncer stops pending refreshes from running after the model is cleared.
        rxMethodDebouncer.dispose();
        BleManager.getInstance().reconnectAll();
        Logger5.log("app onCleared");
    }

    public void onDeviceStateLis() {
        onRefreshLis();
        // 保证初始化
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // Polls every 200 ms on its own thread until the MQTT service exists. It then attaches the
        // message and lock-setting listeners once and shuts the executor down.
        scheduledExecutorService.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        if (MyApplication.getInstance().getMqttService() != null) {

                            initMqttServiceLis();
                            scheduledExecutorService.shutdown();

                            // Lock settings from MQTT are applied to the stored record, and the
                            // result refreshes the selected lock when it matches.
                            addDisposable(MyApplication.getInstance().getMqttService().listenLockSetting()
                                    .subscribe(s -> {
                                        WifiLockInfo wifiSN = HomeDeviceManager.getInstance().applyLockSetting((String) s.get("wifiSN"), (LockSetBean) s.get("data"));
                                        if (wifiSN != null && isCurrentDevice(wifiSN.getWifiSN())) {
                                            refreshCurrentDevice(wifiSN);
                                        }
                                    }));


                        } else {
                            scheduledExecutorService.schedule(this, 200, TimeUnit.MILLISECONDS);
                        }
                    }
                });
    }

    public void onRefreshLis() {
        // Each app-level refresh request triggers a debounced server refresh.
        addDisposable(MyApplication.getInstance().getOnRefreshDeviceLis().compose(RxSchedulers.applySchedulers()).subscribe(b -> refreshDevice(new RefreshBean(ShareViewModel.class.getSimpleName()))));
    }


    public void scanAndConnectBleDevicesWithTips(Activity activity, String mac, PermissionTipsUtil.PermissionCallback callBack) {
        // A second call for the same MAC within 500 ms is dropped, so double taps start only one
        // scan.
        if (Objects.equals(lastDeviceMac, mac)) {
            if (System.currentTimeMillis() - lastDeviceTime < 500) {
                // 间隔小于500ms ，连续的点击
                Logger.debug("scan and connect already started");
                return;
            }
        }
        lastDeviceMac = mac;
        lastDeviceTime = System.currentTimeMillis();

        // Location service, then Bluetooth, must be on. Either one missing shows its dialog and
        // cancels the caller. When Bluetooth is off, the BLE service also disconnects all devices.
        if (!LocationHelper.isLocationEnabled(AppContextHolder.getContext())) {
            PermissionTipsUtil.getInstance().dismissDialog();
            PermissionTipsUtil.getInstance().showLocationServiceIsCLoseDialog(activity);
            if (callBack != null) {
                callBack.cancel();
            }
            return;
        }

        if (!BleManager.getInstance().isBluetoothEnabled()) {
            PermissionTipsUtil.getInstance().dismissDialog();
            if (MyApplication.getInstance().getBleService() != null) {
                MyApplication.getInstance().getBleService().disconnectAll();
            }
            PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(activity);
            if (callBack != null) {
                callBack.cancel();
            }
            return;
        }
        PermissionTipsUtil.getInstance().requestLocationAndBluetooth().setCallBack(new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                if (callBack != null) {
                    callBack.onPermissionGranted();
                }
                // With no MAC and a things-model lock, the scan is by name: "KDS" plus the SN from
                // index 10 on. A 14-character SN keeps its last four characters. A non-things lock
                // with no MAC starts nothing.
                if (TextUtils.isEmpty(mac) && getCurrentWifiLockInfo().getIsThingModel() == 1) {
                    scanDevicesName("KDS" + cLockInfo.getWifiSN().substring(10, cLockInfo.getWifiSN().length()));
                } else if (!TextUtils.isEmpty(mac)) {
                    scanAndConnectBleDevices(mac);
                }
            }

            @Override
            public void onPermissionDenied() {
                if (callBack != null) {
                    callBack.onPermissionDenied();
                }
            }

            @Override
            public void cancel() {
                if (callBack != null) {
                    callBack.cancel();
                }
            }
        }).callPermission(activity);
    }

    /** The same, for callers that handle only the grant (a lambda). */
    public void scanAndConnectBleDevicesWithTips(Activity activity, String mac, PermissionTipsUtil.CallBack callBack) {
        scanAndConnectBleDevicesWithTips(activity, mac, new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                callBack.onPermissionGranted();
            }
        });
    }

    @SuppressLint("CheckResult")
    public void getProductResource(String productId, String type) {
        ApiRequests.getProductResource(productId, type)
                .subscribe(pr -> {
                    // Only a non-empty resource list is posted; an error is logged.
                    if (pr.getData().size() > 0) {
                        productResourceResult.postValue(pr);
                    }
                }, e -> Logger5.log(e.getMessage()));
    }

    /**
     * 扫描并连接ble蓝牙
     *
     * @param mac 蓝牙mac
     */
    public void scanAndConnectBleDevices(@NonNull String mac) {
        // Known devices are checked first in BleManager, then in this model's discovered map,
        // before any scan.
        BleDevice findUpDevice = BleManager.getInstance().findDevice(mac);
        if (findUpDevice == null) {
            findUpDevice = bleDevices.get(mac);//从发现集合中查找是否有该设备
        }
        // A known ordinary device connects at once. A things-model device, or one not found, goes
        // through a scan.
        if (findUpDevice != null && !findUpDevice.isThingsModeDevice()) {
            connectBleDevice(findUpDevice);
        } else {
            // Things-model locks are found by name, as in scanAndConnectBleDevicesWithTips, rather
            // than by MAC.
            if (getCurrentWifiLockInfo().getIsThingModel() == 1) {
                scanDevicesName("KDS" + cLockInfo.getWifiSN().substring(10, cLockInfo.getWifiSN().length()));
                return;
            }
            scanDevices(mac);
        }

        Logger.debug("scanAndConnectBleDevices " + mac);
    }

    /**
     * 扫描蓝牙
     *
     * @param mac 蓝牙mac
     */
    public void scanDevices(String mac) {
        // Repeats for the same MAC within 500 ms are ignored.
        if (Objects.equals(lastScanDevice, mac)) {
            if (System.currentTimeMillis() - lastScanDeviceTime < 500) {
                // 间隔小于500ms ，连续的点击
                Logger.debug("scan already started");
                return;
            }
        }

        BleManager.getInstance().stopScan();
        ScanConfig scanConfig = new ScanConfig();
        // The scan is filtered by MAC and stops after 30 seconds.
        scanConfig.setMac(mac).setTimeout(30 * 1000);
        lastScanDevice = mac;
        lastScanDeviceTime = System.currentTimeMillis();
        BleManager.getInstance().startScanWithFilter(scanConfig, new BleScanCallback2() {
            @Override
            public void onDeviceFound(BleDevice bleDevice) {
            }
            @Override
            public void onScanError(int errorCode) {
                BleScanCallback2.super.onScanError(errorCode);
            }

            @Override
            public void onDeviceMatched(BleDevice bleDevice) {
                // The first matched device with this exact MAC stops the scan, becomes cBleDevice
                // and is connected.
                if (bleDevice.getDeviceMAC().equals(mac)) {
                    BleManager.getInstance().stopScan();
                    cBleDevice = bleDevice;
                    connectBleDevice(bleDevice);
                }
            }
            @Override
            public void onScanFinished(List<BleDevice> scanResultList, int errorCode) {
                // Failure is posted only when the scanned MAC is still the selected lock's MAC, so
                // stale scans do not affect the current lock. Code 10 always posts -3; code 12
                // posts it only if the device is not connected.
                String currentBleMac = getCurrentBleMac();
                if (Objects.equals(currentBleMac, mac)) {
                    if (10 == errorCode) {
                        bleState.postValue(new BleStateEvent(-3));
                    } else if (12 == errorCode) {
                        if (!BleManager.getInstance().isDeviceConnected(mac)) {
                            bleState.postValue(new BleStateEvent(-3));
                        }
                    }
                }
                Logger.info("callback onScanFinished code=%d mac=%s->%s", errorCode, mac, currentBleMac);
            }
        });
    }
    /**
     * 扫描ble蓝牙
     */
    public void scanDevicesName(String name) {
        BleManager.getInstance().stopScan();
        ScanConfig scanConfig = new ScanConfig();
        // The scan is filtered by name and stops after 15 seconds; there is no guard against
        // repeats here.
        scanConfig.setName(name).setTimeout(15 * 1000);
        BleManager.getInstance().startScanWithFilter(scanConfig, new BleScanCallback2() {
            @Override
            public void onDeviceFound(BleDevice bleDevice) {
            }

            @Override
            public void onScanError(int errorCode) {
                BleScanCallback2.super.onScanError(errorCode);
            }

            @Override
            public void onDeviceMatched(BleDevice bleDevice) {
                if (bleDevice.getDeviceName().equals(name)) {
                    BleManager.getInstance().stopScan();
                    cBleDevice = bleDevice;
                    // When the lock's WiFi SN contains the device SN from index 3 on, the found
                    // MAC is saved for that lock before connecting.
                    if (cLockInfo.getWifiSN().contains(cBleDevice.getDeviceSN().substring(3))) {
                        HomeDeviceManager.getInstance().saveMacForSn(cLockInfo.getWifiSN(),cBleDevice.getDeviceMAC());
                    }
                    connectBleDevice(cBleDevice);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList, int errorCode) {
                // Unlike scanDevices, codes 10 and 12 post -3 without checking whether the device
                // is connected or still selected.
                if (10 == errorCode) {
                    bleState.postValue(new BleStateEvent(-3));
                } else if (12 == errorCode) {
                    bleState.postValue(new BleStateEvent(-3));
                }
            }
        });
    }




    public BleDevice getBleDevice() {
        return cBleDevice;
    }

    public BleDevice getBleDeviceByMac(@NonNull String mac) {
        // Looks in order at BleManager's current device, the last scanned device, BleManager's
        // known devices and the discovered map. It returns the first one matching the MAC, or
        // null.
        BleDevice result;
        result = BleManager.getInstance().getBleDevice();
        if (result != null) {
            if (TextUtils.equals(result.getDeviceMAC(), mac)) {
                return result;
            }
        }
        result = cBleDevice;
        if (result != null) {
            if (Objects.equals(result.getDeviceMAC(), mac)) {
                return result;
            }
        }
        result = BleManager.getInstance().findDevice(mac);
        if (result != null) {
            return result;
        }
        result = bleDevices.get(mac);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * These three getters return an empty string, never null, when nothing is selected or the
     * field is blank.
     */
    public String getCurrentBlePwd() {
        WifiLockInfo currentWifiLockInfo = getCurrentWifiLockInfo();
        if (currentWifiLockInfo == null) {
            return "";
        }
        return !TextUtils.isEmpty(currentWifiLockInfo.getBlePwd()) ? currentWifiLockInfo.getBlePwd() : "";
    }

    public String getCurrentBleMac() {
        WifiLockInfo currentWifiLockInfo = getCurrentWifiLockInfo();
        if (currentWifiLockInfo == null) {
            return "";
        }
        return !TextUtils.isEmpty(currentWifiLockInfo.getBleMac()) ? currentWifiLockInfo.getBleMac() : "";
    }

    public String getCurrentBleEsn() {
        WifiLockInfo currentWifiLockInfo = getCurrentWifiLockInfo();
        if (currentWifiLockInfo == null) {
            return "";
        }
        return !TextUtils.isEmpty(currentWifiLockInfo.getBleEsn()) ? currentWifiLockInfo.getBleEsn() : "";
    }

    public MutableLiveData<LockChangeMode> getLockChangeModeBits() {
        return lockChangeMode;
    }

    public Map getAppSaveData() {
        String phoneModel = Build.BRAND + " " + Build.MODEL;
        String lang = "";
        // Any language code containing "zh" is sent as zh_CN, and all others as en_US.
        if (LanguageUtil.getLanguage().contains("zh")) {
            lang = "zh_CN";
        } else {
            lang = "en_US";
        }

        String uid = MyApplication.getInstance().getUid();
        String systemVersion = Build.VERSION.RELEASE;
        String token = UserSession.getInstance().getToken();
        // The timestamp is in milliseconds, as a string.
        String timer = System.currentTimeMillis() + "";
        Map map = new HashMap();
        map.put("phoneModel", phoneModel);
        map.put("appVersion", "6.10.0");
        map.put("lang", lang);
        map.put("uid", uid);
        map.put("source", "Android");
        map.put("systemVersion", systemVersion);
        map.put("bundleName", "com.selsavex.lock");
        map.put("token", token);
        map.put("timer", timer);
        map.put("sourceRegion", AppEnv.getRegion());
        // The admin flag is added only when a lock is selected.
        if (cLockInfo != null) {
            map.put("isAdmin", cLockInfo.getIsAdmin());
        }

        return map;
    }

    /**
     * 判断设备是否连接
     *
     * @param deviceMac
     * @return
     */
    public boolean isBleConnect(@NonNull String deviceMac) {
        return BleManager.getInstance().isDeviceConnected(deviceMac);
    }

    public boolean isBleAuth(@NonNull String deviceMac) {
        // True only when a connection exists for this MAC and has finished authentication.
        BleConnection2 bleConnection2 = BleManager.getInstance().getConnectionByMac(deviceMac);
        if (bleConnection2 != null && bleConnection2.isAuthenticated()) {
            return true;
        }
        return false;
    }

    /**
     * 判断设备是否服务完成
     *
     * @param deviceMac
     * @return
     */
    public boolean isBleReady(@NonNull String deviceMac) {
        return BleManager.getInstance().isDeviceReady(deviceMac);
    }

    private Observable<Long> createRetryObservable(Observable<Throwable> throwableObservable, AtomicInteger atomicInteger) {
        // Allows at most two retries, 100 ms and then 200 ms after the errors. Each retry
        // increments the counter that handleSyncError reads. The first failure retries after 100
        // ms with the count at 1, and the second after 200 ms with the count at 2. A third failure
        // sees 2, posts -3 and reconnects instead of failing the stream.
        return throwableObservable
                .zipWith(Observable.range(1, 2), (throwable, integer) -> {

                    return integer;
                })
                .flatMap(integer -> {
                    atomicInteger.getAndIncrement();
                    return Observable.timer(integer * 100, TimeUnit.MILLISECONDS);
                });
    }


    public void orderCloudStorageData(String wechatId, String tOpenId, String wechatOpenId, boolean provisionalAuth, String type, Map map) {
        // Failure posts the result alone; success also records the type the caller passed.
        ApiRequests.saveWechatPopupData(wechatId, tOpenId, wechatOpenId, provisionalAuth, map)
                .subscribe(
                        new ResultObserver<BaseResult>() {
                            @Override
                            public void onFailed(BaseResult result) {
                                SaveCloudStorageBean saveCloudStorageBean = new SaveCloudStorageBean();
                                saveCloudStorageBean.setResult(result);
                                orderSaveCloudStorageData.postValue(saveCloudStorageBean);
                            }

                            @Override
                            public void onSuccess(BaseResult result) {
                                SaveCloudStorageBean saveCloudStorageBean = new SaveCloudStorageBean();
                                saveCloudStorageBean.setResult(result);
                                saveCloudStorageBean.setType(type);
                                orderSaveCloudStorageData.postValue(saveCloudStorageBean);
                            }
                        }
                );
    }

    public void saveCloudStorageData(String smartDeviceId, String openId, Map map) {
        // The flag sent depends on whether the selected lock's function set has function 211.
        ApiRequests.saveWechatCloudData(smartDeviceId, openId, "",
                FunctionUtil.containsAnyFunction(getCurrentWifiLockInfo().getFunctionSet(),211), false, map)
                .subscribe(
                        new ResultObserver<BaseResult>() {
                            @Override
                            public void onFailed(BaseResult result) {
                                SaveCloudStorageBean saveCloudStorageBean = new SaveCloudStorageBean();
                                saveCloudStorageBean.setResult(result);
                                cloudStorageData.postValue(saveCloudStorageBean);
                            }

                            @Override
                            public void onSuccess(BaseResult result) {
                                SaveCloudStorageBean saveCloudStorageBean = new SaveCloudStorageBean();
                                saveCloudStorageBean.setResult(result);
                                cloudStorageData.postValue(saveCloudStorageBean);
                            }
                        }
                );
    }

    public void cloudActiveCode(String wechatId, String tOpenId, String previewThumbUrl, String type, Map map) {
        // The admin flag comes from isAdmin, which looks the wechatId up as a lock WiFi SN.
        ApiRequests.saveWechatDeviceData(wechatId, tOpenId, isAdmin(wechatId)
                , previewThumbUrl, map)
                .subscribe(
                        new ResultObserver<BaseResult>() {
                            @Override
                            public void onFailed(BaseResult result) {
                                SaveCloudStorageBean saveCloudStorageBean = new SaveCloudStorageBean();
                                saveCloudStorageBean.setResult(result);
                                cloudActiveCode.postValue(saveCloudStorageBean);
                            }

                            @Override
                            public void onSuccess(BaseResult result) {
                                SaveCloudStorageBean saveCloudStorageBean = new SaveCloudStorageBean();
                                saveCloudStorageBean.setResult(result);
                                saveCloudStorageBean.setThumbUrl(previewThumbUrl);
                                saveCloudStorageBean.setType(type);
                                cloudActiveCode.postValue(saveCloudStorageBean);
                            }
                        }
                );
    }

    public void cloudTrajectories(String wechatId, String tOpenId, Map map) {
        ApiRequests.saveWechatRecordData(wechatId, tOpenId, map)
                .subscribe(
                        new ResultObserver<BaseResult>() {
                            @Override
                            public void onFailed(BaseResult result) {
                                SaveCloudStorageBean saveCloudStorageBean = new SaveCloudStorageBean();
                                saveCloudStorageBean.setResult(result);
                                cloudTrajectoriesData.postValue(saveCloudStorageBean);
                            }

                            @Override
                            public void onSuccess(BaseResult result) {
                                SaveCloudStorageBean saveCloudStorageBean = new SaveCloudStorageBean();
                                saveCloudStorageBean.setResult(result);
                                cloudTrajectoriesData.postValue(saveCloudStorageBean);
                            }
                        }
                );
    }


    /**
     * @param devtId         设备ID
     * @param key            设置项的key
     * @param value          设置项的key对应的value
     */
    public void setUserParam(String devtId, String key, String value) {

        ApiRequests.setWifiUserParam(devtId, key, value).subscribe(new ResultObserver<BaseResult<HomeADResult>>() {
            @Override
            public void onSuccess(BaseResult<HomeADResult> response) {
                // On success the sent value itself becomes the ad type; a failure posts "2".
                getAdType().postValue(value);
            }

            @Override
            public void onFailed(BaseResult<HomeADResult> response) {
                getAdType().postValue("2");
            }
        });
    }

    /**
     * @param wifiSN          设备ID
     */
    public void getUserParam(String wifiSN) {
        ApiRequests.getWifiUserParam(wifiSN).subscribe(new ResultObserver<BaseResult<String>>() {
            @Override
            public void onSuccess(BaseResult<String> response) {
                // A reply for a lock that is no longer selected is ignored.
                if (!TextUtils.equals(wifiSN, cLockInfo.getWifiSN())) {
                    return;
                }
                // A null or "0" value posts "0" and "1" posts "1"; any other value posts nothing.
                // A failed request posts "3".
                if (response.getData() == null || response.getData().equals("0")) {
                    getAdType().postValue("0");
                } else if (response.getData().equals("1")) {
                    getAdType().postValue("1");
                }
            }

            @Override
            public void onFailed(BaseResult<String> response) {
                getAdType().postValue("3");
            }
        });

    }

    public void getRenewReminderCloudStatus(String wechatSN) {
        // Success and failure both post the response to reminderCloudStatusResult.
        ApiRequests.getRenewReminderStatus(wechatSN)
                .subscribe(new ResultObserver<BaseResult<ReminderCloudStatusBean>>() {
                    @Override
                    public void onSuccess(BaseResult<ReminderCloudStatusBean> response) {
                        reminderCloudStatusResult.postValue(response);
                    }

                    @Override
                    public void onFailed(BaseResult<ReminderCloudStatusBean> response) {
                        reminderCloudStatusResult.postValue(response);
                    }
                });
    }

    public void onAuthSuccessAfter(BleConnection2 connector) {
        // The protocol version is only logged.
        connector.getStateControl().readProtocolVersion(new BleCallback2<Integer>() {
            @Override
            public void onResult(Integer pVersion) {
                Logger.debug(connector.getBleDevice().getDeviceMAC() + " pVersion=" + pVersion);
            }
        });
        // The time sync ends in BleStateEvent 2 on success, so it must follow authentication.
        doSyncTime(connector);
        Logger.debug("callback onAuthSuccess");
        connector.getLockControl().setLockEventCallback(new LockEventCallback() {
            @Override
            public void onLockStateChange(LockStatusEvent statusEvent) {
                // Lock events become open status 2 when unlocked and 1 otherwise.
                int newStatus = statusEvent.isUnlock ? 2 : 1;
                openStatus.postValue(newStatus);
            }

            @Override
            public void onLockAlarmStatusChange(AlarmCode alarmCode) {
                Logger5.log("onLockAlarmStatusChange alarmCode=" + alarmCode + ", mac=" + connector.getBleDevice().getDeviceMAC());
                // Alarm values with nine or more digits only show a toast and stop there.
                if (String.valueOf(alarmCode.value).length() >= 9) {
                    Logger5.logEmpty("");
                    ToastUtils.showShort("alarmCode=" + alarmCode.value);
                    return;
                }
                // A reset alarm reconnects all devices and reports the reset. Any other alarm
                // removes this MAC from recMap, so a later reset can be reported again.
                if (alarmCode.isResetCode()) {
                    Logger.warn("release when reset");
                    BleManager.getInstance().reconnectAll();
                    reportDeviceRecInit(connector.getBleDevice().getDeviceMAC());
                } else {
                    recMap.remove(connector.getBleDevice().getDeviceMAC());
                }
            }

            @Override
            public void onLockModeEvent(LockChangeMode lockChangeMode) {
                Logger5.logWithTag("onLockModeEvent", lockChangeMode.toString());
            }
        });
    }

    public void reportDeviceRecInit(String deviceMac) {
        // Nothing is reported when no lock is selected or the selected lock already has its reset
        // status set.
        if (getCurrentWifiLockInfo() == null) return;
        if (getCurrentWifiLockInfo().getRestStatus()) return;

        if (recMap.containsKey(deviceMac)) {
            // 不再重复上传恢复出厂设置数据
            return;
        }
        // Alarm 64 is posted to alarm observers before the upload starts.
        AlarmCode alarmCode = new AlarmCode(64);
        alarmBleDevice.postValue(alarmCode);
        // The MAC is marked before the upload, so repeated calls during the request do nothing.
        recMap.put(deviceMac, true);
        reportDeviceRec(deviceMac);
    }

    private void reportDeviceRec(String deviceMac) {
        // The upload needs a lock bound to this MAC, with function 137, and with its reset status
        // not already set.
        WifiLockInfo currentWifiLockInfo = HomeDeviceManager.getInstance().getLockByBleMac(deviceMac);
        if (currentWifiLockInfo == null) return;
        if (!FunctionUtil.isFunction137(currentWifiLockInfo.getFunctionSet())) {
            return;
        }
        if (currentWifiLockInfo.getRestStatus()) {
            Logger5.log("reportDeviceRec restStatus=true");
            return;
        }
        uploadResetStatus(currentWifiLockInfo, true);
    }

    private void uploadResetStatus(WifiLockInfo currentWifiLockInfo, boolean b) {
        // Success unmarks the lock's MAC, clears the selected lock's reset status and refreshes
        // the list. On failure the mark stays, so later calls skip the upload until something
        // removes it.
        ApiRequests.restoreFactory(currentWifiLockInfo.getWifiSN(), true)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult response) {
                        Logger5.log("上传恢复出厂设置状态成功 esn = " + currentWifiLockInfo.getBleEsn() + " | mac = " + currentWifiLockInfo.getBleMac());
                        recMap.remove(currentWifiLockInfo.getBleMac());
                        if (getCurrentWifiLockInfo() != null) {
                            HomeDeviceManager.clearRestStatus(getCurrentWifiLockInfo().getWifiSN());
                        }
                        refreshDevice(new RefreshBean("reportDeviceRec"));
                    }

                    @Override
                    public void onFailed(BaseResult response) {

                    }
                });
    }

    public void doSyncTime(BleConnection2 connection2) {
        // A null connection is ignored.
        if (connection2 == null) return;
        WifiLockInfo targetLock = HomeDeviceManager.getInstance().getLockByBleMac(connection2.getBleDevice().getDeviceMAC());
        boolean isUtc = false;
        if (targetLock != null) {
            isUtc = targetLock.isUseUTC();
        }
        // Record times are converted unless the bound lock uses UTC; a device with no bound lock
        // is converted.
        connection2.getBleDevice().setConvertRecordTime(!isUtc);

        AtomicInteger atomicInteger = new AtomicInteger();
        // Whole seconds since the epoch; the lock path multiplies them back to milliseconds.
        long unix = System.currentTimeMillis() / 1000;
        if (connection2.getBleDevice().isThingsModeDevice()) {
            syncTimeWithThingsModel(connection2, atomicInteger, unix);
        } else {
            syncTimeWithLock(connection2, targetLock, atomicInteger, unix);
        }
    }

    private void syncTimeWithLock(BleConnection2 connection2, WifiLockInfo targetLock, AtomicInteger atomicInteger, long unix) {
        long unixMillis = unix * 1000;
        // The offset is taken for this instant, so daylight saving is included. With no bound lock
        // the phone's zone is used; a zone at UTC+8 gives 28800000 ms.
        String zoneId = targetLock == null ? TimeZone.getDefault().getID() : targetLock.getZoneId();
        int offset = TimeZone.getTimeZone(zoneId).getOffset(unixMillis);
        // On a false result the connection is released without retrying; errors go to
        // handleSyncError.
        addDisposable(Observable
                .create(emitter -> connection2.getLockControl().syncTime(unixMillis, offset, true, new BleCallback2<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        if (aBoolean) {
                            bleState.postValue(new BleStateEvent(2, connection2.getBleDevice().getDeviceMAC()));
                        } else {
                            connection2.release();
                        }
                    }

                    @Override
                    public void onError(int code, Object data) {
                        handleSyncError(atomicInteger, emitter, code);
                    }
                }))
                .retryWhen(throwableObservable -> createRetryObservable(throwableObservable, atomicInteger))
                .compose(ResultTransformers.applySchedulers())
                .subscribe()
        );
    }

    private void handleSyncError(AtomicInteger atomicInteger, ObservableEmitter<Object> emitter, int code) {
        // The count reaches 2 only after both retries, so this path runs on the third consecutive
        // error.
        if (atomicInteger.get() == 2) {
            bleState.postValue(new BleStateEvent(-3));
            BleManager.getInstance().reconnectAll();
        } else {
            emitter.onError(new Throwable("errorCode = " + code));
        }
    }

    private void syncTimeWithThingsModel(BleConnection2 connection2, AtomicInteger atomicInteger, long unix) {
        // The things-model sync sends the seconds as an int and the selected lock's zone, with a
        // 30-second timeout.
        addDisposable(Observable
                .create(emitter -> connection2.getThingsModelControl()
                        .syncTime((int) unix, cLockInfo.getZoneId(),
                                30 * 1000, new BleCallback2<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean) {
                                if (aBoolean) {
                                    Logger.debug("syncTime Zone=" + cLockInfo.getZoneId()
                                            + ", time = " + unix);
                                    // The data callback is installed before state 2 is posted, so
                                    // frames arriving after readiness are dispatched.
                                    setOnBleThingsModelData(connection2);
                                    bleState.postValue(new BleStateEvent(2, connection2.getBleDevice().getDeviceMAC()));
                                } else {
                                    connection2.release();
                                }
                            }

                            @Override
                            public void onError(int code, Object data) {
                                Logger.debug("syncTime :" + ErrorCodes2.getErrorName(code));
                                handleSyncError(atomicInteger, emitter, code);
                            }
                        }))
                .retryWhen(throwableObservable -> createRetryObservable(throwableObservable, atomicInteger))
                .compose(ResultTransformers.applySchedulers())
                .subscribe()
        );
    }

    public void setOnBleThingsModelData(BleConnection2 deviceConnector) {
        if (deviceConnector == null) {
            Logger5.log("setOnBleThingsModelData deviceConnector is null");
            return;
        }
        deviceConnector.getThingsModelControl()
                .setThingsModelCallback(new BleDeviceCallback() {
                    @Override
                    public void onDeviceResult(BleDevice device, PacketFrame data) {
                        Logger.debug("onThingsModelData:" + data.toString());
                        byte[] payload = data.getPayload();
                        try {
                            // Frames are dispatched under the key model plus SN from index 3. A
                            // failure while dispatching is logged, so later frames are still
                            // handled.
                            ThingsModelManager.Companion.getInstance().dispatchData(
                                    device.getDeviceModel()
                                            + device.getDeviceSN().substring(3,
                                            device.getDeviceSN().length()), payload);
                        } catch (Exception e) {
                            Logger5.log("onThingsModelData crash " + e.getMessage());
                        }
                    }
                });
    }

    private void getConnectSessionKey(BleDevice device, String params) {
        // Sends the signed data to the server under the same model-plus-SN key. Either failure
        // posts -3.
        ThingsRequests
                .postCreateSessionKey(device.getDeviceModel()
                                + device.getDeviceSN().substring(3, device.getDeviceSN().length()),
                        params)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onError(Throwable e, String message) {
                        super.onError(e, message);
                        bleState.postValue(new BleStateEvent(-3));
                    }

                    @Override
                    public void onFailed(BaseResult result) {
                        bleState.postValue(new BleStateEvent(-3));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // The returned session key goes into the device's auth key before the time
                        // sync that uses the connection.
                        device.getAuthKey().setSessionKey((String) result.getData());
                        BleConnection2 deviceConnector = BleManager.getInstance().getConnectionByMac(device.getDeviceMAC());
                        // The sync is skipped when the connection was closed before the reply
                        // arrived.
                        if (deviceConnector != null) {
                            doSyncTime(deviceConnector);
                        }
                    }
                });
    }

    public void syncLockPassword(BleDevice device, String wifiSn, int pwdType) {
        // Reads the user codes of the type matching pwdType and uploads them. Type 255 reads every
        // kind at once.
        BleConnection2 connector = BleManager.getInstance().getConnection(device);
        connector.getLockControl()
                .readUserCodes(getCodeType(pwdType), new BleCallback2<WeekSchedule>() {
                    @Override
                    public void onResult(WeekSchedule weekSchedule) {
                        // For 255, the map is filled from code types 1, 3, 2, 5 and 7 as pwd,
                        // card, fingerprint, face and pvn.
                        if (pwdType == 255) {
                            HashMap hashMap = new HashMap();
                            hashMap.put("pwd", weekSchedule.getItems(1));
                            hashMap.put("card", weekSchedule.getItems(3));
                            hashMap.put("fingerprint", weekSchedule.getItems(2));
                            hashMap.put("face", weekSchedule.getItems(5));
                            hashMap.put("pvn", weekSchedule.getItems(7));
                            userInfoSync(wifiSn, pwdType, hashMap);
                        } else {
                            // Other types fill one category from the read items and leave the rest
                            // as empty lists.
                            HashMap syncTaskKey = getSyncTaskKey(pwdType, weekSchedule.getItems(getCodeType(pwdType)));
                            userInfoSync(wifiSn, pwdType, syncTaskKey);
                        }
                    }
                });
    }

    /**
     * Maps a password type to the lock's code type; for example, 4 gives 2 and 12 gives 7.
     * Unlisted types give 0.
     */
    private int getCodeType(int pwdType) {
        switch (pwdType) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 3:
                return 3;
            case 4:
                return 2;
            case 5:
                return 1;
            case 7:
                return 5;
            case 12:
                return 7;
            case 255:
                return 255;
        }
        return 0;
    }

    /**
     * Types 0, 1 and 5 fill pwd, 3 fills card, 4 fills fingerprint, 7 fills face and 12 fills pvn.
     * Any other type gives an empty map.
     */
    private HashMap getSyncTaskKey(int pwdType, List itemPws) {
        HashMap hashMap = new HashMap();
        switch (pwdType) {
            case 0:
            case 1:
                hashMap.put("pwd", itemPws);
                hashMap.put("card", new ArrayList());
                hashMap.put("fingerprint", new ArrayList());
                hashMap.put("face", new ArrayList());
                hashMap.put("pvn", new ArrayList());
                break;
            case 5:
                hashMap.put("pwd", itemPws);
                hashMap.put("card", new ArrayList());
                hashMap.put("fingerprint", new ArrayList());
                hashMap.put("face", new ArrayList());
                hashMap.put("pvn", new ArrayList());
                break;
            case 3:
                hashMap.put("pwd", new ArrayList());
                hashMap.put("card", itemPws);
                hashMap.put("fingerprint", new ArrayList());
                hashMap.put("face", new ArrayList());
                hashMap.put("pvn", new ArrayList());
                break;
            case 4:
                hashMap.put("pwd", new ArrayList());
                hashMap.put("card", new ArrayList());
                hashMap.put("fingerprint", itemPws);
                hashMap.put("face", new ArrayList());
                hashMap.put("pvn", new ArrayList());
                break;
            case 7:
                hashMap.put("pwd", new ArrayList());
                hashMap.put("card", new ArrayList());
                hashMap.put("fingerprint", new ArrayList());
                hashMap.put("face", itemPws);
                hashMap.put("pvn", new ArrayList());
                break;
            case 12:
                hashMap.put("pwd", new ArrayList());
                hashMap.put("card", new ArrayList());
                hashMap.put("fingerprint", new ArrayList());
                hashMap.put("face", new ArrayList());
                hashMap.put("pvn", itemPws);
                break;
        }
        return hashMap;
    }

    public void userInfoSync(String smartDeviceId, int pwdType, HashMap hashMap) {
        Logger5.log("userInfoSync" + hashMap);
        // Types 1 and 5 are sent as 0; all others, including 255, are sent as given.
        ApiRequests2.setPwdInfo(smartDeviceId, pwdType == 1 || pwdType == 5 ? 0 : pwdType, hashMap).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onError(Throwable e, String message) {
                super.onError(e, message);

                // A transport error is turned into a result with code -2, so observers get a
                // result on every outcome.
                BaseResult result = new BaseResult();
                result.setMsg(e.getMessage());
                result.setCode(-2);

                httpSyncResult.postValue(result);
            }

            @Override
            public void onFailed(BaseResult result) {
                httpSyncResult.postValue(result);
            }

            @Override
            public void onSuccess(BaseResult result) {
                httpSyncResult.postValue(result);
            }
        });
    }

}
