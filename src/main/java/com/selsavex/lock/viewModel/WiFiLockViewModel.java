/*
 * Turns a WifiLockInfo record, and later Bluetooth or things-model reads, into LiveData for a lock
 * home screen: name, icon, lock state text and color, two battery panels, a cloud storage badge,
 * the video entry and a toggle panel held in mainLockState. init must run first with a non-null
 * record, because nearly every other method reads the stored lockInfo without a null check. Values
 * arrive on three paths: the server record in init, Bluetooth reads started by
 * readLockStateElectricity or readLockMultiBattery, and property lists answered over Bluetooth for
 * things-model locks. The Bluetooth and property paths change lock states and battery levels only
 * when the lock is not on a distributed network. Battery levels pass through singleBattery and
 * smallElectric, which cache the last nonzero reading per device in preferences, and server calls
 * check and push OTA tasks and report volume or language changes.
 */
package com.selsavex.lock.viewModel;

import android.Manifest;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.CheckAllOtaBean;
import com.selsavex.lock.bean.IllegalBatteryTips;
import com.selsavex.lock.bean.MessageRecordModel;
import com.selsavex.lock.publiclibrary.bean.BatteryInfo;
import com.selsavex.lock.publiclibrary.bean.ThingsModelProperties;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.widget.MainLockStatus;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.PropertyValue;
import unnamed.DateUtils;
import unnamed.VideoUtils;
import unnamed.BleManager;
import unnamed.LockInfo;
import unnamed.WifiLockCallback;
import unnamed.ApiRequests;
import unnamed.ApiManager;
import unnamed.Logger5;
import unnamed.ResultObserver;
import unnamed.GsonConfig;
import unnamed.BitField;
import unnamed.BleStateEvent;
import unnamed.LockDeviceStatus;
import unnamed.PreferenceUtils;
import unnamed.HomeDeviceManager;
import unnamed.BleConnection2;
import unnamed.BleCallback2;
import unnamed.LockChangeMode;

/**
 * Holds UI state for one lock at a time; calling init with a different lock switches all derived
 * values to that lock.
 */
public class WiFiLockViewModel extends BaseViewModel {
    /**
     * Placeholder name shown until init posts the record's nickname.
     */
    public final MutableLiveData<String> lockName = new MutableLiveData("Example智能锁");
    public final MutableLiveData<Object> lockIcon = new MutableLiveData<Object>();
    public final MutableLiveData<Integer> lockStateStr = new MutableLiveData<>();
    public final MutableLiveData<Integer> lockStateStrColor = new MutableLiveData<>(R.color.color_333333);
    public final MutableLiveData<String> lockUpdateTime = new MutableLiveData<String>();
    public final MutableLiveData<String> updateTime = new MutableLiveData<String>();
    public final MutableLiveData<String> model = new MutableLiveData<>();
    /**
     * Main battery panel. singleBattery reads, mutates and reposts this same BatteryState
     * instance, and an empty batteryLv means no level has been shown yet, which init tests on its
     * non-distributed path.
     */
    private final MutableLiveData<BatteryState> _batteryState = new MutableLiveData<>(new BatteryState());
    /**
     * Second, smaller battery panel, filled by smallElectric in the same way as the main one.
     */
    private final MutableLiveData<BatteryState> _smallBatteryState = new MutableLiveData<>(new BatteryState());

    /**
     * One-shot event carrying the volume level after a successful volume report.
     */
    public final SingleLiveEvent<Integer> volumeResult = new SingleLiveEvent<>();
    public final MutableLiveData<Boolean> isAdmin = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isNewDevice = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isVideoLock = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isQ7FVPShow = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRec = new MutableLiveData<>(false);
    //开锁时间戳为0则为true
    public final MutableLiveData<Boolean> timeIsZero = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> videoLockOnlineState = new MutableLiveData(false);
    public final MutableLiveData<Integer> videoLockConnectModel = new MutableLiveData();
    //是否存在小电池
    public final MutableLiveData<Boolean> hasSmallElectric = new MutableLiveData<>(false);
    /**
     * Function entries for the home grid; init replaces them with two entries only when the lock
     * reports rest status.
     */
    public final MutableLiveData<List<HomeViewModel.FunctionItem>> listFuc = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<HomeViewModel.FunctionItem>> listFucSub = new MutableLiveData<List<HomeViewModel.FunctionItem>>(new ArrayList<>());
    public final MutableLiveData<List<MessageRecordModel>> listMessageRecords = new MutableLiveData<List<MessageRecordModel>>(new ArrayList<>());

    /**
     * One-shot events: OTA check results from checkUpgradeAll here, and push outcomes from
     * confirmPush below.
     */
    public final SingleLiveEvent<List<CheckAllOtaBean>> checkOTAResult = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> confirmPushResult = new SingleLiveEvent<>();

    public final MutableLiveData<BleStateEvent> bleStatus = new MutableLiveData<>();

    /**
     * mainLockState is a single mutable object that init, the Bluetooth and property handlers and
     * onModeChange all edit in place and then repost here, so observers receive the same instance
     * each time.
     */
    private final MutableLiveData<MainLockStatus.StatusData> lockFunState = new MutableLiveData<>();
    /**
     * Tagged with its lock's Wi-Fi serial; init swaps in a fresh instance when the serial changes,
     * so toggles from one lock do not carry over to another.
     */
    private MainLockStatus.StatusData mainLockState = new MainLockStatus.StatusData();
    private final MutableLiveData<IllegalBatteryTips> illegalBatteryTips = new MutableLiveData<>();

    /**
     * True when the latest init received the same Wi-Fi serial as the call before it, i.e. a
     * refresh of the lock already shown rather than a switch to another lock.
     */
    private boolean isRefresh = false;

    private final MutableLiveData<WifiLockInfo> lockInfoMutableLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> lockStateTxt = new MutableLiveData<>("");
    public final MutableLiveData<Integer> lockStateImage = new MutableLiveData<>(R.mipmap.icon_video_disable);
    /**
     * Last record passed to init; most methods dereference it directly, so they need init to have
     * run first.
     */
    public WifiLockInfo lockInfo;
    /**
     * Starts hidden with empty text, the c999999 color and icon 0, the same value init posts for
     * locks without cloud storage.
     */
    private final MutableLiveData<CloudViewState> cloudViewState = new MutableLiveData<>(new CloudViewState(false, "", R.color.c999999, 0));

    /**
     * Kept for the screen through isNeedShowBaterryTips and setNeedShowBaterryTips; nothing else
     * in this class reads it.
     */
    private boolean needShowBaterryTips = true;

    public LiveData<CloudViewState> getCloudViewState() {
        return cloudViewState;
    }

    public MutableLiveData<WifiLockInfo> getLockInfoMutableLiveData() {
        return lockInfoMutableLiveData;
    }


    public void init(WifiLockInfo lockInfo) {
        // A null record is logged and ignored, so every LiveData keeps its previous value.
        if (lockInfo == null) {
            Logger5.log("lockInfo = null");
            return;
        }
        // The previous record has to be read before it is overwritten so isRefresh can compare
        // serials; two null serials count as equal under TextUtils.equals.
        WifiLockInfo tempLockInfo = this.lockInfo;
        isRefresh = tempLockInfo != null && TextUtils.equals(tempLockInfo.getWifiSN(), lockInfo.getWifiSN());
        this.lockInfo = lockInfo;
        // Observers of this LiveData get the record itself, posted before any of the derived
        // fields.
        lockInfoMutableLiveData.postValue(lockInfo);
        lockName.postValue(lockInfo.getLockNickname());
        // Without an admin URL the default lock image resource id is posted, so lockIcon carries
        // either an Integer id or the URL value.
        lockIcon.postValue(lockInfo.getAdminUrl() == null ? R.mipmap.img_lock_default : lockInfo.getAdminUrl());
        videoLockOnlineState.postValue(lockInfo.getDistributedNetwork());
        isNewDevice.postValue(FunctionUtil.isFunction136(lockInfo.getFunctionSet()));
        videoLockConnectModel.postValue(lockInfo.getConnectModel());
        // The open timestamp is in seconds and is multiplied by 1000 for formatting, e.g. 12
        // becomes 12000 ms; a zero timestamp is flagged separately through timeIsZero.
        timeIsZero.postValue(lockInfo.getOpenLockTimeStamp() == 0);
        lockUpdateTime.postValue(DateUtils.formatTime(lockInfo.getOpenLockTimeStamp() * 1000L, "MM/dd HH:mm:ss", lockInfo.getZoneId()));

        // The server's open status is shown for distributed-network locks, and otherwise only when
        // the MAC has no connection or that connection is not connected, so a state read live over
        // Bluetooth by updateLockStatusFromBle is not overwritten.
        if (lockInfo.getDistributedNetwork()) {
            switchLockState(lockInfo.getOpenStatus());
        } else {
            //蓝牙没有连接的时候才显示后台传来的状态
            if (BleManager.getInstance().getConnection(lockInfo.getBleMac()) == null || !BleManager.getInstance().getConnection(lockInfo.getBleMac()).isConnected())
                switchLockState(lockInfo.getOpenStatus());
        }


        model.postValue(lockInfo.getProductModelFromProductsSimple());
        // Distributed-network locks take their level from the record; others get a no-data panel
        // only if nothing has been shown yet, leaving any level read over Bluetooth in place.
        if (lockInfo.getDistributedNetwork()) {
            powerInit(lockInfo.getPower());
        } else {
            // Passing -1 writes -1 into the cached level and renders the no-data text; the small
            // panel gets the same only when the function set reports a second battery.
            if (TextUtils.isEmpty(_batteryState.getValue().getBatteryLv())) {
                singleBattery(-1);
                if (hasSmallElectric())
                    smallElectric(-1);
            }
        }
        // An isAdmin value of 1 means admin; any other value counts as not admin.
        isAdmin.postValue(lockInfo.getIsAdmin() == 1);

        // The video entry is hidden for locks passing both isP2pTypePl and isP2pStreamMjpeg, shown
        // for the remaining P2P or video locks, and hidden for all others.
        if (FunctionUtil.isP2pOrVideoLock(lockInfo.getFunctionSet())) {
            if (FunctionUtil.isP2pTypePl(lockInfo.getFunctionSet()) && FunctionUtil.isP2pStreamMjpeg(lockInfo.getFunctionSet())) {
                isVideoLock.postValue(false);
            } else
                isVideoLock.postValue(true);
        } else {
            isVideoLock.postValue(false);
        }
        // isQ7FVPShow is false only when the function set has code 0x0cf and the lock is on a
        // distributed network; every other combination posts true.
        if (FunctionUtil.isFunctionCode(lockInfo.getFunctionSet(), 0x0cf)) {
            if (lockInfo.getDistributedNetwork()) {
                isQ7FVPShow.postValue(false);
            } else {
                isQ7FVPShow.postValue(true);
            }
        } else {
            isQ7FVPShow.postValue(true);
        }

        // Same value as posted above; posts made before the main thread dispatches collapse into
        // the last one.
        videoLockOnlineState.postValue(lockInfo.getDistributedNetwork());
        // OTA checks start only for admins of distributed-network locks above 20 percent;
        // checkUpgradeAll repeats the power test and also checks a preference flag.
        if (lockInfo.getDistributedNetwork() && lockInfo.getIsAdmin() == 1 && lockInfo.getPower() > 20) {
            checkUpgradeAll(lockInfo.getWifiSN());
        }
        // A new serial resets every toggle; for the same serial the existing object is kept and
        // only the fields set below are rewritten.
        if (!TextUtils.equals(lockInfo.getWifiSN(), mainLockState.getTag())) {
            mainLockState = new MainLockStatus.StatusData();
            mainLockState.setTag2(lockInfo.getWifiSN());
        }
        // Bluetooth status visibility is set for every lock before the split on network mode.
        mainLockState.setShowBleStatus2(FunctionUtil.isFunction137(lockInfo.getFunctionSet()));
        boolean carryWiFI = FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 0xcc);
        // On a distributed network, toggle visibility comes from function checks and the on states
        // from the record, where 1 means on. The mute flag is written only when do-not-disturb
        // data and its timeframe exist, otherwise it keeps its earlier value.
        if (lockInfo.getDistributedNetwork()) {
            mainLockState.setShowAntilockStatus(FunctionUtil.isAntilockNoSet(lockInfo.getFunctionSet()));
            mainLockState.setShowDefensMode2(FunctionUtil.isDefensMode(lockInfo.getFunctionSet()));
            mainLockState.setShowPowerSave2(FunctionUtil.isSupportPowerSave(lockInfo.getFunctionSet()));
            mainLockState.setShowSafeMode2(FunctionUtil.isSafeMode(lockInfo.getFunctionSet()));
            if (lockInfo.getDndGuestbook() != null && lockInfo.getDndGuestbook().getTimeframe() != null) {
                mainLockState.setMute(FunctionUtil.isDoNotDisturbMode(lockInfo.getFunctionSet()) && lockInfo.getDndGuestbook().getDndStatus() == 1);
            }
            mainLockState.setOnAntilockStatus(lockInfo.getOperatingMode() == 1);
            mainLockState.setOnDefensMode(lockInfo.getDefences() == 1);
            mainLockState.setOnPowerSave(lockInfo.getPowerSave() == 1);
            mainLockState.setOnSafeMode(lockInfo.getSafeMode() == 1);
            mainLockState.setShowWiFI(carryWiFI);
            try {
                // RSSI text such as "-65dBm" is reduced to -65; when the device is not reported
                // online and a connect state exists, -999 is passed instead. Text that still fails
                // to parse is swallowed by the catch and the previous Wi-Fi level stays.
                if (!TextUtils.isEmpty(lockInfo.getRSSI()) && carryWiFI) {
                    mainLockState.setLvForWiFIWithRssi(lockInfo.deviceIsOnline() || lockInfo.getConnectState() == null
                            ? Integer.parseInt(lockInfo.getRSSI().replace("dBm", "").replace("dbm", ""))
                            : -999);
                }
            } catch (Exception e) {
            }
        } else {
            // Without a distributed network the Wi-Fi icon visibility still follows the function
            // set, but its level is forced to -999.
            mainLockState.setShowWiFI(carryWiFI);
            mainLockState.setLvForWiFIWithRssi(-999);
        }
        lockFunState.postValue(mainLockState);
        isRec.postValue(lockInfo.getRestStatus());

        // Rest status replaces the function grid with just network pairing and unbind entries;
        // when not resting, listFuc is left as it was.
        if (lockInfo.getRestStatus()) {
            List<HomeViewModel.FunctionItem> list = new ArrayList<>();
            list.add(new HomeViewModel.FunctionItem(R.mipmap.ic__home_wifi, SelsavexApplication.getStringByResId(R.string.device_net_pair), HomeViewModel.FunctionType.DEVICE_INFO));
            list.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_delete_device, SelsavexApplication.getStringByResId(R.string.unbind_device), HomeViewModel.FunctionType.DELETE_DEVICE));
            listFuc.postValue(list);
        }


        // Video files are copied on an IO thread only while the per-device isCopy preference is
        // not true, the function set passes isDeprecatedFunction and the app holds
        // MANAGE_EXTERNAL_STORAGE; the emitter is never called, so the observable neither emits
        // nor completes.
        if (!PreferenceUtils.getDeviceBoolean(lockInfo.getWifiSN(), "isCopy", false)) {
            if (FunctionUtil.isDeprecatedFunction(lockInfo.getFunctionSet())) {
                if (PermissionTipsUtil.getInstance().hasPermissions(MyApplication.getInstance(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    addDisposable(Observable.create(new ObservableOnSubscribe<Object>() {
                        @Override
                        public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                            VideoUtils.copyVideoFiles(lockInfo.getWifiSN());
                        }
                    }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe());
                }
            }
        }

        // Both helpers read the lockInfo just stored, so they have to run after the assignment
        // above.
        initLockStateImage();
        initLockStateTxt();


        //如果开通了云存储功能那么
        if (FunctionUtil.isCloudStorage(lockInfo.getFunctionSet())) {
            //有云存储
            cloudViewState.postValue(new CloudViewState(FunctionUtil.isCloudStorage(lockInfo.getFunctionSet()), getCloudStateTxt(), getCloudStateTxtColor(), getCloudIcon()));
        } else {
            //没有云存储功能
            cloudViewState.postValue(new CloudViewState(false, "", R.color.c999999, 0));
        }
        // Same test as hasSmallElectric(); it is posted last, after the battery panels have
        // already been rendered using it.
        hasSmallElectric.postValue(FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 0xb4));

    }

    /**
     * 获取大电池
     *
     * @param power
     */
    private void powerInit(int power) {
        if (lockInfo == null) {
            singleBattery(-1);
            smallElectric(-1);
            return;
        }
        //有小电池
        if (!hasSmallElectric()) {
            // With one battery the given power goes straight to the main panel; with two, the
            // record's own battery data is used and the power argument is ignored.
            singleBattery(power);
        } else {
            if (isThingModel(lockInfo)) {
                handleThingModelPower(lockInfo);
            } else {
                handleLegacyPower(lockInfo);
            }
        }
    }

    private boolean isThingModel(WifiLockInfo lockInfo) {
        return lockInfo.getIsThingModel() == 1;
    }

    /**
     * 处理分控进行的电池信息（双电池）
     *
     * @param lockInfo
     */
    private void handleThingModelPower(WifiLockInfo lockInfo) {
        // Both panels fall back to no data when the things-model properties, the battery service
        // or its battery list are missing.
        ThingsModelProperties.BatteryService batteryService = getBatteryService(lockInfo);
        if (batteryService == null || batteryService.getPBatteryInfo() == null) {
            singleBattery(-1);
            smallElectric(-1);
            return;
        }
        List<ThingsModelProperties.BatteryService.PBatteryInfo> pBatteryInfo = batteryService.getPBatteryInfo();
        // Index 1 feeds the main panel and any other index the small one. A reading counts only in
        // state 0 or 3, otherwise -1 is sent; e.g. index 2 with state 1 and 80 percent shows the
        // small panel as no data. A repeated index is applied in list order, so the last entry
        // wins.
        for (ThingsModelProperties.BatteryService.PBatteryInfo info : pBatteryInfo) {
            if (info.getPBatteryIndex() == 1) {
                int batteryElectricity = (info.getPBatteryState() == 0 || info.getPBatteryState() == 3)
                        ? info.getPBatteryElectricity() : -1;
                singleBattery(batteryElectricity);
            } else {
                int batteryElectricity = (info.getPBatteryState() == 0 || info.getPBatteryState() == 3)
                        ? info.getPBatteryElectricity() : -1;
                smallElectric(batteryElectricity);
            }
        }
    }

    /**
     * Returns null when the record has no properties, which handleThingModelPower treats like a
     * missing battery service.
     */
    private ThingsModelProperties.BatteryService getBatteryService(WifiLockInfo lockInfo) {
        if (lockInfo.getProperties() == null) {
            return null;
        }
        return lockInfo.getProperties().getBatteryService();
    }

    /**
     * 老的处理方式
     *
     * @param lockInfo
     */
    private void handleLegacyPower(WifiLockInfo lockInfo) {
        // List position decides the role: element 0 is the main battery and element 1, if present,
        // the small one; further elements are ignored.
        List<BatteryInfo> batteryArr = lockInfo.getBattery();
        if (batteryArr == null || batteryArr.isEmpty()) {
            // No battery data
            singleBattery(-1);
            smallElectric(-1);
        } else {
            singleBattery(batteryArr.get(0).getPower());
            // 小电池处理
            if (batteryArr.size() > 1) {
                smallElectric(batteryArr.get(1).getPower());
            } else {
                smallElectric(-1);
            }
        }
    }

    private boolean hasSmallElectric() {
        // Decided by code 0xb4 in the function set; it reads lockInfo, so it needs init to have
        // run.
        return FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 0xb4);
    }

    /**
     * 当前时间（一天中的秒数）是否处于免打扰时间段内
     */
    private boolean isDndStatus(long startTime, long endTime) {
        Calendar calendar = Calendar.getInstance();
        int nowSeconds = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
        if (startTime < endTime) {
            return nowSeconds >= startTime && nowSeconds <= endTime;
        }
        if (startTime > endTime) {
            return nowSeconds >= startTime || nowSeconds <= endTime;
        }
        return true;
    }

    /**
     * 小电池展示逻辑 蓝牙 wifi,默认显示缓存值，查看缓存值电量有没有变化
     *
     * @param power
     */
    private void smallElectric(int power) {
        // Reads the level cached under small_power, defaulting to the incoming power when nothing
        // is cached. Any nonzero reading, including -1, overwrites the cache; a zero reading is
        // replaced by the cached value, e.g. cache 64 and report 0 shows 64%, while report 0 with
        // no cache stays 0.
        int tempPower = PreferenceUtils.getDeviceInt(lockInfo.getWifiSN(), "small_power", power);
        if (power != 0) {
            PreferenceUtils.putDeviceInt(lockInfo.getWifiSN(), "small_power", power);
        } else {
            power = tempPower;
        }
        BatteryState value = _smallBatteryState.getValue();

        if (value == null)
            value = new BatteryState();
        // Out-of-range values fold to -1 before formatting, so 150 and -5 both end in the no-data
        // text, which replaces the percent text set just below.
        if (power < 0 || power > 100)
            power = -1;
        value.setBatteryLv(power + "%");
        // Above 20 uses the normal style, 0 to 20 the red low style, and -1 the no-data text with
        // the normal style; e.g. 20 is low and 21 normal.
        if (power > 20) {
            value.setBatteryTips(SelsavexApplication.getStringByResId(R.string.battery_small_home_button));
            value.setNormalBatteryStyle();
        } else if (power >= 0) {
            value.setLowBatteryStyle();
            value.setBatteryTips(SelsavexApplication.getStringByResId(R.string.battery_smal_low));
        } else {
            value.setBatteryLv(SelsavexApplication.getStringByResId(R.string.battery_no_data));
            value.setBatteryTips(SelsavexApplication.getStringByResId(R.string.battery_small_home_button));
            value.setNormalBatteryStyle();
        }
        // The same BatteryState object is mutated and reposted, so observers see one instance
        // whose fields change.
        _smallBatteryState.postValue(value);
    }


    /**
     * Status null, 0 or 1 maps to color_4e95ff, 2 to color_ff792a, and any other value such as -1
     * to red_warning; getCloudIcon uses the same three groups.
     */
    private int getCloudStateTxtColor() {
        if (lockInfo.getCloudStorageStatus() == null || (lockInfo.getCloudStorageStatus() == 0 || lockInfo.getCloudStorageStatus() == 1)) {
            return R.color.color_4e95ff;
        }
        if (lockInfo.getCloudStorageStatus() != null && (lockInfo.getCloudStorageStatus() == 2)) {
            return R.color.color_ff792a;
        }
        return R.color.red_warning;
    }

    /**
     * Within the first group the icon also depends on the service type, and AI_CLOUD_STORAGE gets
     * its own icon.
     */
    private int getCloudIcon() {
        if (lockInfo.getCloudStorageStatus() == null || (lockInfo.getCloudStorageStatus() == 0 || lockInfo.getCloudStorageStatus() == 1)) {
            if ("AI_CLOUD_STORAGE".equals(lockInfo.getServiceType())) {
                return R.mipmap.ai_effect_icon;
            }
            return R.mipmap.effect_icon;
        }
        if (lockInfo.getCloudStorageStatus() != null && (lockInfo.getCloudStorageStatus() == 2)) {
            return R.mipmap.cloud_not_actived;
        }
        return R.mipmap.expired_icon;
    }


    /**
     * Returns the record's goods cloud status text when the status is null or is not 0, -1 or 2;
     * e.g. status 1 returns that text, while 2 returns the free-of-cloud-storage string.
     */
    private String getCloudStateTxt() {
        String cloudText = lockInfo.getGoodsCloudStatus();
        if (lockInfo.getCloudStorageStatus() == null) {
            return cloudText;
        }

        int cloudStatus = lockInfo.getCloudStorageStatus();
        if (cloudStatus == 0) {
            return SelsavexApplication.getStringByResId(R.string.support_cloud_storage_1);
        }
        if (cloudStatus == -1) {
            return SelsavexApplication.getStringByResId(R.string.take_effect_expired_time_with_day_intro);
        }
        if (cloudStatus == 2) {
            return SelsavexApplication.getStringByResId(R.string.free_of_cloud_storage);
        }

        return cloudText;
    }

    /**
     * 单电池 如果此次上报为0 显示之前缓存为电池jishu
     *
     * @param power
     */
    private void singleBattery(int power) {
        // Same caching scheme as smallElectric, under the power key: a zero reading shows the
        // cached level, and any other reading is stored first. Because -1 is stored too, a 0 that
        // follows a -1 renders the no-data text.
        int tempPower = PreferenceUtils.getDeviceInt(lockInfo.getWifiSN(), "power", power);
        if (power != 0) {
            PreferenceUtils.putDeviceInt(lockInfo.getWifiSN(), "power", power);
        } else {
            power = tempPower;
        }
        BatteryState value = _batteryState.getValue();
        if (value == null)
            value = new BatteryState();
        if (power < 0 || power > 100)
            power = -1;
        value.setBatteryLv(power + "%");
        // The tip strings depend on whether a second battery exists: two batteries use the
        // big-battery strings, one battery the plain lock electric strings. The thresholds match
        // smallElectric.
        if (power > 20) {
            if (hasSmallElectric())
                value.setBatteryTips(SelsavexApplication.getStringByResId(R.string.battery_big_home_button));
            else {
                value.setBatteryTips(SelsavexApplication.getStringByResId(R.string.lock_electric));
            }
            value.setNormalBatteryStyle();
        } else if (power >= 0) {
            if (hasSmallElectric())
                value.setBatteryTips(SelsavexApplication.getStringByResId(R.string.battery_big_low));
            else
                value.setBatteryTips(SelsavexApplication.getStringByResId(R.string.lock_electric_low_status));

            value.setLowBatteryStyle();
        } else {
            if (hasSmallElectric())
                value.setBatteryTips(SelsavexApplication.getStringByResId(R.string.battery_big_home_button));
            else
                value.setBatteryTips(SelsavexApplication.getStringByResId(R.string.lock_electric));

            value.setBatteryLv(SelsavexApplication.getStringByResId(R.string.battery_no_data));
            value.setNormalBatteryStyle();
        }
        _batteryState.postValue(value);
    }

    public LiveData<BatteryState> getBatteryState() {
        return _batteryState;
    }


    public LiveData<BatteryState> getSmallBatteryState() {
        return _smallBatteryState;
    }

    /**
     * Display model for one battery panel: level text, tip text and their color resource ids. A
     * new instance has an empty level, which init reads as not yet shown, and the plain lock
     * electric tip.
     */
    public static class BatteryState {
        private String batteryLv = "";
        private int batteryLvColor = R.color.color_333;
        private String batteryTips = SelsavexApplication.getStringByResId(R.string.lock_electric);
        private int batteryTipsColor = R.color.color_333;

        public String getBatteryLv() {
            return batteryLv;
        }

        public int getBatteryLvColor() {
            return batteryLvColor;
        }


        public String getBatteryTips() {
            return batteryTips;
        }

        public int getBatteryTipsColor() {
            return batteryTipsColor;
        }

        public void setBatteryLv(String batteryLv) {
            this.batteryLv = batteryLv;
        }

        public void setBatteryLvColor(int batteryLvColor) {
            this.batteryLvColor = batteryLvColor;
        }


        public void setBatteryTips(String batteryTips) {
            this.batteryTips = batteryTips;
        }

        public void setBatteryTipsColor(int batteryTipsColor) {
            this.batteryTipsColor = batteryTipsColor;
        }

        /**
         * Low style colors both texts red; normal style uses color_333 for the level and gray for
         * the tip.
         */
        public void setLowBatteryStyle() {
            setBatteryLvColor(R.color.red);
            setBatteryTipsColor(R.color.red);
        }

        public void setNormalBatteryStyle() {
            setBatteryLvColor(R.color.color_333);
            setBatteryTipsColor(R.color.gray);
        }

    }

    /**
     * Display model for the cloud storage badge: whether it shows, its text, its text color and
     * its icon id.
     */
    public static class CloudViewState {
        private boolean show;
        private String desState;
        private int cloudIcon;

        public boolean isShow() {
            return show;
        }

        /**
         * Returns the icon resource id; the hidden default state uses 0.
         */
        public int getCloudIcon2() {
            return cloudIcon;
        }

        public int getDesColor() {
            return desColor;
        }

        public String getDesState() {
            return desState;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setDesColor(int desColor) {
            this.desColor = desColor;
        }

        public void setDesState(String desState) {
            this.desState = desState;
        }

        public void setCloudIcon(int cloudIcon) {
            this.cloudIcon = cloudIcon;
        }

        private int desColor;

        public CloudViewState(boolean show, String desState, int desColor, int cloudIcon) {
            this.show = show;
            this.desState = desState;
            this.desColor = desColor;
            this.cloudIcon = cloudIcon;
        }
    }

    private void initLockStateTxt() {
        String lockStateTxt = null;
        // Checks run in order: connect model 0 on a distributed network first; then no distributed
        // network, with a shorter text for locks passing isShortBleNoVideo; then power working
        // mode 1; then online versus offline. E.g. an online distributed lock in power working
        // mode 1 shows the power save text, not the tap-to-view text.
        if (lockInfo.getConnectModel() == 0 && lockInfo.getDistributedNetwork()) {
            lockStateTxt = SelsavexApplication.getStringByResId(R.string.available_in_doorbell_video);
        } else if (!lockInfo.getDistributedNetwork()) {
            if (FunctionUtil.isShortBleNoVideo(lockInfo.getFunctionSet()))
                lockStateTxt = SelsavexApplication.getStringByResId(R.string.wi_fi_no_connect);
            else
                lockStateTxt = SelsavexApplication.getStringByResId(R.string.lock_is_not_connect_to_wifi);
        } else {
            if (lockInfo.getProperties() != null && lockInfo.getProperties().getBatteryService() != null && lockInfo.getProperties()
                    .getBatteryService().getPPowerWorkingMode() == 1) {
                lockStateTxt = SelsavexApplication.getStringByResId(R.string.video_disabled_power_save);
            } else {
                if (lockInfo.deviceIsOnline()) {
                    lockStateTxt = SelsavexApplication.getStringByResId(R.string.click_to_check_the_door_out);
                } else {
                    lockStateTxt = SelsavexApplication.getStringByResId(R.string.device_offline_cause_video_disable);
                }
            }
        }
        this.lockStateTxt.postValue(lockStateTxt);
    }

    public void initLockStateImage() {
        int resId = R.mipmap.icon_video_disable; // 默认不可视对讲图标
        // The enabled icon is chosen only for a distributed-network lock that is online, whose
        // connect model is not 0 and whose power working mode is not 1; every other case keeps the
        // disabled icon, matching the text choices in initLockStateTxt.
        if ((lockInfo.getConnectModel() == 0 && lockInfo.getDistributedNetwork()) || (!lockInfo.getDistributedNetwork())
                || (lockInfo.getDistributedNetwork() && !lockInfo.deviceIsOnline())
                || (lockInfo.getProperties() != null && lockInfo.getProperties().getBatteryService() != null &&
                lockInfo.getProperties().getBatteryService().getPPowerWorkingMode() == 1)) {
        } else resId = R.mipmap.icon_video_enable;
        lockStateImage.postValue(resId);
    }

    public void confirmPush(String wifiSN, CheckAllOtaBean data, String otaVerSrt) {
        // Pushes an OTA task for the module in data, passing the installed version looked up from
        // lockInfo for that module code. Every outcome reaches confirmPushResult: an error becomes
        // a BaseResult with code -1 and the error message, and a failure passes the server result
        // through.
        ApiRequests.pushOtaUpgradeTask(wifiSN, data.getModuleCode(), data.getOtaVersion(), HomeDeviceManager.getVersionByType(lockInfo, data.getModuleCode())).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onError(Throwable e, String errorMsg) {
                BaseResult baseResult = new BaseResult();
                baseResult.setMsg(errorMsg);
                baseResult.setCode(-1);
                confirmPushResult.postValue(baseResult);
            }

            @Override
            public void onFailed(BaseResult data) {
                confirmPushResult.postValue(data);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                confirmPushResult.postValue(baseResult);
                // Only code 200 records otaVerSrt under the device's homeTaskFlag key; other
                // success codes are posted but not stored.
                if (baseResult.getCode() == 200) {
                    PreferenceUtils.putDeviceString(wifiSN, "homeTaskFlag", otaVerSrt);
                }
            }
        });
    }

    public void checkUpgradeAll(String wifiSN) {
        //未开启处理消息，则不进行“是否有OTA升级”标记的刷新
        if (!PreferenceUtils.getBoolean("needShowTaskPush", true))
            return;
        //当前门锁电量不足
        if (lockInfo.getPower() <= 20) {
            return;
        }
        // Runs only when the global needShowTaskPush preference is true (the default when unset)
        // and the stored power is above 20. Failed responses are dropped, and a success posts the
        // returned list to checkOTAResult.
        ApiRequests.checkAllOta(wifiSN).subscribe(new ResultObserver<BaseResult<List<CheckAllOtaBean>>>() {
            @Override
            public void onFailed(BaseResult<List<CheckAllOtaBean>> data) {

            }

            @Override
            public void onSuccess(BaseResult<List<CheckAllOtaBean>> data) {
                checkOTAResult.postValue(data.getData());
            }
        });
    }

    public boolean isNeedShowBaterryTips() {
        return needShowBaterryTips;
    }

    public void setNeedShowBaterryTips(boolean needShowBaterryTips) {
        this.needShowBaterryTips = needShowBaterryTips;
    }

    /**
     * 切换锁上状态
     *
     * @param openStatus
     */
    public void switchLockState(int openStatus) {
        // Only 2 shows unlocked in color_4e95ff; 1 and every other value, including 0, show locked
        // in color_333333.
        switch (openStatus) {
            case 1: //上锁
                lockStateStr.postValue(R.string.is_lock);
                lockStateStrColor.postValue(R.color.color_333333);
                break;
            case 2: //解锁
                lockStateStr.postValue(R.string.is_unlock);
                lockStateStrColor.postValue(R.color.color_4e95ff);
                break;
            default://未选择
                lockStateStr.postValue(R.string.is_lock);
                lockStateStrColor.postValue(R.color.color_333333);
                break;
        }
    }


    public LiveData<IllegalBatteryTips> illegalBatteryTips() {
        return illegalBatteryTips;
    }

    public MutableLiveData<MainLockStatus.StatusData> getLockFunState() {
        return lockFunState;
    }

    /**
     * Returns the live object, so edits a caller makes reach observers with the next lockFunState
     * post.
     */
    public MainLockStatus.StatusData getMainLockState() {
        return mainLockState;
    }

    public void changeBleStatusForView(int bleState) {
        // Bluetooth state 2 counts as connected. For any other state on a lock without a
        // distributed network, the four toggles fed by Bluetooth are hidden.
        mainLockState.setOnBleStatus(bleState == 2);
        if (!mainLockState.isOnBleStatus() && lockInfo != null && !lockInfo.getDistributedNetwork()) {
            mainLockState.setShowSafeMode2(false);
            mainLockState.setShowAntilockStatus(false);
            mainLockState.setShowPowerSave2(false);
            mainLockState.setShowDefensMode2(false);
        }
        lockFunState.postValue(mainLockState);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void initUpdateTime() {
        if (this.lockInfo == null) {
            return;
        }
        // Posts the cached lastTime text only when that key exists; otherwise updateTime is left
        // unchanged.
        if (PreferenceUtils.containsDeviceKey(lockInfo.getWifiSN(), "lastTime")) {
            updateTime.postValue(PreferenceUtils.getDeviceString(lockInfo.getWifiSN(), "lastTime"));
        }
    }

    /**
     * 读取小电量
     */
    public void readLockStateElectricity() {
        // Needs only a connection object for the MAC and, unlike init, does not check isConnected.
        // Things-model locks query properties, and the others read the lock info block.
        BleConnection2 connection = BleManager.getInstance().getConnection(lockInfo.getBleMac());
        if (connection == null) {
            return;
        }
        //处理物模型设备
        if (lockInfo.getIsThingModel() == 1) {
            handleThingsModelProperties();
        } else {
            handleBleLockInfo(connection);
        }
    }

    /**
     * 处理物模型设备相关属性
     */
    private void handleThingsModelProperties() {
        // Toggle visibility is set before the request; the on states arrive later through
        // processProperties.
        mainLockState.setShowAntilockStatus(FunctionUtil.isAntilockNoSet(lockInfo.getFunctionSet()));
        mainLockState.setShowDefensMode2(FunctionUtil.isDefensMode(lockInfo.getFunctionSet()));
        mainLockState.setShowSafeMode2(FunctionUtil.isSafeMode(lockInfo.getFunctionSet()));
        List<PropertyValue> list = new ArrayList<>();
        // Optional properties are requested only when the lock supports them; lock status, volume
        // and battery info are always requested.
        if (FunctionUtil.isAntilockNoSet(lockInfo.getFunctionSet())) {
            list.add(new PropertyValue("p_locked_inside_status", "lock_service"));
        }
        if (FunctionUtil.isDefensMode(lockInfo.getFunctionSet())) {
            list.add(new PropertyValue("p_mode_defense", "lock_service"));
        }
        if (FunctionUtil.isSafeMode(lockInfo.getFunctionSet())) {
            list.add(new PropertyValue("p_model_safe", "lock_service"));
        }
        list.add(new PropertyValue("p_lock_status", "lock_service"));
        list.add(new PropertyValue("p_lock_volume", "lock_service"));
        list.add(new PropertyValue("p_battery_info", "battery_service"));
        //获取设备属性
        ApiManager.getInstance()
                .getRequestSender()
                .requestOverBle(new WifiLockCallback<TlvResReqBody>() {
                    @Override
                    public void onSuccess(BaseResult<TlvResReqBody> data) {
                        TlvResReqBody value = data.getData();
                        // A reply without a body is ignored, leaving all states unchanged.
                        if (value != null && value.getBodyValue() != null) {
                            processPropertiesOf(WiFiLockViewModel.this, value.getBodyValue().getProperties());
                        }
                    }
                }, lockInfo.getWifiSN(), lockInfo.getBleMac(), list.toArray(new PropertyValue[0]));
    }

    /**
     * 处理蓝牙锁信息获取操作
     *
     * @param connection 蓝牙连接
     */
    private void handleBleLockInfo(BleConnection2 connection) {
        connection.getCommand().readLockInfo(new BleCallback2<LockInfo>() {
            @Override
            public void onResult(LockInfo data) {
                // State and battery are taken from Bluetooth only without a distributed network,
                // while volume and language are forwarded every time and reported to the server
                // only when they differ from the record.
                if (!lockInfo.getDistributedNetwork()) {
                    updateLockStatusFromBleOf(WiFiLockViewModel.this, data);
                }
                initVolumeOf(WiFiLockViewModel.this, data.getVolume());
                initLanguageOf(WiFiLockViewModel.this, data.getLanguage());
            }
        });
    }

    /**
     * 根据蓝牙读取的锁信息更新状态和电量
     *
     * @param data
     */
    private void updateLockStatusFromBle(LockInfo data) {
        // Bit meanings as applied here: state bit 2 at 0 turns anti-lock on, bit 8 at 1 defense,
        // bit 5 at 1 safe mode, and bit 3 at 0 means locked, else unlocked; function bits 4, 13
        // and 14 at 1 show the defense, safe and anti-lock toggles.
        BitField stateBits = data.getLockStateBits();
        BitField funStateBits = data.getLockFuncBits();
        mainLockState.setOnAntilockStatus(stateBits.getBit(2) == 0);
        mainLockState.setOnDefensMode(stateBits.getBit(8) == 1);
        mainLockState.setOnSafeMode(stateBits.getBit(5) == 1);
        switchLockState(stateBits.getBit(3) == 0 ? 1 : 2);

        mainLockState.setShowDefensMode2(funStateBits.getBit(4) == 1);
        mainLockState.setShowSafeMode2(funStateBits.getBit(13) == 1);
        mainLockState.setShowAntilockStatus(funStateBits.getBit(14) == 1);
        lockFunState.postValue(mainLockState);

        // With a second battery a separate multi-cell read fills both panels; otherwise the single
        // level is capped at 100 before powerInit, e.g. 120 becomes 100.
        if (hasSmallElectric()) {
            readLockMultiBattery();
        } else {
            powerInit(Math.min(data.getBattery(), 100));
        }
    }

    /**
     * 锁模式变化时更新状态
     *
     * @param modeEvent
     */
    public void onModeChange(LockChangeMode modeEvent) {
        // Mode bits: 0 anti-lock, 1 defense, 2 safe mode, each on when 1; the Bluetooth lock info
        // read uses other bit positions and the opposite sense for anti-lock.
        if (mainLockState != null) {
            mainLockState.setOnSafeMode(modeEvent.getBit(2) == 1);
            mainLockState.setOnDefensMode(modeEvent.getBit(1) == 1);
            Logger5.logWithTag("hhhhhh", " onModeChange defense state  = " + modeEvent.getBit(1));
            mainLockState.setOnAntilockStatus(modeEvent.getBit(0) == 1);
            lockFunState.postValue(mainLockState);
        }
    }

    /**
     * 读取多电量
     */
    public void readLockMultiBattery() {
        //蓝牙模式
        BleConnection2 connection = BleManager.getInstance().getConnection(lockInfo.getBleMac());
        // Without a connection object nothing is read and both panels keep their values.
        if (connection == null)
            return;
        // Requests device status 71. The first cell feeds the main panel and a second cell, if
        // reported, the small panel; with only one cell the small panel is left unchanged.
        connection.getCommand().readDeviceStatus(71, new BleCallback2<LockDeviceStatus>() {
            @Override
            public void onResult(LockDeviceStatus data) {
                if (data.multiCellStates != null && data.multiCellStates.size() > 0) {
                    setSingleBatteryOf(WiFiLockViewModel.this, data.multiCellStates.get(0).getBatteryPercent());
                    if (data.multiCellStates.size() > 1) {
                        setSmallElectricOf(WiFiLockViewModel.this, data.multiCellStates.get(1).getBatteryPercent());
                    }
                }

            }

        });

    }

    /**
     * Each static helper forwards to the matching private method of the given instance; the
     * anonymous callbacks above call them with WiFiLockViewModel.this.
     */
    public static void setSmallElectricOf(WiFiLockViewModel wiFiLockViewModel, int batteryPercent) {
        wiFiLockViewModel.smallElectric(batteryPercent);
    }

    public static void setSingleBatteryOf(WiFiLockViewModel wiFiLockViewModel, int batteryPercent) {
        wiFiLockViewModel.singleBattery(batteryPercent);
    }

    public static void initVolumeOf(WiFiLockViewModel wiFiLockViewModel, int volume) {
        wiFiLockViewModel.volumeInit(volume);
    }

    public static void initLanguageOf(WiFiLockViewModel wiFiLockViewModel, String language) {
        wiFiLockViewModel.languageInit(language);
    }

    public static void processPropertiesOf(WiFiLockViewModel wiFiLockViewModel, List<PropertyValue> deviceArr) {
        wiFiLockViewModel.processProperties(deviceArr);
    }

    public static void updateLockStatusFromBleOf(WiFiLockViewModel wiFiLockViewModel, LockInfo data) {
        wiFiLockViewModel.updateLockStatusFromBle(data);
    }


    private void processProperties(List<PropertyValue> deviceArr) {
        // The list is logged as JSON before the null check. Lock service items are handled in
        // every case, battery service items only without a distributed network, and mainLockState
        // is posted once after the loop, even for an empty list.
        Logger5.log("properties: " + GsonConfig.getGson().toJson(deviceArr));
        if (deviceArr == null) return;
        for (PropertyValue item : deviceArr) {
            if (isMatchingService(item, "lock_service")) {
                handleLockServiceProperty(item);
            } else if (isMatchingService(item, "battery_service") && !lockInfo.getDistributedNetwork()) {
                handleBatteryServiceProperty(item);
            }
        }
        // Update the fun state
        lockFunState.postValue(mainLockState);
    }

    private void handleLockServiceProperty(PropertyValue item) {
        if (item == null) return;
        String identifier = item.getIdentifier();
        Object data = item.getValue();
        // States from properties apply only without a distributed network, where the server record
        // does not govern them; Objects.equals(data, 1) matches only a value boxed as Integer 1.
        if (!lockInfo.getDistributedNetwork()) {
            switch (identifier) {
                case "p_locked_inside_status":
                    mainLockState.setOnAntilockStatus(Objects.equals(data, 1));
                    break;
                case "p_lock_status":
                    switchLockState((Integer) data);
                    break;
                case "p_mode_defense":
                    mainLockState.setOnDefensMode(Objects.equals(data, 1));
                    break;
                case "p_model_safe":
                    mainLockState.setOnSafeMode(Objects.equals(data, 1));
                    break;
            }
        }
        // Volume is handled in every network mode.
        if ("p_lock_volume".equals(identifier)) {
            uploadVoiceVolumeForThingsModelDevice((Integer) data);
        }
    }

    private boolean isMatchingService(PropertyValue item, String service) {
        return TextUtils.equals(item.getServiceId(), service);
    }

    private void handleBatteryServiceProperty(PropertyValue item) {
        Object data = item.getValue();
        // Non-list values are ignored; a ClassCastException while extracting or applying the
        // nested lists is caught and logged.
        if (data instanceof List) {
            try {
                List<List<PropertyValue>> batteryData = (List<List<PropertyValue>>) data;
                extractBatteryData(batteryData).forEach(this::updateBatteryStatus);
            } catch (ClassCastException e) {
                Logger5.logWithTag("Battery Data Error", "Invalid battery data format");
            }
        }
    }

    /**
     * Builds a map from battery index to level, with each value needing to be an Integer for the
     * int casts. Missing fields stay 0, so a battery without a state counts as usable, and one
     * without an index lands under key 0, which updateBatteryStatus drops. A state other than 0 or
     * 3 turns the level into -1, and a repeated index keeps the last entry; e.g. index 1,
     * electricity 55, state 3 gives {1=55}.
     */
    private Map<Integer, Integer> extractBatteryData(List<List<PropertyValue>> batteryData) {
        Map<Integer, Integer> batteryStatusMap = new HashMap<>();
        for (List<PropertyValue> batteryInfo : batteryData) {
            int batteryIndex = 0;
            int batteryElectricity = 0;
            int batteryState = 0;
            for (PropertyValue batteryProp : batteryInfo) {
                if ("p_battery_index".equals(batteryProp.getIdentifier())) {
                    batteryIndex = (int) batteryProp.getValue();
                } else if ("p_battery_electricity".equals(batteryProp.getIdentifier())) {
                    batteryElectricity = (int) batteryProp.getValue();
                } else if ("p_battery_state".equals(batteryProp.getIdentifier())) {
                    batteryState = (int) batteryProp.getValue();
                }
            }
            // 如果电池状态不是0或3，则设置为-1
            int finalBatteryElectricity = (0 == batteryState || batteryState == 3) ? batteryElectricity : -1;
            batteryStatusMap.put(batteryIndex, finalBatteryElectricity);
        }
        return batteryStatusMap;
    }

    private void updateBatteryStatus(int batteryIndex, int electricity) {
        // Index 1 goes to the main panel and 2 to the small one, and other indexes are dropped;
        // HashMap iteration sets no fixed order between the two calls.
        if (batteryIndex == 1) {
            singleBattery(electricity);
        } else if (batteryIndex == 2) {
            smallElectric(electricity);
        }
    }


    private void uploadVoiceVolumeForThingsModelDevice(int volLevel) {
        // Skips when the level equals the record's volLevel; otherwise the property is set over
        // the HTTP channel, and the level is posted only for a successful result.
        if (volLevel == lockInfo.getVolLevel())
            return;

        ApiManager.getInstance()
                .getRequestSender()
                .setProperties(new WifiLockCallback() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        if (data.isSuccess()) {
                            volumeResult.postValue(volLevel);
                        }
                    }
                }, lockInfo.getWifiSN(), lockInfo.getBleMac(), RequestChannel.HTTP, new PropertyValue("p_lock_volume", "lock_service", volLevel));
    }

    /**
     * 音量数据设置
     *
     * @param volumeLevel
     */
    private void volumeInit(int volumeLevel) {
        // Reports a changed volume to the server as report type 3 with a volLevel map; an equal
        // level sends nothing, and only a successful result posts to volumeResult.
        if (lockInfo.getVolLevel() == volumeLevel) return;
        HashMap hashMap = new HashMap();
        hashMap.put("volLevel", volumeLevel);
        ApiRequests.setDeviceReport(lockInfo.getWifiSN(), 3, hashMap)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onError(Throwable error, String errorMsg) {
                        super.onError(error, errorMsg);
                    }

                    @Override
                    public void onFailed(BaseResult data) {

                    }

                    @Override
                    public void onSuccess(BaseResult data) {
                        if (data.isSuccess()) {
                            volumeResult.postValue(volumeLevel);
                        }
                    }
                });
    }

    /**
     * 语言设置
     *
     * @param language
     */
    private void languageInit(String language) {

        // A language equal to the record's skips the report; otherwise it is sent as report type 2
        // with a language map, and errors and failures are ignored.
        if (lockInfo != null && lockInfo.getLanguage() != null && lockInfo.getLanguage().equals(language))
            return;
        HashMap hashMap = new HashMap();
        hashMap.put("language", language);
        ApiRequests.setDeviceReport(lockInfo.getWifiSN(), 2, hashMap)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onError(Throwable error, String errorMsg) {

                    }

                    @Override
                    public void onFailed(BaseResult data) {

                    }

                    @Override
                    public void onSuccess(BaseResult data) {
                        if (data.isSuccess()) {
                            volumeResult.postValue(0);
                        }
                    }
                });

    }


}
