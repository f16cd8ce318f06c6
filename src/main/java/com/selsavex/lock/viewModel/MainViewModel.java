/*
 * Runs the app's main screen: it builds the three-page fragment list, tracks the selected page,
 * and, once init() is called, subscribes to MQTT and BLE event streams whose messages become
 * toasts, database rows, password-plan changes, LiveData values or an OTA dialog. init() first
 * fills the fragment list, then stores the MQTT service in mqttService, which every MQTT listener
 * checks; each listener silently does nothing when it is null, so that field must be set before
 * they run. Most subscriptions are handed to addDisposable from BaseViewModel. Separate one-shot
 * network calls check for a new app version, fetch an advertisement and upload the language, push
 * id, phone details and BLE firmware version.
 */
package com.selsavex.lock.viewModel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.AdvertiseMentBean;
import com.selsavex.lock.bean.CheckAppNewVersionBean;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock.publiclibrary.ble.bean.NewVersionBean;
import com.selsavex.lock.publiclibrary.ble.responsebean.BleDataBean;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.CatEyeEventBean;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.DeleteDeviceLockBean;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.GatewayLockAlarmEventBean;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.GatewayLockInfoEventBean;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.GatewayResetBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GatewayOtaNotifyBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GetBindGatewayStatusResult;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.publiclibrary.ota.ble.OTADialogActivity;
import com.selsavex.lock.push.PushIdUploader;
import com.selsavex.lock.reactnative.fragment.ExtendsReactFragment;
import com.selsavex.lock.ui.adapter.MainPagerAdapter;
import com.selsavex.lock.ui.home.HomeFragment;
import com.selsavex.lock.ui.my.PersonalCenterFragmentV6;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.greenDao.bean.CatEyeEvent;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockAlarmEventDao;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockPwd;
import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;
import com.selsavex.lock.utils.greenDao.db.GatewayLockAlarmEventDaoDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONObject;

import unnamed.LockApi;
import unnamed.RxSchedulers;
import unnamed.BleAlarmUtil;
import unnamed.SpUtil;
import unnamed.CatEyeManager;
import unnamed.MqttData;
import unnamed.Logger5;
import unnamed.ResultObserver;
import unnamed.ByteUtils3;
import unnamed.PreferenceUtils;
import unnamed.UserSession;
import unnamed.HomeDeviceManager;
import unnamed.ApiRequests2;
import unnamed.PasswordPlanRepository;
import unnamed.HttpObserver;

/**
 * ViewModel behind the main screen; UI code reads its LiveData getters, while the anonymous
 * observers inside reach the private fields through the static accessors near the end of the
 * class.
 */
public class MainViewModel extends BaseViewModel {
    /**
     * Preference key holding the time in milliseconds at which the new-version dialog was last
     * dismissed; saveAppDialogTime() writes it and checkNewVersion() reads it to apply the
     * interval rule.
     */
    public final static String LASTNEWAPPCANCELTIME="lastNewAppCancelTime";
    /**
     * Password-plan store that getLockPwdInfoEvent() updates from Zigbee lock "info" events,
     * alongside the GatewayLockPwd table kept by listenCatEyeEvent().
     */
    private PasswordPlanRepository manager = new PasswordPlanRepository();
    /**
     * Backing LiveData for the four getters below; values are set with postValue from network or
     * stream callbacks, and observers get them on the main thread.
     */
    private final MutableLiveData<GatewayOtaNotifyBean> _gatewayOtaNotifyBean = new MutableLiveData<>();
    private final MutableLiveData<CateEyeInfo> _cateEyeInfo = new MutableLiveData<>();
    private final MutableLiveData<CheckAppNewVersionBean> _newVersion = new MutableLiveData<>();
    private final MutableLiveData<AdvertiseMentBean> _advertiseMentBean = new MutableLiveData<>();

    public MutableLiveData<CheckAppNewVersionBean> getNewVersion() {
        return _newVersion;
    }

    public MutableLiveData<AdvertiseMentBean> getAdvertiseMentBean() {
        return _advertiseMentBean;
    }

    public MutableLiveData<CateEyeInfo> getCateEyeInfo() {
        return _cateEyeInfo;
    }

    public MutableLiveData<GatewayOtaNotifyBean> getGatewayOtaNotifyBean() {
        return _gatewayOtaNotifyBean;
    }

    /**
     * Taken from the application in init(); it stays null until then, and every MQTT listener
     * checks it first and does nothing without it.
     */
    private MqttService mqttService;

    /**
     * Watches all MQTT data-back messages and, for those whose func is "otaApprovate", parses the
     * payload into a GatewayOtaNotifyBean and posts it for getGatewayOtaNotifyBean() observers.
     * Errors are swallowed by the empty error consumer.
     */
    private void listenGatewayOTA(){
        if (mqttService!=null){
            addDisposable(mqttService.listenerDataBack()
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData mqttData) throws Exception {
                            // Unlike the other MQTT listeners, this one filters inside the
                            // consumer instead of with filter(), and it also guards against a null
                            // message.
                            if (mqttData!=null && "otaApprovate".equals(mqttData.getFunc())) {
                                Gson gson = new Gson();
                                GatewayOtaNotifyBean gatewayOtaNotifyBean = gson.fromJson(mqttData.getPayload(), GatewayOtaNotifyBean.class);
                                _gatewayOtaNotifyBean.postValue(gatewayOtaNotifyBean);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    }));
        }
    }

    /**
     * Holds the page fragments once initViewPager() posts them; the mainFragments binding adapter
     * turns this list into the ViewPager2 adapter.
     */
    private final MutableLiveData<List<Fragment>> fragmentsLiveDatas = new MutableLiveData<>();

    //主页数据
    private final MutableLiveData<Integer> pageIndex = new MutableLiveData<>(0);

    /**
     * Updates the selected page only when it differs, so observers are not notified again for the
     * same index; setValue means this must be called on the main thread.
     */
    public void changeIndex(int index) {

        // pageIndex starts at 0, so unboxing getValue() here does not meet a null value unless
        // something else stores one.
        if (index == pageIndex.getValue()) return;
        pageIndex.setValue(index);
    }

    public MutableLiveData<Integer> getPageIndex() {
        return pageIndex;
    }

    /**
     * Both getters return the same LiveData, so observing either one gives the same fragment list.
     */
    public LiveData<List<Fragment>> getListFragment() {
        return fragmentsLiveDatas;
    }

    public LiveData<List<Fragment>> getFragments() {
        return fragmentsLiveDatas;
    }

    /**
     * Data-binding adapter for the "mainFragments" attribute; a null list, as before
     * initViewPager() has posted, leaves the pager untouched, and each non-null list builds a new
     * MainPagerAdapter.
     */
    @BindingAdapter(value = {"mainFragments"})
    public static void mainFragments(ViewPager2 pager, List<Fragment> list) {
        if (list == null) return;
        // Swiping is turned off, so the visible page changes only when code sets the pager's
        // current item.
        pager.setUserInputEnabled(false);
        // With state saving turned off, the pager does not save or restore its own state across
        // recreation.
        pager.setSaveEnabled(false);
        // The cast requires the pager's context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        MainPagerAdapter pagerAdapter = new MainPagerAdapter((FragmentActivity) pager.getContext(), list);
        pager.setAdapter(pagerAdapter);
    }

    /**
     * Entry point that wires everything; the call order matters because mqttService is assigned
     * after initViewPager() but before the MQTT listeners, which all return without subscribing
     * when it is null.
     */
    public void init() {
        //初始化viewPager
        initViewPager();
        // Must come before getPublishNotify() and the other MQTT listeners, since each one reads
        // this field once when it subscribes.
        mqttService = MyApplication.getInstance().getMqttService();
        //从mqtt获取网关推送过来的状态
        getPublishNotify();

        listenCatEyeEvent();
        listerBleVersion();
        listenGatewayOTA();
        gatewayResetListener();
        getLockPwdInfoEvent();
        //查询app最新版本
        checkNewVersion();

        // Cat-eye support is started only when the device list already holds a cat-eye device.
        boolean hasCatEye = HomeDeviceManager.getInstance().hasCatEyeDevice();
        if (hasCatEye) {
            CatEyeManager.getInstance().init();
        }
        Logger5.log("hasCatEyeDevice="+hasCatEye);
    }

    //查询app最新版本
    private void checkNewVersion() {
        // The result goes to _newVersion only if the call succeeds, carries a non-empty app
        // version and passes the display-frequency rule below.
        ApiRequests2.checkAppNewVersion().subscribe(new ResultObserver<BaseResult<CheckAppNewVersionBean>>() {
            @Override
            public void onFailed(BaseResult<CheckAppNewVersionBean> checkNewVersionBeanResponseBean) {
                Logger5.log(checkNewVersionBeanResponseBean.toString());
            }

            @Override
            public void onSuccess(BaseResult<CheckAppNewVersionBean> checkNewVersionBeanResponseBean) {

                // A response that reached onSuccess can still report failure through isSuccess();
                // in that case nothing is posted.
                if (checkNewVersionBeanResponseBean.isSuccess()) {
                    // Without data or with an empty version string there is nothing to show, so
                    // the dialog is skipped.
                    if (checkNewVersionBeanResponseBean.getData() == null || TextUtils.isEmpty(checkNewVersionBeanResponseBean.getData().getAppVersion())) {
                        return;
                    }
                    try {
                        boolean needShowDialog = false;
                        // A displayFrequency of "1" shows the dialog on every check; any other
                        // value applies the day-based interval measured from the last dismissal.
                        if (TextUtils.equals(checkNewVersionBeanResponseBean.getData().getDisplayFrequency(), "1")) {
                            //每次都显示
                            needShowDialog = true;
                        } else {
                            long lastUpdateVersionShowTime = PreferenceUtils.getLong("protect_share_data", LASTNEWAPPCANCELTIME);
                            long betweenShutdownTime = System.currentTimeMillis() - lastUpdateVersionShowTime;
                            // Converts the interval from days to milliseconds; for example an
                            // interval of 3 gives 3 * 86,400,000 = 259,200,000 ms, so the dialog
                            // returns only once that much time has passed since the stored
                            // dismissal time.
                            long prohibitTime = checkNewVersionBeanResponseBean.getData().getIntervalTime() * 24L * 60L * 60L * 1000L;
                            if (betweenShutdownTime >= prohibitTime) {
                                needShowDialog = true;
                            }
                        }
                        if (needShowDialog) {
                            String content = checkNewVersionBeanResponseBean.getData().getContent();
                            // Server text holds the two characters backslash and n; they are
                            // turned into real line breaks before the content is stored back on
                            // the bean.
                            content = content.replace("\\n","\n");
                            checkNewVersionBeanResponseBean.getData().setContent(content);
                            // Posted through the static accessor because this runs inside an
                            // anonymous observer; observers of getNewVersion() receive the bean.
                            getNewVersionLiveData(MainViewModel.this).postValue(checkNewVersionBeanResponseBean.getData());
                        }
                    } catch (Exception e) {
                        // Any exception while deciding, such as a null content string, is printed
                        // and the dialog is not posted.
                        e.printStackTrace();
                    }


                }

            }
        });
    }
    //网关复位通知
    public void gatewayResetListener() {
        // Turns a "gatewayReset" MQTT message into a toast and a device-list refresh, but only for
        // gateways this app already knows.
        if (mqttService != null) {
            addDisposable(mqttService.listenerDataBack()
                    .filter(new Predicate<MqttData>() {
                        @Override
                        public boolean test(MqttData mqttData) throws Exception {
                            if ("gatewayReset".equals(mqttData.getFunc())) {
                                return true;
                            }
                            return false;
                        }
                    })
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData mqttData) throws Exception {

                            Gson gson = new Gson();
                            // Gson returns null for an empty payload, which the following check
                            // handles by doing nothing.
                            GatewayResetBean gatewayResetBean = gson.fromJson(mqttData.getPayload(), GatewayResetBean.class);
                            if (gatewayResetBean != null) {
                                // Only messages with msgtype "event" count as a reset notice;
                                // others with the same func are ignored.
                                if ("event".equals(gatewayResetBean.getMsgtype())) {
                                    String gatewayId = gatewayResetBean.getDeviceId();
                                    // The gateway must still be in the application's list; a reset
                                    // for an unknown or already removed gateway shows nothing.
                                    if (gatewayId != null && MyApplication.getInstance().getGatewayById(gatewayId) != null) {
                                        ToastUtils.showShort(gatewayId + "网关:" + SelsavexApplication.getStringByResId(R.string.gateway_reset_unbind));
                                        // Reloads all devices over MQTT so the reset gateway drops
                                        // out of the home list.
                                        MyApplication.getInstance().getAllDevicesByMqtt(true);
                                    }
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger5.log("网关复位监听失败   " + throwable.getMessage());
                        }
                    }));
        }
    }


    /**
     * Handles gateway "gwevent" messages. Cat-eye events are stored and shown as a toast. For
     * Zigbee locks, alarms are stored and shown, and "info" events update the local GatewayLockPwd
     * table. getLockPwdInfoEvent() subscribes to the same messages and updates the
     * PasswordPlanRepository for the same "info" events, so both run for each one.
     */
    public void listenCatEyeEvent(){
        // Subscribes only when the MQTT service was set by init(); otherwise no gateway events are
        // handled at all.
        if (mqttService!=null){
            addDisposable(mqttService.listenerDataBack()
                    .filter(new Predicate<MqttData>() {
                        @Override
                        public boolean test(MqttData mqttData) throws Exception {
                            // Both conditions must hold: msgtype "event" and func "gwevent";
                            // getLockPwdInfoEvent() uses the same filter.
                            return "event".equals(mqttData.getMsgtype()) && "gwevent".equals(mqttData.getFunc());
                        }
                    })
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData mqttData) throws Exception {
                            // getString throws when "devtype" or "eventtype" is missing; in RxJava
                            // the exception ends this subscription and reaches the error consumer
                            // below, so later gateway events are not processed.
                            JSONObject jsonObject = new JSONObject(mqttData.getPayload());
                            String devType = jsonObject.getString("devtype");
                            String eventType = jsonObject.getString("eventtype");
                            // An empty device type cannot be routed, so the message is dropped.
                            if (TextUtils.isEmpty(devType)){
                                return;
                            }
                            if (devType.equals("kdscateye")){
                                CatEyeEventBean catEyeEvent =  new Gson().fromJson(mqttData.getPayload(),CatEyeEventBean.class);
                                CatEyeEvent catEyeEventNew= new CatEyeEvent();
                                catEyeEventNew.setDeviceId(catEyeEvent.getDeviceId());
                                catEyeEventNew.setDeviceType(1);
                                catEyeEventNew.setEventTime(Long.parseLong(catEyeEvent.getTimestamp()));
                                // Maps the cat-eye event name to a stored type code: "pir" gives
                                // 101, "headLost" 102, "lowPower" 104 and "hostLost" 105;
                                // onGwEvent() uses the same codes to pick its message.
                                int catEyeType = -1;
                                if ("pir".equals(catEyeEvent.getEventparams().getDevetype())){
                                    catEyeType = 101;
                                }else if ("headLost".equals(catEyeEvent.getEventparams().getDevetype())){
                                    catEyeType = 102;
                                }else if ("lowPower".equals(catEyeEvent.getEventparams().getDevetype())){
                                    catEyeType = 104;
                                }else if ("hostLost".equals(catEyeEvent.getEventparams().getDevetype())){
                                    catEyeType = 105;
                                }
                                // Any other event name keeps the value -1 and is neither stored
                                // nor shown.
                                if (catEyeType ==-1){
                                    return;
                                }
                                catEyeEventNew.setEventType(catEyeType);
                                catEyeEventNew.setGatewayId(catEyeEvent.getGwId());
                                // Each recognised cat-eye event is inserted without a duplicate
                                // check, unlike the lock alarms below.
                                MyApplication.getInstance().getDaoWriteSession().getCatEyeEventDao().insert(catEyeEventNew);
                                // The toast appears only if the gateway is known; the database row
                                // is written either way.
                                onGwEvent(catEyeType,catEyeEvent.getDeviceId(),catEyeEvent.getGwId());

                            }else if (devType.equals("kdszblock")){
                                if ("alarm".equals(eventType)){
                                    GatewayLockAlarmEventBean gatewayLockAlarmEvent = new Gson().fromJson(mqttData.getPayload(),GatewayLockAlarmEventBean.class);
                                    // An alarm with no parameters, or with a zero alarm code or
                                    // zero cluster ID, is re-read as a delete-device message and
                                    // then dropped, so it is neither stored nor shown.
                                    if (gatewayLockAlarmEvent.getEventparams()==null ||gatewayLockAlarmEvent.getEventparams().getAlarmCode()==0 || gatewayLockAlarmEvent.getEventparams().getClusterID()==0){
                                        DeleteDeviceLockBean deleteDeviceLockBean = new Gson().fromJson(mqttData.getPayload(), DeleteDeviceLockBean.class);
                                        if (deleteDeviceLockBean != null) {
                                            if ("zigbee".equals(deleteDeviceLockBean.getEventparams().getDevice_type())) {
                                                deleteDeviceLockBean.getEventparams().getEvent_str().equals("delete");
                                            }
                                        }
                                        // Leaves the consumer for every case in this branch, so
                                        // nothing after it runs for such alarms.
                                        return;
                                    }
                                    int alarmCode = gatewayLockAlarmEvent.getEventparams().getAlarmCode();
                                    String deviceId = gatewayLockAlarmEvent.getDeviceId();
                                    String gatewayId = gatewayLockAlarmEvent.getGwId();
                                    int clusterID = gatewayLockAlarmEvent.getEventparams().getClusterID();

                                    //建立事件消息解析数据
                                    GatewayLockAlarmEventDao gatewayLockAlarmEventDao = new GatewayLockAlarmEventDao();
                                    gatewayLockAlarmEventDao.setDeviceId(deviceId);
                                    gatewayLockAlarmEventDao.setGatewayId(gatewayLockAlarmEvent.getGwId());
                                    gatewayLockAlarmEventDao.setTimeStamp(gatewayLockAlarmEvent.getTimestamp());
                                    gatewayLockAlarmEventDao.setDevtype(gatewayLockAlarmEvent.getDevtype());
                                    gatewayLockAlarmEventDao.setAlarmCode(alarmCode);
                                    // Alarm code 1 on cluster 0x0101 triggers a device refresh and
                                    // removes every stored password for this lock; this happens
                                    // before the duplicate check, so it runs even for a repeated
                                    // message.
                                    if (alarmCode == 1 && clusterID == 0x0101) {
                                        MyApplication.getInstance().getAllDevicesByMqtt(true);
                                        //删除该设备下所有密码
                                        deleteAllPwdOf(MainViewModel.this, gatewayId, deviceId,MyApplication.getInstance().getUid());
                                    }
                                    gatewayLockAlarmEventDao.setClusterID(clusterID);
                                    gatewayLockAlarmEventDao.setEventcode(gatewayLockAlarmEvent.getEventcode());
                                    // Duplicates are found by timestamp and alarm code only, so a
                                    // repeated message is neither inserted nor shown again; two
                                    // locks alarming with the same timestamp and code are also
                                    // treated as one.
                                    if (!checkSame(gatewayLockAlarmEvent.getTimestamp(), gatewayLockAlarmEvent.getEventparams().getAlarmCode())) {
                                        MyApplication.getInstance().getDaoWriteSession().getGatewayLockAlarmEventDaoDao().insert(gatewayLockAlarmEventDao);
                                        onGwLockEvent(alarmCode,clusterID,deviceId,gatewayId);
                                    }

                                }else if ("info".equals(eventType)){
                                    // Reads the lock's info event; slots are stored as "0"
                                    // followed by userID, so userID 3 becomes "03" and userID 12
                                    // becomes "012".
                                    GatewayLockInfoEventBean gatewayLockInfoEventBean = new Gson().fromJson(mqttData.getPayload(),GatewayLockInfoEventBean.class);
                                    String gatewayId = gatewayLockInfoEventBean.getGwId();
                                    String deviceId= gatewayLockInfoEventBean.getDeviceId();
                                    String uid = MyApplication.getInstance().getUid();
                                    String devetype = gatewayLockInfoEventBean.getEventparams().getDevetype();
                                    int userID = gatewayLockInfoEventBean.getEventparams().getUserID();
                                    int pin = gatewayLockInfoEventBean.getEventparams().getPin();
                                    int devecode = gatewayLockInfoEventBean.getEventparams().getDevecode();
                                    // Order matters: the delete-all test (devecode 3 with userID
                                    // and pin both 0xff) must come before the single-delete test,
                                    // which would also match those values. For an add, the slot is
                                    // deleted first so that a repeated add leaves one row.
                                    if (devetype.equals("lockprom") && devecode==2 && pin==0xff){
                                        //添加密码,先删除单个密码,然后再添加
                                        deleteOnePwdOf(MainViewModel.this,gatewayId,deviceId,uid, "0" + userID);
                                        addPwd(MainViewModel.this, gatewayId, deviceId, uid, "0" + userID);
                                        Logger5.log( "单个添加");
                                    } else if (devetype.equals("lockprom") && devecode==3 && userID==0xff && pin==0xff){
                                        //删除密码
                                        deleteAllPwdOf(MainViewModel.this,gatewayId,deviceId,uid);
                                        Logger5.log("全部删除");
                                    } else if (devetype.equals("lockprom") && devecode==3 && pin==0xff){
                                        //删除密码
                                        deleteOnePwdOf(MainViewModel.this,gatewayId,deviceId,uid, "0" + userID);
                                        Logger5.log("删除单个密码");
                                    } else if (devetype.equals("lockop") && devecode==2 && pin==0xff){
                                        if(userID>4  && userID <=8)
                                        {
                                            //使用一次性密码
                                            deleteOnePwdOf(MainViewModel.this,gatewayId,deviceId,uid, "0" + userID);
                                            Logger5.log("使用一次性开锁");
                                        }
                                        Logger5.log("开锁上报");
                                    }
                                }

                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger5.log("报警消息失败   "+throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * Sets up three BLE listeners when the BLE service exists: firmware version reports, encrypted
     * alarm notifications and OTA-mode detection.
     */
    private void listerBleVersion(){
        if (MyApplication.getInstance().getBleService()!=null){
            // Each new version report is sent to the server through updateBleVersion(); errors are
            // ignored by the empty error consumer.
            addDisposable(MyApplication.getInstance().getBleService().listenerNewVersion().subscribe(new Consumer<NewVersionBean>() {
                @Override
                public void accept(NewVersionBean newVersionBean) throws Exception {
                    updateBleVersion(newVersionBean.getDevname(),newVersionBean.getBleVersion());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            }));

             addDisposable(MyApplication.getInstance().getBleService().receiveNotifyData()
                     .filter(new Predicate<BleDataBean>() {
                         @Override
                         public boolean test(BleDataBean bleDataBean) throws Exception {
                             // Only notifications with command 0x07 pass, and only while
                             // getConnectState() returns 3; the state is read at the moment each
                             // notification arrives.
                             return (bleDataBean.getCmd()==0x07 && MyApplication.getInstance().getBleService().getConnectState() ==3);
                         }
                     })
                     .compose(RxSchedulers.ioToMain())
                     .subscribe(new Consumer<BleDataBean>() {
                         @Override
                         public void accept(BleDataBean bleDataBean) throws Exception {
                             // Decryption needs an authenticated lock with a non-empty auth key;
                             // without one the alarm is only logged.
                             if (MyApplication.getInstance().getBleService().getBleLockInfo().isAuth() && MyApplication.getInstance().getBleService().getBleLockInfo().getAuthKey() != null
                                     && MyApplication.getInstance().getBleService().getBleLockInfo().getAuthKey().length != 0) {
                                 String deviceName = bleDataBean.getDevice().getName();
                                 int cmd = bleDataBean.getCmd();
                                 // The payload is decrypted with the current lock's auth key
                                 // before it is logged and turned into a message.
                                 byte[] data = ByteUtils3.decrypt(bleDataBean.getPayload(), MyApplication.getInstance().getBleService().getBleLockInfo().getAuthKey());
                                 Logger5.log("收到报警上报    " + ByteUtils3.bytesToHex(data));
                                // The nickname is looked up by the BLE device name; an empty
                                // result means the lock is not in the cached list, so no toast is
                                // shown.
                                String s = getNickNameByDeviceName(bleDataBean.getDevice().getName());
                                 if (!TextUtils.isEmpty(s)){
                                     String alarmMsg  = BleAlarmUtil.getAlarmMessage(MyApplication.getInstance(),data,s);
                                     ToastUtils.showShort(alarmMsg);
                                 }else{
                                     Logger5.log("收到报警记录，但是缓存信息中没有该设备  ");
                                 }
                             } else {
                                 Logger5.log("收到报警记录，但是鉴权帧为空");
                             }
                         }
                     }, new Consumer<Throwable>() {
                         @Override
                         public void accept(Throwable throwable) throws Exception {

                         }
                     }));


             // When the lock is found in OTA mode, the dialog activity is started from the
             // application context with the lock info passed as the "deviceInfo" extra.
             addDisposable(MyApplication.getInstance().getBleService().listenerOtaMode()
                     .compose(RxSchedulers.ioToMain())
                     .subscribe(new Consumer<BleLockInfo>() {
                         @Override
                         public void accept(BleLockInfo bleLockInfo) throws Exception {
                             Logger5.log("设备  "+"正在升级模式   "+bleLockInfo.getServerLockInfo().toString());
                             Intent intent = new Intent();
                             intent.setClass(MyApplication.getInstance(), OTADialogActivity.class);
                             intent.putExtra("deviceInfo",bleLockInfo);
                             MyApplication.getInstance().startActivity(intent);
                         }
                     }, new Consumer<Throwable>() {
                         @Override
                         public void accept(Throwable throwable) throws Exception {
                             Logger5.log("设备   "+"正在升级模式   "+"监听失败    "+throwable.getMessage());
                         }
                     }));

        }
    }

    /**
     * Inserts one password row with status 1 and an empty name. The time type is derived from the
     * slot number: "03" gives 1, "06" gives 2, "09" gives 3, and a slot above 9 such as "012"
     * leaves the time unset.
     */
    private void AddOnePwd(String gatewayId, String deviceId, String uid, String num){
        AbstractDao gatewayLockPwdDao = MyApplication.getInstance().getDaoWriteSession().getGatewayLockPwdDao();
        GatewayLockPwd gatewayLockPwd = new GatewayLockPwd();
        gatewayLockPwd.setUid(uid);
        gatewayLockPwd.setNum(num);
        gatewayLockPwd.setStatus(1);
        gatewayLockPwd.setName("");
        gatewayLockPwd.setGatewayId(gatewayId);
        gatewayLockPwd.setDeviceId(deviceId);
        // parseInt drops the leading "0" added by callers, so "05" reads as 5; a slot string that
        // is not numeric throws here and the row is not inserted.
        int resultPassword = Integer.parseInt(num);
        if (resultPassword<=4){
            gatewayLockPwd.setTime(1);
        }else if (resultPassword<=8 && resultPassword > 4){
            gatewayLockPwd.setTime(2);
        }else if (resultPassword == 9){
            gatewayLockPwd.setTime(3);
        }
        // The insert is skipped if the session returns no DAO.
        if (gatewayLockPwdDao != null) {
            gatewayLockPwdDao.insert(gatewayLockPwd);
        }

    }
    /**
     * Removes the row matching gateway, device, uid and slot number together; when no such row
     * exists nothing happens.
     */
    private void deleteOnePwd(String gatewayId,String deviceId,String uid,String num){
        AbstractDao gatewayLockPwdDao = MyApplication.getInstance().getDaoWriteSession().getGatewayLockPwdDao();
        // unique() expects at most one row for this key; addPwd is always preceded by
        // deleteOnePwdOf for the same slot, which keeps it that way.
        GatewayLockPwd gatewayLockPwd = (GatewayLockPwd) gatewayLockPwdDao.queryBuilder().where(GatewayLockPwdDao.Properties.GatewayId.eq(gatewayId), GatewayLockPwdDao.Properties.DeviceId.eq(deviceId), GatewayLockPwdDao.Properties.Uid.eq(uid), GatewayLockPwdDao.Properties.Num.eq(num)).unique();
        if (gatewayLockPwd != null) {
            gatewayLockPwdDao.delete(gatewayLockPwd);
        }


    }
    /**
     * Deletes every password row for the lock under this uid, one at a time; an empty result does
     * nothing.
     */
    private void deleteAllPwd(String gatewayId,String deviceId,String uid){
        AbstractDao gatewayLockPwdDao = MyApplication.getInstance().getDaoWriteSession().getGatewayLockPwdDao();
        List<GatewayLockPwd> gatewayLockPwds = gatewayLockPwdDao.queryBuilder()
                .where(GatewayLockPwdDao.Properties.GatewayId.eq(gatewayId),
                        GatewayLockPwdDao.Properties.DeviceId.eq(deviceId),
                        GatewayLockPwdDao.Properties.Uid.eq(uid)).list();
        if (gatewayLockPwds != null && gatewayLockPwds.size()>0){
            for (GatewayLockPwd gatewayLockPwd : gatewayLockPwds){
                gatewayLockPwdDao.delete(gatewayLockPwd);
            }
        }

    }
    /**
     * Scans the cached device list for BLE locks (device type 3) whose lock name equals the given
     * BLE name, and returns that lock's nickname. An empty string means no match, which the alarm
     * handler treats as an unknown device.
     */
    public String getNickNameByDeviceName(String name){
        List<HomeShowBean> homeShowBeans = MyApplication.getInstance().getAllDevices();
        for (HomeShowBean homeShowBean : homeShowBeans){
            // Only type 3 entries are cast to BleLockInfo; other device types are skipped.
            if (homeShowBean.getDeviceType()==3){
                BleLockInfo bleLockInfo = (BleLockInfo) homeShowBean.getObject();
                if (bleLockInfo.getServerLockInfo().getLockName().equals(name)){
                    return bleLockInfo.getServerLockInfo().getLockNickName();
                }
            }
        }
        return "";
    }
    /**
     * Builds the three main pages in a fixed order: home at index 0, the React Native page at 1
     * and the personal center at 2; pageIndex values refer to these positions.
     */
    private void initViewPager() {

        // The React page opens the "Selsavex" component with the launch options from getBundle().
        ExtendsReactFragment reactNativeFragment = new ExtendsReactFragment
                .ReactFragmentBuilder()
                .setComponentName("Selsavex")
                .setLaunchOptions(getBundle())
                .build();
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(reactNativeFragment);
        list.add(new PersonalCenterFragmentV6());
        // postValue delivers the list to the binding adapter later on the main thread, so the
        // pager is not ready when init() returns.
        fragmentsLiveDatas.postValue(list);
    }

    /**
     * Launch options for the React page, which start it at the server route and scene.
     */
    public Bundle getBundle(){
        Bundle bundle = new Bundle();
        bundle.putString("initialRouter","/pages/server");
        bundle.putString("initialScene","server");
        return bundle;
    }
    /**
     * Shows a long toast for a cat-eye event, using the device's nickname in the chosen message;
     * nothing is shown when the gateway is not in the application's list.
     */
    public void onGwEvent(int catEyeType,String deviceId,String gatewayId){
        if (MyApplication.getInstance().getGatewayById(gatewayId)!=null){
            String nickName = MyApplication.getInstance().getNickByDeviceId(deviceId);
            String msg = null;
            // Codes 101, 102, 104 and 105 match those chosen in listenCatEyeEvent(); any other
            // code leaves msg null.
            switch (catEyeType){
                case 101:
                    msg = String.format(MyApplication.getInstance().getString(R.string.pir_notify),nickName);
                    break;
                case 102:
                    msg = String.format(MyApplication.getInstance().getString(R.string.head_lost_notify),nickName);
                    break;
                case 104:
                    msg = String.format(MyApplication.getInstance().getString(R.string.low_power_notify),nickName);
                    break;
                case 105:
                    msg = String.format(MyApplication.getInstance().getString(R.string.host_lost_notify),nickName);
                    break;
            }
            ToastUtils.showLong(msg);
            Logger5.log("猫眼报警的内容为   "+msg);
        }
    }
    /**
     * Returns true when an alarm row with the same timestamp and alarm code is already stored; the
     * caller skips both insert and toast in that case.
     */
    public boolean checkSame(String timeStamp, int alarmCode) {
        GatewayLockAlarmEventDao unique = MyApplication.getInstance().getDaoWriteSession().queryBuilder(GatewayLockAlarmEventDao.class).where(GatewayLockAlarmEventDaoDao.Properties.TimeStamp.eq(timeStamp), GatewayLockAlarmEventDaoDao.Properties.AlarmCode.eq(alarmCode)).unique();
        return unique != null;
    }
    /**
     * Chooses the toast text from cluster ID and alarm code. Cluster 0x0101 covers codes 0, 1, 4,
     * 6 and 9; cluster 1 covers only code 16, which reuses the low-power message. Any other pair
     * leaves msg null.
     */
    public void onGwLockEvent(int alarmCode, int clusterID, String deviceId, String gatewayId) {
        String msg = null;
        if (MyApplication.getInstance().getGatewayById(gatewayId) != null) {
            String nickName = MyApplication.getInstance().getNickByDeviceId(deviceId);
            // Requires a known gateway, like onGwEvent(), before any message is built.
            if (clusterID == 0x0101) {
                if (alarmCode ==0) {
                    msg = String.format(MyApplication.getInstance().getString(R.string.lock_blocked_notify), nickName);
                }else if (alarmCode == 1){
                    msg = String.format(MyApplication.getInstance().getString(R.string.lock_resect_notify), nickName);
                }else if (alarmCode==4){
                    msg = String.format(MyApplication.getInstance().getString(R.string.lock_system_notify),nickName);
                }else if (alarmCode==6){
                    msg = String.format(MyApplication.getInstance().getString(R.string.lock_pick_proof_notify),nickName);
                }else if (alarmCode==9){
                    msg = String.format(MyApplication.getInstance().getString(R.string.lock_stress_alarm_notify),nickName);
                }
            } else if (clusterID == 1) {


                if (alarmCode == 16) {
                    msg = String.format(MyApplication.getInstance().getString(R.string.low_power_notify), nickName);
                }

            }
            // Unmatched codes leave msg null, and no toast is shown for them.
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }
        }
    }

    /**
     * Listens on the notify stream, not the data-back stream used by the other MQTT listeners, for
     * "gatewayState" messages.
     */
    public void getPublishNotify() {
        if (mqttService != null) {
            addDisposable(mqttService.listenerNotifyData()
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData mqttData) throws Exception {
                            if (mqttData!=null && "gatewayState".equals(mqttData.getFunc())) {
                                Gson gson = new Gson();
                                // The payload is parsed as a gateway status result, which carries
                                // the gateway's uuid and its state.
                                GetBindGatewayStatusResult getBindGatewayStatusResult = gson.fromJson(mqttData.getPayload(), GetBindGatewayStatusResult.class);

                                Logger5.log("监听网关的状态" + getBindGatewayStatusResult.getDevuuid());
                                // The device list is read here but its result is not used.
                                MyApplication.getInstance().getAllDevices();
                                if (getBindGatewayStatusResult.getData() != null) {
                                    // Stores each gateway's state under its uuid as the key, so
                                    // other code can read it with the same uuid; a message without
                                    // data leaves the old value.
                                    SpUtil.put(getBindGatewayStatusResult.getDevuuid(), getBindGatewayStatusResult.getData().getState());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger5.log("监听网关的状态失败   " + throwable.getMessage());
                        }
                    }));

        }
    }

    //获取广告文本
    public void getAd() {

        // A successful response posts its data, which may be null, to _advertiseMentBean; a
        // failure posts nothing.
        ApiRequests2.getAdvertisement().subscribe(new ResultObserver<BaseResult<AdvertiseMentBean>>() {
            @Override
            public void onFailed(BaseResult<AdvertiseMentBean> b) {

            }

            @Override
            public void onSuccess(BaseResult<AdvertiseMentBean> result) {
                Log.d("advertiseMent", "result = " + result.toString());
                getAdvertiseLiveData(MainViewModel.this).postValue(result.getData());
            }
        });

    }

    /**
     * Records the dismissal time read by checkNewVersion(); the next dialog waits for the server's
     * interval counted from this moment.
     */
    public void saveAppDialogTime() {
        SpUtil.putLong(LASTNEWAPPCANCELTIME, System.currentTimeMillis());
    }


    /**
     * Mirrors the Zigbee lock "info" handling in listenCatEyeEvent(), but updates the
     * PasswordPlanRepository instead of the GatewayLockPwd table. The branch order is the same for
     * the same reason: "delete all" must be tested before single delete.
     */
    public void getLockPwdInfoEvent() {
        // Runs in parallel with listenCatEyeEvent() on the same filtered messages; both parse the
        // payload separately and act on the same Zigbee "info" events.
        if (mqttService != null) {
            addDisposable(mqttService.listenerDataBack()
                    .filter(new Predicate<MqttData>() {
                        @Override
                        public boolean test(MqttData mqttData) throws Exception {
                            return ("event".equals(mqttData.getMsgtype()) && "gwevent".equals(mqttData.getFunc()));
                        }
                    })

                    .compose(RxSchedulers.ioToMain()).subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData mqttData) throws Exception {
                            // As in listenCatEyeEvent(), a payload without "devtype" or
                            // "eventtype" throws here and ends this subscription through the error
                            // consumer.
                            JSONObject jsonObject = new JSONObject(mqttData.getPayload());
                            String deviceType = jsonObject.getString("devtype");
                            String eventType = jsonObject.getString("eventtype");
                            if (TextUtils.isEmpty(deviceType)) {
                                return;
                            }
                            if ("kdszblock".equals(deviceType)) {
                                if ("info".equals(eventType)) {
                                    GatewayLockInfoEventBean gatewayLockInfoEventBean = new Gson().fromJson(mqttData.getPayload(), GatewayLockInfoEventBean.class);
                                    String gatewayId = gatewayLockInfoEventBean.getGwId();
                                    String deviceId= gatewayLockInfoEventBean.getDeviceId();
                                    String uid = MyApplication.getInstance().getUid();
                                    String devetype = gatewayLockInfoEventBean.getEventparams().getDevetype();
                                    int userID = gatewayLockInfoEventBean.getEventparams().getUserID();
                                    int devecode = gatewayLockInfoEventBean.getEventparams().getDevecode();
                                    int pin = gatewayLockInfoEventBean.getEventparams().getPin();
                                    // An add saves a plan keyed by device, uid, gateway and
                                    // userID; here userID stays numeric, unlike the "0"-prefixed
                                    // slot strings in the password table.
                                    if (devetype.equals("lockprom") && devecode==2 && pin == 0xff) {
                                        //注册1个密码
                                        Logger5.log("添加单个密码   ");
                                        GatewayPasswordPlanBean gatewayPasswordPlanBean = new GatewayPasswordPlanBean(deviceId,gatewayId,MyApplication.getInstance().getUid(),userID);
                                        getManager(MainViewModel.this).savePlan(deviceId,MyApplication.getInstance().getUid(),gatewayId,gatewayPasswordPlanBean);
                                    } else if (devetype.equals("lockprom") && devecode==3 && userID==0xff && pin ==0xff) {
                                        //清除所有注册的密码
                                        Logger5.log("全部删除   ");
                                        // Clears every plan for this lock; this delete-all test
                                        // has to stay ahead of the single-delete test below, which
                                        // also matches userID 0xff.
                                        getManager(MainViewModel.this).deletePlans(deviceId,MyApplication.getInstance().getUid(),gatewayId);
                                    } else if (devetype.equals("lockprom") && devecode==3 && pin ==0xff) {
                                        //删除单个密码
                                        Logger5.log("删除单个密码   ");
                                        getManager(MainViewModel.this).deletePlan(deviceId,MyApplication.getInstance().getUid(),gatewayId,userID);
                                    } else if (devetype.equals("lockop") && devecode ==2 && pin ==0xff) {
                                        //一次性密码,使用一次性开锁
                                        Logger5.log("使用一次性开锁密码   ");
                                        // Same range as in listenCatEyeEvent(): userIDs 5 to 8 are
                                        // the one-time slots removed after use.
                                        if(userID>4 && userID<9)
                                        {
                                            getManager(MainViewModel.this).deletePlan(deviceId,MyApplication.getInstance().getUid(),gatewayId,userID);
                                        }
                                    }

                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger5.log("报警消息失败   " + throwable.getMessage());
                        }
                    }));
        }
    }



    /**
     * Uploads the app language to the server only when it differs from the last value uploaded
     * successfully.
     */
    public void setLang(){
        String lang;
        // Only the exact value "zh_cn" maps to "zh_CN"; any other language, including other
        // Chinese variants, is uploaded as "en_US".
        if (TextUtils.equals(LanguageUtil.getLanguage(), "zh_cn")) {
            lang = "zh_CN";
        } else {
            lang = "en_US";
        }
        // The local preference uses contains("zh") instead, so a language such as "zh_tw" is
        // stored as "zh_CN" while "en_US" is uploaded.
        PreferenceUtils.putString("appLanguage", LanguageUtil.getLanguage().contains("zh") ? "zh_CN" : "en_US");

        // "langSer" holds the last language the server accepted; if it matches, no request is
        // made.
        if (TextUtils.equals(PreferenceUtils.getString("langSer"),lang)){
            return;
        }

        ApiRequests2.uploadLanguage(lang).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onFailed(BaseResult baseResult) {

            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cache is written only on success, so after a failure the next setLang() call
                // tries the upload again.
                if (baseResult.isSuccess())PreferenceUtils.putString("langSer",lang);
            }
        });

    }

    //上传token
    public void uploadToken(int type,String jPushId) {
        // The push id is not uploaded when a user is logged in and the id contains the sequence
        // quote, colon, opening brace; an empty uid or a null id still goes through.
        String uid = UserSession.getInstance().getUid();
        Logger5.log("uploadPushId------uid:" + uid + " JpushId:" + jPushId);
        if (!TextUtils.isEmpty(uid) && jPushId != null && jPushId.contains("\":{")) {
            return;
        }
        // On success the "PUSHID" flag is set; errors are ignored, so the flag stays unset.
        PushIdUploader.getInstance().upload(type,jPushId,new PushIdUploader.PushCallback() {
            @Override
            public void onSuccess(String result) {
                SpUtil.put("PUSHID", true);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
    /**
     * Sends the uid, phone account, device model, brand and OS version to the server once all five
     * are non-empty.
     */
    public void uploadPhoneMessage(){
        String uid = UserSession.getInstance().getUid();
        String account = (String) SpUtil.get("phone","");
        String version = Build.VERSION.RELEASE;
        String modelName = Build.MODEL;
        String manufacture = Build.BRAND;
        // Any missing field, such as no saved "phone" account, stops the upload and only logs an
        // error.
        if (TextUtils.isEmpty(uid) ||TextUtils.isEmpty(account) || TextUtils.isEmpty(version) || TextUtils.isEmpty(modelName) || TextUtils.isEmpty(manufacture)){
            Log.e("videopath", "信息为null,上传手机信息失败");
            return;
        }
        ApiRequests2.uploadPhoneMessage(uid,account,modelName,manufacture,version)
                .subscribe(new HttpObserver<com.selsavex.lock.publiclibrary.http.result.BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The request's disposable is added to the ViewModel's list.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(com.selsavex.lock.publiclibrary.http.result.BaseResult result) {
                        // Only a response code of "200" marks the upload as done; other codes and
                        // failures leave the flag unchanged.
                        if (result.getCode().equals("200")){
                            SpUtil.put("PHONE_MSG_UPLOAD_STATUS",true);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }

                    @Override
                    public void onAckErrorCode(com.selsavex.lock.publiclibrary.http.result.BaseResult result) {

                    }
                });

    }


    /**
     * Static accessors let the anonymous observers, which run with MainViewModel.this, reach
     * private fields and methods; each one forwards to the given instance.
     */
    public static PasswordPlanRepository getManager(MainViewModel viewModel){
        return viewModel.manager;
    }
    /**
     * Returns the raw MutableLiveData type, so callers posting through it get no type check
     * against the bean class.
     */
    public static MutableLiveData getGatewayOtaLiveData(MainViewModel viewModel){
        return viewModel._gatewayOtaNotifyBean;
    }
    public static MutableLiveData getNewVersionLiveData(MainViewModel viewModel){
        return viewModel._newVersion;
    }

    public static MutableLiveData getAdvertiseLiveData(MainViewModel viewModel){
        return viewModel._advertiseMentBean;
    }

    /**
     * Forwards to deleteOnePwd; num is the slot string, such as "05".
     */
    public static void deleteOnePwdOf(MainViewModel viewModel,String gatewayId, String deviceId, String uid, String num){
        viewModel.deleteOnePwd(gatewayId,deviceId,uid,num);
    }
    /**
     * Forwards to deleteAllPwd for every password row of the lock.
     */
    public static void deleteAllPwdOf(MainViewModel viewModel,String gatewayId,String deviceId,String uid){
        viewModel.deleteAllPwd(gatewayId,deviceId,uid);
    }

    /**
     * Forwards to AddOnePwd; callers delete the same slot first so only one row remains.
     */
    public static void addPwd(MainViewModel viewModel,String gatewayId, String deviceId, String uid, String num){
        viewModel.AddOnePwd(gatewayId,deviceId,uid,num);
    }

    /**
     * Reports a lock's firmware version for the current uid; outcomes are only logged, and the
     * request's disposable goes to the ViewModel's list.
     */
    public void updateBleVersion(String bleName,String version){
        LockApi.updateBleVersion(bleName, MyApplication.getInstance().getUid(), version)
                .subscribe(new HttpObserver<com.selsavex.lock.publiclibrary.http.result.BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(com.selsavex.lock.publiclibrary.http.result.BaseResult result) {
                        Logger5.log("更新版本号成功   "+result.toString());
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        Logger5.log("更新版本号失败   "+e.getMessage());
                    }

                    @Override
                    public void onAckErrorCode(com.selsavex.lock.publiclibrary.http.result.BaseResult result) {
                        Logger5.log("更新版本号失败   "+result.toString());
                    }
                });
    }


}
