/*
 * Loads and formats a door lock's event records for a list screen: operation, visitor and alarm
 * lists, plus a short mixed list. Records come either from a server API page by page or straight
 * from the lock over a Bluetooth connection, and each list is exposed as LiveData. setWifiSn has
 * to run first, because the lock info it loads decides the source type, first page, time zone,
 * Bluetooth address and whether records go through the record controller. The fetch methods fill
 * three backing lists in place and post them. The format and predicate methods turn type codes,
 * expiry seconds and the cloud order status into the text and flags each row shows.
 */
package com.selsavex.lock.viewModel.record;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.BannerData;
import com.selsavex.lock.bean.BannerResult;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.bean.OperationRecordBean;
import com.selsavex.lock.bean.OrderStatusResult;
import com.selsavex.lock.bean.SignedVideoBean;
import com.selsavex.lock.bean.VisitorRecordBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.thingsmodelmanager.ThingsModelManager;
import com.selsavex.thingsmodelmanager.bean.OperationType;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import unnamed.Record;
import unnamed.ChannelRequestHandler;
import unnamed.Logger;
import unnamed.BleManager;
import unnamed.RecordCallback;
import unnamed.Logger5;
import unnamed.ResultObserver;
import unnamed.LockRecord;
import unnamed.TimeoutCallback;
import unnamed.GsonConfig;
import unnamed.GsonFactory;
import unnamed.RecordController;
import unnamed.DateTimeUtils;
import unnamed.ApiRequests2;
import unnamed.LockRecordCallback;
import unnamed.OrderStatusCache;
import unnamed.BleConnection2;
import unnamed.BleCallback2;
import unnamed.RecordQuery;
import unnamed.RecordResult;
import unnamed.PreferenceUtils;
import unnamed.WifiLockInfoHelper;

/**
 * Each instance serves one lock at a time. Every fetch and format method reads the per-device
 * fields that setWifiSn and initData fill in.
 */
public class LockRecordViewModel extends BaseViewModel {

    /**
     * These backing lists are changed in place and the same instance is posted again after each
     * change. A refresh clears a list and a next-page load appends to it.
     */
    private final List<OperationRecordBean> operationList = new ArrayList<>();
    private final List<VisitorRecordBean> visitorList = new ArrayList<>();
    private final List<AlarmRecordBean> alarmList = new ArrayList<>();

    /**
     * Each LiveData starts out holding its backing list, so an observer attached before any fetch
     * gets an empty list, not null.
     */
    private final MutableLiveData<List<OperationRecordBean>> _operationList = new MutableLiveData<>(operationList);
    private final MutableLiveData<List<VisitorRecordBean>> _visitorList = new MutableLiveData<>(visitorList);
    private final MutableLiveData<List<AlarmRecordBean>> _alarmList = new MutableLiveData<>(alarmList);
    //所有记录列表LiveData
    private final MutableLiveData<List<MixLockRecordBean>> _mixRecordList = new MutableLiveData<>(new ArrayList<MixLockRecordBean>());
    private final MutableLiveData<BaseResult<SignedVideoBean>> _signedVideoBean = new MutableLiveData<>();
    private final MutableLiveData<List<BannerResult>> bannerResult = new MutableLiveData<>();
    private final MutableLiveData<List<BannerData>> bannerDataResult = new MutableLiveData<>();
    /**
     * Carries the cloud storage badge built by parseCloudStorage. One getOrderStatus call can post
     * it twice, first from the cache and then from the network.
     */
    private final MutableLiveData<CloudStatusInfo> orderStatus = new MutableLiveData<>();
    /**
     * The last raw order status that passed parseCloudStorage's checks. getOrderStatusResult
     * returns it.
     */
    private OrderStatusResult orderStatusResult;
    // 开门记录加载状态
    private final SingleLiveEvent<Boolean> operationLoading = new SingleLiveEvent<>();
    //访客记录加载状态
    private final SingleLiveEvent<Boolean> visitorLoading = new SingleLiveEvent<>();
    //报警记录加载状态
    private final SingleLiveEvent<Boolean> alarmLoading = new SingleLiveEvent<>();
    //同步蓝牙门锁记录
    private final SingleLiveEvent<Boolean> needConnectBle = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> thumbUrl = new SingleLiveEvent<>();
    /**
     * Set from the lock info in initData or through setBleMac. When it is empty, every BLE fetch
     * returns at once.
     */
    private String bleMac;

    // Things Model 支持
    private boolean isThingsModelDevice;
    /**
     * Looked up by wifiSn in initData whether or not the lock is a things-model device. When it is
     * null, getThingsModelDeviceRecord only clears the loading flag.
     */
    private RecordController thingsModelRecordController; // Things Model 记录控制器

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Set to 1 for distributed-network locks and 0 otherwise. A refresh asks for this page, and
     * the page counters are reset to it.
     */
    private int DEFAULT_START_PAGE = 0;
    /**
     * The last page loaded for each list; the next load asks for counter + 1. On the BLE path one
     * page is a block of 20 records.
     */
    private int operationPage = 0;
    private int visitorPage = 0;
    private int alarmPage = 0;
    private WifiLockInfo wifiLockInfo;
    /**
     * Defaults to 100, so isLowPower stays false until lock info has been loaded.
     */
    private int power = 100;
    private int powerSave;
    private String functionSet = "";
    private String wifiSn;
    /**
     * SourceType.NETWORK (0) for distributed-network locks and SourceType.BLE (1) otherwise. The
     * three fetch methods branch on it.
     */
    private int sourceType;
    private boolean isBleWiFiChanel;
    /**
     * Alarm and visitor BLE queries both use record type 1. This flag tells fetchLockRecordFromBle
     * which of the two lists the query is for.
     */
    private boolean recordTypeALARMVisitor;
    private boolean isSupportShowVisitorRecord;
    private String zoneId;
    /**
     * Holds only the most recent deferred BLE fetch. A later fetch made before the lock connects
     * replaces it.
     */
    private Runnable fetchBleRecordWhenConnected;
    private boolean openedCloudStorage = false;
    /**
     * Starts true and is only updated in initData's cloud branch. While it stays true,
     * recordVideoExpired reports every video as expired on locks that have a cloud storage
     * function.
     */
    private boolean cloudDisable = true;
    private boolean isDistributedNetwork;
    private int p2pType;
    private boolean isPlLock;
    private MixLockRecordBean lastClickRecord;

    public LiveData<CloudStatusInfo> getOrderStatus() {
        return orderStatus;
    }

    /**
     * The cached status is parsed first so the badge appears at once. The network result then
     * overwrites both the cache and the badge.
     */
    public void getOrderStatus(String wifiSn) {
        processCachedData(wifiSn);
        fetchOrderStatusFromNetwork(wifiSn);
    }

    private void processCachedData(String wifiSn) {
        parseCloudStorage(OrderStatusCache.getCachedOrderStatus(wifiSn));
    }

    /**
     * The service type comes from wifiLockInfo. If setWifiSn found no lock info, only the cached
     * status is shown.
     */
    private void fetchOrderStatusFromNetwork(String wifiSn) {
        if (wifiLockInfo == null) {
            Logger5.log("wifiLockInfo is null, wifiSn: " + wifiSn);
            return;
        }

        ApiRequests2.getOrderStatus(wifiSn, wifiLockInfo.getServiceType())
            .subscribe(new ResultObserver<BaseResult<OrderStatusResult>>() {
                @Override
                public void onNext(BaseResult<OrderStatusResult> result) {}

                @Override
                public void onSuccess(BaseResult<OrderStatusResult> result) {
                    // The result is cached before it is parsed, so the next getOrderStatus call
                    // for this wifiSn starts from it. A null data field is cached too, and
                    // parseCloudStorage ignores it.
                    OrderStatusCache.putOrderStatus(wifiSn, result.getData());
                    parseCloudStorage(result.getData());
                }
            });
    }


    /**
     * Looks the lock up again by the wifiSn field, not by the caller's argument. Nothing is posted
     * unless the lock's cloud storage flag is 1 and the status is non-null.
     */
    private void parseCloudStorage(OrderStatusResult result) {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        if (wifiLockInfo == null || result == null || result.getStatus() == null) {
            return;
        }

        if (wifiLockInfo.getCloudStorage() != 1) {
            return;
        }

        // The raw result is kept before the badge is built, so getOrderStatusResult reflects it
        // even when the status falls into the hidden branch.
        setOrderStatus(result);
        CloudStatusInfo cloudStatusInfo = new CloudStatusInfo();
        cloudStatusInfo.setShowStatus(true);

        // Statuses 0, 1, 2 and -1 each choose an icon, a color and a text. Any other value still
        // posts the info, but with showStatus false.
        if (result.getStatus() == 0) {
            cloudStatusInfo.setIcon(R.mipmap.effect_icon);
            cloudStatusInfo.setColor(Color.parseColor("#4E95FF"));
            cloudStatusInfo.setDescribe(SelsavexApplication.getStringByResId(R.string.support_cloud_storage_1));
        } else if (result.getStatus() == 1) {
            // 已生效
            boolean isAiStorage = TextUtils.equals(result.getServiceType(), "AI_CLOUD_STORAGE");
            cloudStatusInfo.setIcon(isAiStorage ? R.mipmap.ai_cloud_actived : R.mipmap.effect_icon);
            cloudStatusInfo.setColor(Color.parseColor("#4E95FF"));

            // Package type 1 fills its template with the storage time only. Any other package type
            // also passes the expiry date as a second argument.
            if (result.getPackageType() == 1) {
                String format = String.format(
                    SelsavexApplication.getStringByResId(
                        isAiStorage ? R.string.ai_store_active_s_days : R.string.is_taking_effect
                    ),
                    result.getStorageTime()
                );
                cloudStatusInfo.setDescribe(format);
            } else {
                String format = String.format(
                    SelsavexApplication.getStringByResId(
                        isAiStorage ? R.string.ai_store_trial_s_days : R.string.take_effect_time_with_day_intro_active
                    ),
                    result.getStorageTime(),
                    result.getExpiryDate()
                );
                cloudStatusInfo.setDescribe(format);
            }
        } else if (result.getStatus() == 2) {
            cloudStatusInfo.setIcon(R.mipmap.cloud_not_actived);
            cloudStatusInfo.setColor(Color.parseColor("#FF792A"));
            cloudStatusInfo.setDescribe(SelsavexApplication.getStringByResId(R.string.free_of_cloud_storage));
        } else if (result.getStatus() == -1) {
            cloudStatusInfo.setIcon(R.mipmap.expired_icon);
            cloudStatusInfo.setColor(Color.parseColor("#FD4949"));
            cloudStatusInfo.setDescribe(SelsavexApplication.getStringByResId(R.string.take_effect_expired_time_with_day_intro));
        } else {
            cloudStatusInfo.setShowStatus(false);
        }

        Logger5.log("state", GsonFactory.toJson(cloudStatusInfo));
        // Uses postValue because this can run in the network callback as well as on the caller's
        // thread.
        orderStatus.postValue(cloudStatusInfo);
    }


    public void activation(String code) {
    }

    /**
     * A plain holder for the badge. icon is a mipmap resource id and color is the packed int that
     * Color.parseColor returns.
     */
    public static class CloudStatusInfo {

        private boolean showStatus;
        private int icon;
        private String describe;
        private int color;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public boolean isShowStatus() {
            return showStatus;
        }

        public void setShowStatus(boolean showStatus) {
            this.showStatus = showStatus;
        }
    }

    /**
     * An annotation type used only as a namespace for string key constants.
     */
    public @interface CloudStorageKeys{
        String CLOUD_STORAGE="cloudStorage";
        String CLOUD_ACTIVECODE="cloudActiveCode";
        String CLOUD_TRAJECTORIES="trajectories";
    }
    /**
     * The int constants that setSourceType's parameter is annotated with. NETWORK and BLE match
     * the 0 and 1 that initData assigns.
     */
    public @interface SourceType {
        int NETWORK = 0;
        int BLE = 1;
    }

    /**
     * powerSave is copied from the lock info. Only the value 1 counts as on, and the default 0
     * reads as off.
     */
    public boolean isPowerSave() {
        return powerSave == 1;
    }

    private void initData(WifiLockInfo wifiLockInfo) {
        // && binds tighter than ||. So cloud storage counts as off when neither cloud function is
        // in the function set, when the lock's cloud flag is not 1, or when the goods cloud status
        // is empty. Only the else branch updates cloudDisable.
        if (!FunctionUtil.isKdsCloudStorage(functionSet) && !FunctionUtil.isCloudStorageOrKds(functionSet)
                || wifiLockInfo.getCloudStorage() != 1 || TextUtils.isEmpty(wifiLockInfo.getGoodsCloudStatus())) {
            openedCloudStorage = false;
        } else {
            cloudDisable = wifiLockInfo.getGoodsCloudDisabled() == 1;
            openedCloudStorage = true;
        }


        zoneId = wifiLockInfo.getZoneId();
        power = wifiLockInfo.getPower();
        powerSave = wifiLockInfo.getPowerSave();
        bleMac = wifiLockInfo.getBleMac();
        this.isDistributedNetwork = wifiLockInfo.getDistributedNetwork();
        // A distributed-network lock gets source 0 (NETWORK), so its lists come from the API. Any
        // other lock gets 1 (BLE) and is read over Bluetooth.
        this.sourceType = wifiLockInfo.getDistributedNetwork() ? 0 : 1;
        DEFAULT_START_PAGE = isDistributedNetwork ? 1 : 0;
        // All three counters restart from the new start page, so paging for a previously loaded
        // device does not carry over.
        operationPage = DEFAULT_START_PAGE;
        visitorPage = DEFAULT_START_PAGE;
        alarmPage = DEFAULT_START_PAGE;
        
        // 初始化 Things Model 标识
        this.isThingsModelDevice = wifiLockInfo.getIsThingModel() == 1;
        this.thingsModelRecordController = ThingsModelManager.Companion.getInstance().getRecordController(wifiSn);
    }

    /**
     * functionSet is assigned before initData runs, because initData's cloud check reads it. Call
     * this before any fetch or format method, since they depend on the fields set here.
     */
    public void setWifiSn(String wifiSn) {
        this.wifiSn = wifiSn;
        functionSet = FunctionUtil.getInstance().getSnValue(wifiSn);
        p2pType = FunctionUtil.getP2pType(functionSet);
        isBleWiFiChanel = FunctionUtil.isFunction137(functionSet);
        isSupportShowVisitorRecord = FunctionUtil.isP2pOrVideoLock(functionSet);
        // This falls back to WifiLockInfoHelper. If both lookups return null, initData does not
        // run: zoneId, bleMac, power and the page counters keep their defaults, and wifiLockInfo
        // stays null.
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        if (wifiLockInfo != null) {
            initData(wifiLockInfo);
        } else {
            wifiLockInfo = WifiLockInfoHelper.getInstance().findByWifiSn(wifiSn);
            if (wifiLockInfo != null) {
                initData(wifiLockInfo);
            }
        }
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public String getWifiSn() {
        return wifiSn;
    }

    /**
     * 监听开门记录数据
     */
    public LiveData<List<OperationRecordBean>> getOperationList() {
        return _operationList;
    }

    /**
     * 监听访客记录数据
     */
    public LiveData<List<VisitorRecordBean>> getVisitorList() {
        return _visitorList;
    }

    /**
     * 监听报警记录数据
     */
    public LiveData<List<AlarmRecordBean>> getAlarmList() {
        return _alarmList;
    }

    /**
     * 获取混合数据
     */
    public LiveData<List<MixLockRecordBean>> getMixRecordList() {
        return _mixRecordList;
    }

    /**
     * Posts a new empty list. The cached mixed records in preferences are left alone, unlike in
     * mixRecordListIsEmpty.
     */
    public void clearMixRecord() {
        _mixRecordList.postValue(new ArrayList<>());
    }

    /**
     * 获取截图视频
     */
    public LiveData<BaseResult<SignedVideoBean>> getSignedVideoBean() {
        return _signedVideoBean;
    }

    /**
     * 监听 开门记录 数据 加载状态
     */
    public LiveData<Boolean> operationLoadingState() {
        return operationLoading;
    }

    /**
     * 监听 访客记录 数据 加载状态
     */
    public LiveData<Boolean> visitorLoadingState() {
        return visitorLoading;
    }

    /**
     * 监听 报警记录 数据 加载状态
     */
    public LiveData<Boolean> alarmLoadingState() {
        return alarmLoading;
    }

    public LiveData<Boolean> needConnectBle() {
        return needConnectBle;
    }

    /**
     * Clears only the alarm and operation loading flags. The visitor flag is not touched.
     */
    public void bleConnectFail() {
        alarmLoading.postValue(false);
        operationLoading.postValue(false);
    }

    public LiveData<String> thumbUrl() {
        return thumbUrl;
    }

    public boolean canShowVisitorRecord() {
        return isSupportShowVisitorRecord;
    }

    /**
     * Asks the server for the mixed list. A non-empty answer replaces the shown list and is stored
     * as JSON under "mixRecords" in the preferences scoped by wifiSn. A null or empty answer
     * clears both.
     */
    public void fetchFiveMixRecord() {
        ApiRequests2.getMixLockRecords(wifiSn)
            .subscribe(new ResultObserver<BaseResult<List<MixLockRecordBean>>>() {
                @Override
                public void onNext(BaseResult<List<MixLockRecordBean>> listBaseResult) {

                }

                @Override
                public void onSuccess(BaseResult<List<MixLockRecordBean>> result) {
                    final List<MixLockRecordBean> mixLockRecordBeans = result.getData();
                    if (mixLockRecordBeans != null && mixLockRecordBeans.size() != 0) {
                        //数据不为空
                        _mixRecordList.postValue(mixLockRecordBeans);
                        //把 网络的 的操作记录缓存到 本地
                        PreferenceUtils.put(wifiSn, "mixRecords", GsonFactory.getGson().toJson(mixLockRecordBeans));
                    } else {
                        //数据为空
                        mixRecordListIsEmpty();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Reads the newest records straight from the lock for the mixed list. No loading flag is
     * involved, and it returns quietly when there is no address or no connection.
     */
    public void fetchFiveMixRecordFromBle() {
        if (TextUtils.isEmpty(bleMac)) {
            Logger5.log("fetchLockRecordFromBle mac is null");
            return;
        }
        final BleConnection2 connector = BleManager.getInstance().getConnectionByMac(bleMac);
        if (connector == null) {
            Logger5.log("fetchLockRecordFromBle connector is null");
            return;
        }
        
        // Things Model 设备支持
        if (isThingsModelDevice) {
            final List<MixLockRecordBean> records = new ArrayList<>();
            // The controller path asks for 5 records back from now, refresh true, into a fresh
            // list with no loading flag, and posts to _mixRecordList.
            getThingsModelDeviceRecord(connector, true, System.currentTimeMillis() / 1000, 5, records, null,
                OperationType.ALL, _mixRecordList);
        } else {
            // The older protocol path asks the record channel for 5 records starting at 0, passing
            // 0x03 as the third argument. The answer arrives in the callback.
            connector.getRecordChannel()
                    .queryLockRecords(0, 5, 0x03, new LockRecordCallback() {
                        @Override
                        public void onLockRecordsReceived(List<LockRecord> records, int totalRecordCount, int emptyRecordCount) {
                            final List<MixLockRecordBean> mixLockRecordBeans = new ArrayList<>();
                            if (records.size() == 0) {
                                //数据为空
                                mixRecordListIsEmpty();
                                return;
                            }
                            // Sorts newest first by legacy time, then trims to five. With 7
                            // records, the two oldest are removed after sorting.
                            Collections.sort(records, (r1, r2) -> (int) (r2.getRecordTimeLegacy() - r1.getRecordTimeLegacy()));
                            while (records.size() > 5) {
                                records.remove(records.size() - 1);
                            }

                            for (LockRecord record : records) {
                                // For locks not on a distributed network, records older than the
                                // lock info's createTime are skipped.
                                if (wifiLockInfo.getCreateTime() > record.getRecordTime() && !wifiLockInfo.getDistributedNetwork()) {
                                    continue;
                                }
                                // Records of event type three are alarms, except alarm code 96,
                                // which becomes a visitor entry. All other records are parsed as
                                // operations.
                                if (record.isEventTypeThree()) {
                                    if (record.getAlarmCode() == 96) {
                                        final MixLockRecordBean entity = new VisitorRecordBean();
                                        entity.setTime(record.getRecordTimeLegacy());
                                        entity.setType(record.getAlarmCode());
                                        entity.setCodeMark(record.getCodeMark());
                                        mixLockRecordBeans.add(entity);
                                    } else {
                                        final AlarmRecordBean entity = parseBleAlarmRecord(record);
                                        mixLockRecordBeans.add(entity);
                                    }
                                } else {
                                    final OperationRecordBean entity = parseBleOperationRecord(record);
                                    mixLockRecordBeans.add(entity);
                                }
                            }
                            // The list is posted and cached only when it is at least as long as
                            // the one shown. If the server list shows 5 and filtering leaves 3
                            // Bluetooth records, the server list stays.
                            if (!mixLockRecordBeans.isEmpty() && mixLockRecordBeans.size() >= _mixRecordList.getValue().size()) {
                                _mixRecordList.postValue(mixLockRecordBeans);
                                //把 本地服务器 的操作记录缓存到 本地
                                PreferenceUtils.put(wifiSn, "mixRecords", GsonFactory.getGson().toJson(mixLockRecordBeans));
                            }


                        }
                    });
        }
    }

    /**
     * 混合数据为空
     */
    private void mixRecordListIsEmpty() {
        //清除本地缓存
        PreferenceUtils.clear(wifiSn, "mixRecords");
        // Removes the cache entry together with the shown list, so the preference and the screen
        // stay in step.
        _mixRecordList.postValue(new ArrayList<MixLockRecordBean>());
    }

    /**
     * 获取所有开门记录
     */
    public void fetchOperationList(boolean refresh) {
        // In BLE mode, operation records are queried with record type 3. If the lock is not ready,
        // a connection is requested and the same call is kept for fetchBleRecordWhenConnected to
        // replay.
        if (sourceType == SourceType.BLE) {
            recordTypeALARMVisitor = false;
            if (BleManager.getInstance().isDeviceReady(bleMac)) {
                fetchLockRecordFromBle(refresh, 3);
            } else {
                needConnectBle.postValue(true);
                fetchBleRecordWhenConnected = new Runnable() {
                    @Override
                    public void run() {
                        fetchLockRecordFromBle(refresh, 3);
                    }
                };
            }

            return;
        }
        operationLoading.postValue(true);
        // A refresh asks for DEFAULT_START_PAGE; otherwise the next page is asked for. On a
        // distributed lock the default is 1, so after two loaded pages operationPage is 2 and the
        // next call asks for page 3.
        int page = (refresh ? DEFAULT_START_PAGE : operationPage + 1);
        ApiRequests2.getOperationRecords(wifiSn, page)
                .subscribe(new ResultObserver<BaseResult<List<OperationRecordBean>>>() {
                    @Override
                    public void onError(Throwable e, String s) {
                        super.onError(e, s);
                        operationLoading.postValue(false);
                    }

                    @Override
                    public void onNext(BaseResult<List<OperationRecordBean>> listBaseResult) {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<OperationRecordBean>> result) {
                        final List<OperationRecordBean> list = result.getData();
                        if (list != null && list.size() != 0) {
                            // The counter moves only when the page has data, so an empty page can
                            // be asked for again. A refresh that returns nothing leaves the old
                            // list in place, because clearing happens only inside this branch.
                            operationPage = refresh ? DEFAULT_START_PAGE : operationPage + 1;
                            if (refresh) {
                                operationList.clear();
                            }
                            operationList.addAll(list);
                            // The same backing list is posted again after appending.
                            _operationList.postValue(operationList);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The loading flag is cleared in both onComplete and onError, so it ends
                        // on either outcome.
                        operationLoading.postValue(false);
                    }
                });
    }

    /**
     * 获取访客记录
     */
    public void fetchVisitorList(boolean refresh) {
        // Visitor queries share record type 1 with alarm queries. Setting the flag true tells
        // fetchLockRecordFromBle to fill the visitor list.
        if (sourceType == SourceType.BLE) {
            recordTypeALARMVisitor = true;
            if (BleManager.getInstance().isDeviceReady(bleMac)) {
                fetchLockRecordFromBle(refresh, 1);
            } else {
                needConnectBle.postValue(true);
                fetchBleRecordWhenConnected = new Runnable() {
                    @Override
                    public void run() {
                        fetchLockRecordFromBle(refresh, 1);
                    }
                };
            }
            return;
        }
        visitorLoading.postValue(true);
        // Paging works the same way as for operations, using the separate visitorPage counter.
        int page = (refresh ? DEFAULT_START_PAGE : visitorPage + 1);
        ApiRequests2.getVisitorRecords(wifiSn, page)
                .subscribe(new ResultObserver<BaseResult<List<VisitorRecordBean>>>() {
                    @Override
                    public void onError(Throwable e, String s) {
                        super.onError(e, s);
                        visitorLoading.postValue(false);
                    }

                    @Override
                    public void onNext(BaseResult<List<VisitorRecordBean>> listBaseResult) {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<VisitorRecordBean>> result) {

                        final List<VisitorRecordBean> list = result.getData();
                        if (list != null && list.size() != 0) {
                            // The visitor counter advances only on a non-empty page. A refresh
                            // clears the old entries just before the new ones are appended.
                            visitorPage = refresh ? DEFAULT_START_PAGE : visitorPage + 1;
                            if (refresh) {
                                visitorList.clear();
                            }
                            visitorList.addAll(list);
                            _visitorList.postValue(visitorList);
                        }
                    }

                    @Override
                    public void onComplete() {
                        visitorLoading.postValue(false);
                    }
                });
    }

    /**
     * 获取报警记录
     */
    public void fetchAlarmList(boolean refresh) {
        // The alarm query sets the shared flag false before using record type 1, so the results go
        // to the alarm list.
        if (sourceType == SourceType.BLE) {
            recordTypeALARMVisitor = false;
            if (BleManager.getInstance().isDeviceReady(bleMac)) {
                fetchLockRecordFromBle(refresh, 1);
            } else {
                needConnectBle.postValue(true);
                fetchBleRecordWhenConnected = new Runnable() {
                    @Override
                    public void run() {
                        fetchLockRecordFromBle(refresh, 1);
                    }
                };
            }
            return;
        }
        alarmLoading.postValue(true);
        // Paging works the same way as for operations, using alarmPage.
        int page = (refresh ? DEFAULT_START_PAGE : alarmPage + 1);
        ApiRequests2.getAlarmRecordsPage(wifiSn, page)
                .subscribe(new ResultObserver<BaseResult<List<AlarmRecordBean>>>() {
                    @Override
                    public void onError(Throwable e, String s) {
                        super.onError(e, s);
                        alarmLoading.postValue(false);
                    }

                    @Override
                    public void onNext(BaseResult<List<AlarmRecordBean>> listBaseResult) {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<AlarmRecordBean>> result) {

                        final List<AlarmRecordBean> list = result.getData();
                        if (list != null && list.size() != 0) {
                            alarmPage = refresh ? DEFAULT_START_PAGE : alarmPage + 1;
                            if (refresh) {
                                alarmList.clear();
                            }
                            alarmList.addAll(list);
                            _alarmList.postValue(alarmList);
                        }
                    }

                    @Override
                    public void onComplete() {
                        alarmLoading.postValue(false);
                    }
                });
    }

    /**
     * Asks for banners of the "record" kind for the given serial. Each successful answer's data is
     * posted as is, even when null or empty.
     */
    public void getBanner(String wifiSn) {
        ArrayList<String> list = new ArrayList<>();
        list.add(wifiSn);
        ApiRequests2.getBannerResults(list, "record")
            .subscribe(new ResultObserver<BaseResult<List<BannerResult>>>() {
                @Override
                public void onNext(BaseResult<List<BannerResult>> listBaseResult) {

                }

                @Override
                public void onSuccess(BaseResult<List<BannerResult>> listBaseResult) {
                        bannerResult.postValue(listBaseResult.getData());
                }
            });
    }

    public MutableLiveData<List<BannerResult>> getBannerResult() {
        return bannerResult;
    }

    /**
     * Only a successful, non-empty answer is delivered. It uses setValue, which LiveData allows
     * only on the main thread, so this relies on onSuccess arriving there.
     */
    private void fetchBannerAdData(){
        ApiRequests2.getBannersOfType1(wifiSn).subscribe(new ResultObserver<BaseResult<List<BannerData>>>() {
            @Override
            public void onNext(BaseResult<List<BannerData>> listBaseResult) {

            }

            @Override
            public void onSuccess(BaseResult<List<BannerData>> listBaseResult) {
                if(listBaseResult.isSuccess() && listBaseResult.getData()!=null && !listBaseResult.getData().isEmpty()) {
                    bannerDataResult.setValue(listBaseResult.getData());
                }
            }
        });
    }

    public LiveData<List<BannerData>> getBannerDataResult(){
        return bannerDataResult;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Replaces the source chosen in initData, which changes whether the later fetches use the API
     * or Bluetooth.
     */
    public void setSourceType(@SourceType int sourceType) {
        this.sourceType = sourceType;
    }

    public WifiLockInfo getWifiLockInfo() {
        return wifiLockInfo;
    }

    /**
     * Distributed-network locks use the server's text as is, and things-model devices use their
     * own mapping. Otherwise the numeric alarm type picks a string, and any unlisted type gives
     * "".
     */
    public String formatAlarmTitle(MixLockRecordBean entity) {
        if (this.isDistributedNetwork) {
            return entity.textContent;
        }

        if (isThingsModelDevice) {
            return formatThingsModelAlarmTitle(entity);
        }

        // WiFi
        int type = entity.getType();

        switch (type) {
            case 1:
                return getStringByResId(R.string.lock_record_alarm_subtitle_locked);
            case 2:
                return getStringByResId(R.string.lock_record_alarm_subtitle_duress);
            case 3:
                return getStringByResId(R.string.failed_verify_door_opening);
            case 4:
                return getStringByResId(R.string.lock_record_alarm_subtitle_pick_proof);
            case 8:
                // 机械钥匙开锁
                return getStringByResId(R.string.lock_record_alarm_mechanical_key);
            case 16:
                // For type 16, function 180 switches to two battery texts chosen by codeMark,
                // where 1 picks the big-battery one. Without that function the generic low-power
                // text is used, the same as for type 128.
                if (FunctionUtil.containsAnyFunction(functionSet, 180)) {
                    if (entity.getCodeMark() == 1) {
                        return getStringByResId(R.string.tip_battery_big_low);
                    }
                    return getStringByResId(R.string.tip_battery_smal_low);
                }
                return getStringByResId(R.string.lock_record_alarm_low_power);
            case 128:
                return getStringByResId(R.string.lock_record_alarm_low_power);
            case 32:
                return getStringByResId(R.string.lock_record_alarm_subtitle_lock_body);
            case 64:
                return getStringByResId(R.string.lock_record_alarm_subtitle_defences);
            case 96:
                // 请求呼叫产生的 对讲记录
                return getStringByResId(R.string.lock_record_doorbell);
            case 112: // 猫眼异常
            case 113: // 猫眼丢失
                return getStringByResId(R.string.lock_record_alarm_subtitle_hover);
        }
        return "";
    }

    /**
     * 格式化报警事件副标题
     */
    public String formatAlarmSubTitle(MixLockRecordBean entity) {
        // Only a type-16 record from a non-BLE source on a lock with a P2P function gets a
        // subtitle. Distributed locks return the server title.
        if (this.isDistributedNetwork) {
            return entity.textTitle;
        }

        if (entity.getType() == 16 && sourceType != SourceType.BLE) {
            if (FunctionUtil.isAnyP2pType(functionSet)) {
                return getStringByResId(R.string.lock_record_alarm_subtitle_low_power);
            }
        }
        return "";
    }

    /**
     * 格式化时间
     */
    public String formatTime(long time) {
        // Applies the lock's zone to the shared formatter. When zoneId is empty, the formatter
        // keeps whatever zone it already had.
        if (!TextUtils.isEmpty(zoneId)) {
            timeFormat.setTimeZone(TimeZone.getTimeZone(zoneId));
        }
        // Values with at most 10 digits are taken as seconds and scaled to milliseconds. For
        // example, 1234567890 becomes 1234567890000, while a 13-digit value is used as is.
        long timeN = String.valueOf(time).length() <= 10 ? (time * 1000) : time;
        return timeFormat.format(timeN);
    }

    /**
     * 格式化日期
     */
    public String formatDate(long date) {
        // Day-relative formatting is delegated to DateTimeUtils. Unlike formatTime, it does not
        // apply the lock's zoneId.
        return DateTimeUtils.formatRelativeDay(date);
    }

    public boolean isBLESourceType() {
        return sourceType == SourceType.BLE;
    }


    /**
     * 蓝牙获取记录数据表
     */
    public void fetchLockRecordFromBle(boolean refresh, final int recordType) {
        // Both early exits clear the alarm and operation loading flags, so a spinner started by
        // fetchAlarmList or fetchOperationList still ends.
        if (TextUtils.isEmpty(bleMac)) {
            Logger5.log("fetchLockRecordFromBle mac is null");
            alarmLoading.postValue(false);
            operationLoading.postValue(false);
            return;
        }
        final BleConnection2 connector = BleManager.getInstance().getConnectionByMac(bleMac);
        if (connector == null) {
            Logger5.log("fetchLockRecordFromBle connector is null");
            alarmLoading.postValue(false);
            operationLoading.postValue(false);
            return;
        }

        // Defaults to now in seconds. When the target list already has entries, the time of its
        // last item is used instead, and the controller path continues from there.
        long lastEventTime = System.currentTimeMillis() / 1000;
        //获取当前List应该读的开始位置
        int startPage;
        OperationType operationType;
        // The flag is copied into a final local, so the callback fills the list this request was
        // for even if another fetch changes the field meanwhile.
        final boolean visitorRequest = recordTypeALARMVisitor;
        if (recordType == 1) {
            if (recordTypeALARMVisitor) {
                operationType = OperationType.VISITOR;
                visitorLoading.postValue(true);
                startPage = refresh ? DEFAULT_START_PAGE : visitorPage;
                if (visitorList.size() > 0) {
                    lastEventTime = visitorList.get(visitorList.size() - 1).getTime();
                }
            } else {
                operationType = OperationType.ALARM;
                alarmLoading.postValue(true);
                startPage = refresh ? DEFAULT_START_PAGE : alarmPage;
                if (alarmList.size() > 0) {
                    lastEventTime = alarmList.get(alarmList.size() - 1).getTime();
                }
            }
        } else {
            operationType = OperationType.OPERATION;
            operationLoading.postValue(true);
            startPage = refresh ? DEFAULT_START_PAGE : operationPage;
            if (operationList.size() > 0) {
                lastEventTime = operationList.get(operationList.size() - 1).getTime();
            }
        }
        // The older path reads 20-record blocks from startPage*20 to requestPage*20-1. With
        // operationPage 0 and no refresh that is records 0–19. After a non-empty answer
        // operationPage becomes 1, so the next call reads 20–39.
        int requestPage = startPage + 1;

        Logger5.log("queryRecord startPage=" + startPage + " requestPage=" + requestPage);
        
        // Things Model 设备支持
        if (isThingsModelDevice) {
            List currList;
            SingleLiveEvent<Boolean> loadingState;
            if (recordType == 1) {
                if (recordTypeALARMVisitor) {
                    currList = visitorList;
                    loadingState = visitorLoading;
                } else {
                    currList = alarmList;
                    loadingState = alarmLoading;
                }
            } else {
                currList = operationList;
                loadingState = operationLoading;
            }
            
            // The controller path asks for 10 records. It passes the loading flag so the callback
            // can clear it, and getPostList chooses which LiveData receives the list.
            getThingsModelDeviceRecord(connector, refresh, lastEventTime, 10, currList, loadingState, operationType, getPostList(operationType));
        } else {
            RecordQuery recordQuery = RecordQuery.of(startPage * 20, requestPage * 20 - 1, recordType);
            connector.getRecordChannel()
                    .queryRecords(recordQuery, new BleCallback2<RecordResult>() {
                        @Override
                        public void onError(int errorCode, Object errorPara) {
                            // Clears only the loading flag of the list this request targeted.
                            if (recordType == 1) {
                                if (visitorRequest) {
                                    visitorLoading.postValue(false);
                                } else {
                                    alarmLoading.postValue(false);
                                }
                            } else {
                                operationLoading.postValue(false);
                            }
                        }

                        @Override
                        public void onSuccess(RecordResult recordResult) {
                            if (recordType == 1) {
                                if (visitorRequest) {
                                    // A page counter advances only when the lock returned records.
                                    // Clearing for a refresh happens here in the callback, so the
                                    // old list stays visible until the answer arrives.
                                    if (recordResult.list.size() > 0) {
                                        visitorPage = requestPage;
                                    }
                                    if (refresh) {
                                        visitorList.clear();
                                    }
                                } else {
                                    if (recordResult.list.size() > 0) {
                                        alarmPage = requestPage;
                                    }
                                    if (refresh) {
                                        alarmList.clear();
                                    }
                                }
                            } else {
                                if (recordResult.list.size() > 0) {
                                    operationPage = requestPage;
                                }
                                if (refresh) {
                                    operationList.clear();
                                }
                            }
                            // The same createTime filter as the mixed list applies. A type-1 query
                            // keeps only event-type-three records: code 96 goes to visitors on a
                            // visitor request, and other codes go to alarms otherwise. An
                            // operation query keeps the rest.
                            for (LockRecord record : recordResult.list) {
                                if (wifiLockInfo.getCreateTime() > record.getRecordTime() && !wifiLockInfo.getDistributedNetwork()) {
                                    continue;
                                }
                                if (recordType == 1) { // 警报访客
                                    if (record.isEventTypeThree()) {
                                        if (record.getAlarmCode() == 96) {
                                            if (visitorRequest) {
                                                MixLockRecordBean entity = new VisitorRecordBean();
                                                entity.setTime(record.getRecordTimeLegacy());
                                                entity.setType(record.getAlarmCode());
                                                entity.setCodeMark(record.getCodeMark());
                                                visitorList.add((VisitorRecordBean) entity);
                                            }
                                        } else if (!visitorRequest) {
                                            AlarmRecordBean entity = parseBleAlarmRecord(record);
                                            alarmList.add(entity);
                                        }
                                    }
                                } else {
                                    if (!record.isEventTypeThree()) {
                                        OperationRecordBean entity = parseBleOperationRecord(record);
                                        operationList.add(entity);
                                    }
                                }
                            }
                            // The loading flag is cleared before the updated list is posted.
                            if (recordType == 1) {
                                if (visitorRequest) {
                                    visitorLoading.postValue(false);
                                    _visitorList.postValue(visitorList);
                                } else {
                                    alarmLoading.postValue(false);
                                    _alarmList.postValue(alarmList);
                                }
                            } else {
                                operationLoading.postValue(false);
                                _operationList.postValue(operationList);
                            }
                        }
                    });
        }
    }


    /**
     * Runs the deferred fetch once and then drops it, so a second connection does not repeat it.
     */
    public void fetchBleRecordWhenConnected() {
        if (fetchBleRecordWhenConnected != null) {
            fetchBleRecordWhenConnected.run();
            fetchBleRecordWhenConnected = null;
        }
    }

    /**
     * Distributed locks use the server text. Otherwise the entity's own kind checks choose the
     * alarm, visitor or operation formatter.
     */
    public String formatMixRecordTitle(MixLockRecordBean entity) {
        if (this.isDistributedNetwork) {
            return entity.textContent;
        }
        if (entity.isAlarmType()) {
            return formatAlarmTitle(entity);
        } else if (entity.isVisitorType()) {
            return formatVisitorTitle(entity);
        } else {
            return formatOperationTitle(entity);
        }
    }

    /**
     * Any operation type other than OPERATION or ALARM, ALL included, maps to the visitor
     * LiveData.
     */
    private MutableLiveData getPostList(OperationType operationType) {
        MutableLiveData livelist;
        if (operationType == OperationType.OPERATION) {
            livelist = _operationList;
        } else if (operationType == OperationType.ALARM) {
            livelist = _alarmList;
        } else {
            livelist = _visitorList;
        }
        return livelist;
    }

    private String getStringByResId(@StringRes int resId) {
        return SelsavexApplication.getStringByResId(resId);
    }

    /**
     * The alarm code becomes the type. codeMark is kept because formatAlarmTitle uses it to choose
     * the battery text for type 16.
     */
    private AlarmRecordBean parseBleAlarmRecord(LockRecord record) {
        AlarmRecordBean entity = new AlarmRecordBean();
        entity.setTime(record.getRecordTimeLegacy());
        entity.setType(record.getAlarmCode());
        entity.setCodeMark(record.getCodeMark());
        return entity;
    }

    /**
     * Maps the lock's event type and code to the type codes that formatOperationTitle reads. The
     * user id becomes pwdNum and the event source becomes pwdType. Codes that are not listed leave
     * the type unset.
     */
    private OperationRecordBean parseBleOperationRecord(LockRecord record) {
        OperationRecordBean entity = new OperationRecordBean();
        entity.setTime(record.getRecordTimeLegacy());
        entity.setPwdNum(record.getUserId());
        entity.setPwdType(record.getEventSource());
        // Event type 1: codes 0x01 and 0x08 become type 2 (locked), and 0x02 and 0x09 become type
        // 1 (unlock, through parseOpenLockStr). Codes 0x08 and 0x09 also force pwdType 9.
        if (record.getEventType() == 1) {
            // 开锁事件
            int eventCode = record.getEventCode();
            switch (eventCode) {
                case 0x01:
                    entity.setType(2);
                    break;
                case 0x02:
                    entity.setType(1);
                    break;
                case 0x08:
                    entity.setType(2);
                    entity.setPwdType(9);
                    break;
                case 0x09:
                    entity.setType(1);
                    entity.setPwdType(9);
                    break;
            }
        } else if (record.getEventType() == 2) {
            // 操作事件
            int eventCode = record.getEventCode();
            // Event type 2: 0x01 becomes 5 (modify), 0x02, 0x05, 0x07 and 0x0B become 3 (add),
            // 0x03, 0x06, 0x08 and 0x0C become 4 (delete), and 0x0F becomes 19 (reset title).
            switch (eventCode) {
                case 0x01:
                    entity.setType(5);
                    break;
                case 0x02:
                    entity.setType(3);
                    break;
                case 0x03:
                case 0x06:
                case 0x08:
                case 0x0C:
                    entity.setType(4);
                    break;
                case 0x05:
                case 0x07:
                case 0x0B:
                    entity.setType(3);
                    break;
                case 0x0F:
                    entity.setType(19);
                    break;
            }
        }
        return entity;
    }

    /**
     * 格式化开锁记录等 的标题
     */
    public String formatOperationTitle(MixLockRecordBean entity) {
        if (this.isDistributedNetwork) {
            return entity.textContent;
        }
        // Things-model entities store the operation kind in type, so they go through their own
        // dispatcher instead of the switch below.
        if (isThingsModelDevice) {
            return formatThingsModelDeviceOperationTitle(entity);
        }
        // WiFi
        int type = entity.getType();
        final int pwdType = entity.getPwdType();
        final int pwdNum = entity.getPwdNum();
        // Pads single-digit ids to two digits: 7 becomes "07" and 12 stays "12".
        String recordID = entity.getPwdNum() > 9 ? ("" + entity.getPwdNum())
                : ("0" + entity.getPwdNum());
        // The password nickname wins. Without it the label is the credential name plus the id, for
        // example the fingerprint text followed by "03" for pwdType 4 and number 3.
        String operateUser = TextUtils.isEmpty(entity.getPwdNickname())
                ? (parsePwdType(pwdType) + recordID)
                : entity.getPwdNickname();
        String pwdTypeStr = parsePwdType(pwdType);
        String userName = TextUtils.isEmpty(entity.getUserNickname())
                ? ""
                : entity.getUserNickname();


        // Every case returns, so none falls through to the next. Unlisted types give "".
        switch (type) {
            case 1:
                return parseOpenLockStr(entity);
            case 2:
                return getStringByResId(R.string.lock_record_door_locked);
            case 3:
                // Add records: without function 137 the text is "add" plus the user. BLE sources
                // use the admin template with type and id. Otherwise admin or regular user and the
                // duress flag choose the template.
                if(!isBleWiFiChanel){
                    return getStringByResId(R.string.add) + operateUser;
                }
                if (sourceType == SourceType.BLE) {
                    return String.format(getStringByResId(R.string.administrator_added), pwdTypeStr + recordID);
                }

                if (entity.isAdminUser()) {
                    if (entity.isDuress()) {
                        //胁迫操作
                        return String.format(getStringByResId(R.string.administrator_added), getStringByResId(R.string.coercion) + pwdTypeStr);
                    } else {
                        return String.format(getStringByResId(R.string.administrator_added), operateUser);
                    }
                } else {
                    if (entity.isDuress()) {
                        // For non-admin adds, the user name and credential text are passed in
                        // opposite order when the app language contains "zh".
                        if (LanguageUtil.getLanguage().contains("zh")) {
                            return String.format(getStringByResId(R.string.administrator_added_coercion), userName, getStringByResId(R.string.coercion) + pwdTypeStr);
                        } else {
                            return String.format(getStringByResId(R.string.administrator_added_coercion), getStringByResId(R.string.coercion) + pwdTypeStr, userName);
                        }
                    } else {
                        if (LanguageUtil.getLanguage().contains("zh")) {
                            return String.format(getStringByResId(R.string.administrator_added_coercion), userName, pwdTypeStr);
                        } else {
                            return String.format(getStringByResId(R.string.administrator_added_coercion), pwdTypeStr, userName);
                        }
                    }

                }

            // Number 255 means every credential of that type was deleted. Otherwise, without
            // function 137 the plain delete text is used; with it, duress, timed and periodic
            // passwords get their own templates.
            case 4:
                //删除密码//删除用户
                if (pwdNum == 255) {
                    return String.format(getStringByResId(R.string.lock_record_del_pwd), getStringByResId(R.string.final_all) + pwdTypeStr);
                } else {
                    if(!isBleWiFiChanel){
                        return String.format(getStringByResId(R.string.lock_record_del_pwd), operateUser);
                    }
                    if (entity.isDuress()) {
                        //胁迫删除
                        return String.format(getStringByResId(R.string.delete_three), userName, getStringByResId(R.string.coercion) +pwdTypeStr );
                    } else {
                        if (entity.isTimelinessPwd()) {
                            return String.format(getStringByResId(R.string.delete_two), getStringByResId(R.string.timeliness_pwd), operateUser);
                        } else if (entity.isCyclePwd()) {
                            return String.format(getStringByResId(R.string.delete_two), getStringByResId(R.string.period_pwd), operateUser);
                        } else {
                            return String.format(getStringByResId(R.string.lock_record_del_pwd), !TextUtils.isEmpty(userName) ? (userName + getStringByResId(R.string.of) + pwdTypeStr) : operateUser);
                        }
                    }

                }
            // Modify-user records show the user name and credential type only when function 137 is
            // present.
            case 5:
                //修改用户
                if(isBleWiFiChanel){
                    return String.format(getStringByResId(R.string.modify_administrator_two) , userName , pwdTypeStr);
                }
                return String.format(getStringByResId(R.string.modify_administrator) , pwdTypeStr) ;

            case 6:
                return getStringByResId(R.string.lock_record_auto_mode);
            case 7:
                return getStringByResId(R.string.lock_record_manual_mode);
            case 8:
                return getStringByResId(R.string.lock_record_commonly_used_mode);
            case 9:
                return getStringByResId(R.string.lock_record_safe_mode);
            case 10:
                return getStringByResId(R.string.lock_record_back_locking_mode);
            case 11:
                return getStringByResId(R.string.lock_record_defences_mode);
            case 12:
                // When there is no old nickname, the credential type plus id stands in as the old
                // name.
                if (TextUtils.isEmpty(entity.getOldPwdNickname())) {
                    return String.format(getStringByResId(R.string.lock_record_modify_nickname), pwdTypeStr + recordID, entity.getPwdNickname());
                }
                return String.format(getStringByResId(R.string.lock_record_modify_nickname), entity.getOldPwdNickname(), entity.getPwdNickname());

            case 13:
                // Falls back to the share account when the shared user has no nickname.
                String nickname = !TextUtils.isEmpty(entity.getShareUserNickname()) ? entity.getShareUserNickname() : entity.getShareAccount();
                return String.format(getStringByResId(R.string.lock_record_device_share), nickname);
            case 14:
                String nickname2 = !TextUtils.isEmpty(entity.getShareUserNickname()) ? entity.getShareUserNickname() : entity.getShareAccount();
                return String.format(getStringByResId(R.string.lock_record_del_device_share), nickname2);
            case 15:
                //修改用户
                if(isBleWiFiChanel){
                    return String.format(getStringByResId(R.string.modify_administrator_two),userName , pwdTypeStr);
                }
                return getStringByResId(R.string.lock_record_modify_admin_fingerprint);
            case 16:
                return getStringByResId(R.string.lock_record_add_admin_fingerprint);
            case 17:
                return getStringByResId(R.string.lock_record_save_energy_mode);
            case 18:
                return getStringByResId(R.string.lock_record_close_save_energy_mode);
            case 19:
                return getStringByResId(R.string.lock_record_reset);
            case 20:
                return getStringByResId(R.string.lock_record_indoor_locked);
            case 21:
                return getStringByResId(R.string.lock_record_indoor_unlocked);
            case 22:
                return String.format(getStringByResId(R.string.lock_record_add_user), entity.getUserNickname());
            case 23:
                return String.format(getStringByResId(R.string.lock_record_del_user), entity.getUserNickname());
            case 24:
                return String.format(getStringByResId(R.string.lock_record_modify_user_nickname), entity.getOldUserNickname(), entity.getUserNickname());
            case 25:
                return getStringByResId(R.string.lock_record_modify_admin_vein);
            case 26:
                return getStringByResId(R.string.lock_record_add_admin_vein);
            case 27:
                return getStringByResId(R.string.modify_user_palmar_vein);
            case 29:
                return getStringByResId(R.string.lock_record_door_opening);
            case 30:
                return getStringByResId(R.string.lock_record_door_not_connected);
        }
        return "";
    }

    /**
     * Special password numbers are checked first. Every other number is decided by pwdType in the
     * default branch.
     */
    private String parseOpenLockStr(MixLockRecordBean entity) {
        switch (entity.getPwdNum()) {
            case 252:
                //app
                return getStringByResId(R.string.lock_record_unlock_pwd_num252);
            case 253:
                //钥匙
                return getStringByResId(R.string.lock_record_unlock_pwd_num253);
            case 100:
                //433
                return getStringByResId(R.string.lock_record_unlock_pwd_type9);
            case 103:
                //管理密码
                return getStringByResId(R.string.lock_record_unlock_pwd_num103);
            case 102:
                //nfc
                return getStringByResId(R.string.lock_record_unlock_pwd_type10);
            case 106:
                //手环
                return getStringByResId(R.string.lock_record_unlock_pwd_type11);
            // Number 250 shows the one-time text when the function set marks temporary passwords
            // as one-time, and the temporary-password text otherwise.
            case 250:
                //紧急开锁密码
                if (FunctionUtil.isTempPwdTypeOnce(functionSet)) {
                    //一次性
                    return getStringByResId(R.string.lock_record_unlock_pwd_num252);
                }
                //临时密码
                return getStringByResId(R.string.lock_record_unlock_pwd_num250);
            case 254:  //密钥开门
                return String.format(getStringByResId(R.string.lock_record_unlock_pwd_num254), parsePwdType(entity.getPwdType()));
            default:
                String recordID = entity.getPwdNum() > 9 ? ("" + entity.getPwdNum())
                        : ("0" + entity.getPwdNum());
                String pwdTypeStr = parsePwdType(entity.getPwdType());
                // Unlike in formatOperationTitle, a nickname here gets a trailing space, and so
                // does a non-empty user nickname.
                String operateUser = TextUtils.isEmpty(entity.getPwdNickname()) ? (pwdTypeStr +
                        recordID ) : (entity.getPwdNickname() + " ") ;
                String userNickname = TextUtils.isEmpty(entity.getUserNickname())
                        ? ""
                        : entity.getUserNickname() + " ";
                switch (entity.getPwdType()) {
                    case 0x07: // 人脸
                    case 0:  //密码开门
                    // 03 and 04 are octal literals equal to 3 and 4. These four credential types,
                    // including face (0x07), share this branch.
                    case 03:  //卡片开门
                    case 04:  //指纹开门
                        // With function 137 the checks run in this order: admin password or
                        // fingerprint with number 0, then duress, timed, periodic, then BLE
                        // source, then user nickname. Without the function, the last return uses
                        // operateUser with the type.
                        if (isBleWiFiChanel
                                && (entity.getPwdNum() == 0 && (entity.getPwdType() == 0 || entity.getPwdType() == 4))) {
                            return userNickname + String.format(getStringByResId(R.string.lock_record_unlock_pwd_num254), parsePwdType(entity.getPwdType()));

                        }else if(isBleWiFiChanel && entity.isDuress()){
                            return String.format(getStringByResId(R.string.lock_record_duress) , userNickname , pwdTypeStr) ;
                        }
                        if(isBleWiFiChanel && entity.isTimelinessPwd()){
                            return String.format(getStringByResId(R.string.lock_record_unlock_pwd_timeliness), operateUser);
                        }else if(isBleWiFiChanel && entity.isCyclePwd()){
                            return String.format(getStringByResId(R.string.lock_record_unlock_pwd_cycle), operateUser);
                        }
                        if (isBleWiFiChanel && sourceType == SourceType.BLE) {
                            return String.format(getStringByResId(R.string.lock_record_unlock_pwd2), "", operateUser);
                        } else {
                            return isBleWiFiChanel && !TextUtils.isEmpty(userNickname)
                                    ? (String.format(getStringByResId(R.string.lock_record_unlock_pwd2), userNickname, pwdTypeStr))
                                    : String.format(getStringByResId(R.string.lock_record_unlock_pwd2), operateUser, pwdTypeStr);
                        }
                    // Palm vein follows the same BLE and nickname split, without the function
                    // check.
                    case 12:  //掌静脉
                        if (sourceType == SourceType.BLE) {
                            return String.format(getStringByResId(R.string.lock_record_unlock_pwd2), "", operateUser);
                        } else {
                            return !TextUtils.isEmpty(userNickname)
                                    ? (String.format(getStringByResId(R.string.lock_record_unlock_pwd2), userNickname, pwdTypeStr))
                                    : String.format(getStringByResId(R.string.lock_record_unlock_pwd2), operateUser, pwdTypeStr);
                        }
                    case 0x08:
                        return getStringByResId(R.string.lock_record_unlock_pwd_num103);
                    case 20: // ble 开锁
                        return getStringByResId(R.string.lock_record_unlock_ble_key);
                    case 0x0D:// 小天才开锁
                        return getStringByResId(R.string.unlock_by_little_genius_watch);
                    case 0x10:// 电子挂锁
                        return getStringByResId(R.string.lock_record_unlock_pwd_type16);
                    case 0x09:  //433
                        return getStringByResId(R.string.lock_record_unlock_pwd_type9);
                    case 0x0A:  //nfc
                        return getStringByResId(R.string.lock_record_unlock_pwd_type10);
                    case 0x0B: //手环
                        return getStringByResId(R.string.lock_record_unlock_pwd_type11);
                    case 0x11: //钥匙开锁
                        return getStringByResId(R.string.lock_record_unlock_pwd_type17);
                    case 0x12: //指静脉开锁
                        return String.format(getStringByResId(R.string.lock_record_unlock_pwd2), operateUser, pwdTypeStr);
                    case 0x0F: //手柄快速开锁
                        return getStringByResId(R.string.quickly_open_the_handle_to_unlock);
                }
                return "";
        }

    }

    /**
     * Strings come from LanguageUtil's context, not the application helper. Unlisted types return
     * "", so type 9 adds no label.
     */
    private String parsePwdType(int type) {
        Resources mContext = LanguageUtil.mContext.getResources();
        switch (type) {
            case 0:
                return mContext.getString(R.string.password);
            case 3:
                return mContext.getString(R.string.card);
            case 4:
                return mContext.getString(R.string.fingerprint);
            case 12:
                return mContext.getString(R.string.palmar_vein);
            case 13:
                return mContext.getString(R.string.little_genius_watch); //小天才手表
            case 7:
                return mContext.getString(R.string.face);
            case 18:
                return mContext.getString(R.string.fingervein);
        }
        return "";
    }

    /**
     * 格式化访客主题数据
     */
    public String formatVisitorTitle(MixLockRecordBean entity) {
        // Type 97 shows the message text. Every other type, 96 included, shows the doorbell text.
        if (this.isDistributedNetwork) {
            return entity.textContent;
        }
        //访客记录
        if (entity.getType() == 97) {
            return LanguageUtil.mContext.getString(R.string.visitor_has_message);
        } else {
            return LanguageUtil.mContext.getString(R.string.lock_record_doorbell);
        }

    }

    /**
     * 获取截图视频
     */
    public void generateSignedVideoURL(String wifiSn, final String thumbUrl, final long startTime,
                                       final long vedioTime, String videoPackType) {


        // The video window ends at startTime plus the clip length.
        ApiRequests2.getSignedVideo(wifiSn, startTime, (startTime + vedioTime))
                .subscribe(new ResultObserver<BaseResult<SignedVideoBean>>() {
                    @Override
                    public void onNext(BaseResult<SignedVideoBean> signedVideoBeanBaseResult) {
                        _signedVideoBean.postValue(signedVideoBeanBaseResult);
                    }

                    @Override
                    public void onSuccess(BaseResult<SignedVideoBean> result) {
                        // The caller's thumbnail, pack type and times are copied onto the response
                        // before posting, so an observer has everything for playback in one
                        // object.
                        result.getData().setThumbUrl(thumbUrl);
                        result.getData().setVideoPackType(videoPackType);
                        result.getData().setStartTime(startTime);
                        result.getData().setVedioTime(vedioTime);
                        _signedVideoBean.postValue(result);
                    }
                });
    }

    public String formatTvAbstract(MixLockRecordBean mixLockRecordBean) {
        return mixLockRecordBean.videoSummary;
    }

    public void setOrderStatus(OrderStatusResult orderStatusResult) {
        this.orderStatusResult = orderStatusResult;
    }

    public OrderStatusResult getOrderStatusResult() {
        return orderStatusResult;
    }

    public String getFunctionSet() {
        return functionSet;
    }

    public boolean isOpenedCloudStorage() {
        return openedCloudStorage;
    }

    /**
     * Types 4 and 14 are the ones drawn in the alert color.
     */
    public boolean isAlertColor(MixLockRecordBean mixLockRecordBean) {
        return mixLockRecordBean.getType() == 4 || mixLockRecordBean.getType() == 14;
    }

    public boolean isLowPower() {
        return power <= 20;
    }

    /**
     * The first row always gets a date header. Later rows get one only when their day differs from
     * the previous row's.
     */
    public boolean canShowDate(int position, long lastEventTime, long time) {
        if (position == 0) {
            return true;
        }
        return !DateTimeUtils.isSameDay(lastEventTime, time);
    }

    /**
     * 视频记录是否过期
     * 不提供云存储服务不提示过期
     */
    public boolean recordVideoExpired(MixLockRecordBean mixLockRecordBean) {
        // Without a cloud function nothing counts as expired, and a disabled cloud makes
        // everything expired. Otherwise an expiry of 0 or any positive value is not expired, and
        // -1 is.
        if (!FunctionUtil.isCloudStorageOrKds(this.functionSet)) {
            return false;
        }
        if(cloudDisable){
            return true;
        }

        if (mixLockRecordBean.getCloudVideoExpiryTime() == 0) {
            return false;
        }
        return mixLockRecordBean.getCloudVideoExpiryTime() == -1;
    }

    /**
     * 录像过期/即将过期提示
     */
    public boolean recordVideoExpiredState(MixLockRecordBean mixLockRecordBean) {
        // Flags a showable video that has expired (-1) or has under 3600 seconds left. With 1800
        // left it is true; with 7200 left it is false.
        if (!FunctionUtil.isCloudStorageOrKds(this.functionSet)) {
            return false;
        }
        if (mixLockRecordBean.getCloudVideoExpiryTime() == 0) {
            return false;
        }
        if (!canShowImage(mixLockRecordBean)) {
            return false;
        }
        if (!canShowVideo(mixLockRecordBean)) {
            return false;
        }
        return mixLockRecordBean.getCloudVideoExpiryTime() == -1 || (mixLockRecordBean.getCloudVideoExpiryTime() > 0 && mixLockRecordBean.getCloudVideoExpiryTime() < 3600);
    }

    /**
     * 是否可以播放
     */
    public boolean playEnable(MixLockRecordBean mixLockRecordBean) {
        // A record can be played only if it has a video, is not expired and passes the cloud
        // check.
        return canShowVideo(mixLockRecordBean) && !recordVideoExpired(mixLockRecordBean) && playCloudEnable(mixLockRecordBean);
    }

    /**
     * 使用云存储是否可以播放
     */
    public boolean playCloudEnable(MixLockRecordBean mixLockRecordBean) {
        // && binds tighter than ||. Without a cloud function this is always true; with one, the
        // cloud must be enabled and opened and the expiry must be positive.
        return !FunctionUtil.isCloudStorageOrKds(functionSet)
                || !cloudDisable && openedCloudStorage && mixLockRecordBean.getCloudVideoExpiryTime() > 0;
    }

    /**
     * Shows the state label only for cloud locks with a non-zero expiry. An expired record also
     * needs a thumbnail or video to show.
     */
    public boolean showItemVideoState(MixLockRecordBean mixLockRecordBean) {
        if (!FunctionUtil.isCloudStorageOrKds(functionSet)
                || mixLockRecordBean.getCloudVideoExpiryTime() == 0) {
            return false;
        }

        if (recordVideoExpired(mixLockRecordBean)) {
            return canShowImage(mixLockRecordBean) && canShowVideo(mixLockRecordBean) && isOpenedCloudStorage();
        } else {
            return canShowVideo(mixLockRecordBean) && isOpenedCloudStorage();
        }
    }

    public boolean stateTextIsRed(MixLockRecordBean mixLockRecordBean) {
        // Red text marks a positive expiry of at most 86400 seconds while the cloud is enabled.
        // For example, 3600 seconds is red and 90000 is not.
        return mixLockRecordBean.getCloudVideoExpiryTime() > 0 && mixLockRecordBean.getCloudVideoExpiryTime()<= 86400 && !cloudDisable ;
    }

    public String formatItemVideoState(MixLockRecordBean mixLockRecordBean) {
        // Expired (-1) or a disabled cloud shows the expired text. A positive expiry shows the
        // remaining time, and 0 shows nothing.
        if(mixLockRecordBean.getCloudVideoExpiryTime() == -1 || cloudDisable){
            return getStringByResId(R.string.package_has_expired);
        }else if(mixLockRecordBean.getCloudVideoExpiryTime() > 0){
            return getCloudSateText(mixLockRecordBean.getCloudVideoExpiryTime());
        }else {
            return "";
        }

    }
    /**
     * Needs a capture type, and either a thumbnail state with a file name or a positive start time
     * and length.
     */
    public boolean canShowVideo(MixLockRecordBean mixLockRecordBean) {
        if (!isCaptureVideo(mixLockRecordBean.getType())) {
            return false;
        }
        boolean hasVideo = mixLockRecordBean.getStartTime() > 0 && mixLockRecordBean.getVedioTime() > 0;
        return (mixLockRecordBean.isThumbState() && !TextUtils.isEmpty(mixLockRecordBean.getFileName())) || hasVideo;
    }

    /**
     * Only these type codes can carry a captured image or video; every other type is rejected.
     */
    private boolean isCaptureVideo(int type) {
        switch (type) {
            case 0x01:
            case 0x02:
            case 0x04:
            case 0x40:
            case 0xC9:
            case 0x60:
            case 0x61:
            case 0x62:
            case 0x70:
            case 0x71:
            case 0x72:
            case 0x73:
            case 0x74:
                return true;
            default:
                return false;
        }
    }

    public int getImageRotate(MixLockRecordBean mixLockRecordBean) {
        // Returns 270 degrees when p2pType is 112 and 90 otherwise. The record argument is not
        // read.
        return (p2pType == 112) ? 270 : 90;
    }

    public boolean canShowImage(MixLockRecordBean mixLockRecordBean) {
        if (!isCaptureVideo(mixLockRecordBean.getType())) {
            return false;
        }
        // For a cloud lock whose video is expired, only a thumbnail URL counts. Otherwise a
        // thumbnail or a playable video is enough.
        if (FunctionUtil.isCloudStorageOrKds(functionSet)
                && (recordVideoExpired(mixLockRecordBean))) {
            return !TextUtils.isEmpty(mixLockRecordBean.getThumbUrl());
        }
        return !TextUtils.isEmpty(mixLockRecordBean.getThumbUrl()) || canShowVideo(mixLockRecordBean);
    }

    public MixLockRecordBean getLastClickRecord() {
        return lastClickRecord;
    }

    public void setLastClickRecord(MixLockRecordBean lastClickRecord) {
        this.lastClickRecord = lastClickRecord;
    }

    /**
     * kds 获取剩余时间
     */
    public String getCloudSateText(long seconds) {
        // 90061 seconds gives day 1, hour 1 and ceil(61/60) = 2 minutes, which uses the
        // days-and-hours template with (1, 1). 59 seconds rounds up to 1 minute, and 0 also shows
        // 1 minute.
        int day = (int) (seconds / (60 * 60 * 24));
        int hour = (int) ((seconds % (60 * 60 * 24)) / 3600);
        int minute =(int) Math.ceil((seconds % (60 * 60 * 24)) % 3600 / 60.0 );
        if(day>0){
            if(hour == 0){
                return String.format(getStringByResId(R.string.video_expires_in_num_days) , day);
            }
            return String.format(getStringByResId(R.string.video_expires_in_num_days_hours), day, hour);
        }else {
            if(hour == 0){
                if(minute == 0){
                    return String.format(getStringByResId(R.string.video_expires_in_num_minutes) , 1);
                }
                return String.format(getStringByResId(R.string.video_expires_in_num_minutes) , minute);
            }
            return String.format(getStringByResId(R.string.video_expires_in_num_hours), hour);
        }
    }

    @Override
    public void onResume(@androidx.annotation.NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // Banner ads are fetched again on each resume, but only for distributed-network locks.
        if(wifiLockInfo != null){
            if(wifiLockInfo.getDistributedNetwork()) {
                fetchBannerAdData();
            }
        }

    }

    // =============== Things Model 支持方法 ===============

    private void getThingsModelDeviceRecord(BleConnection2 connector, boolean refresh, long lastEventTime, int count,
                                          List<MixLockRecordBean> recoredList,
                                          SingleLiveEvent<Boolean> loadingState,OperationType operationType, MutableLiveData<List<MixLockRecordBean>> postList) {
        // Without a controller nothing is queried. The loading flag, if one was given, is cleared
        // so the spinner stops.
        if (thingsModelRecordController == null) {
            if (loadingState != null) {
                loadingState.postValue(false);
            }
            return;
        }

        // Each encoded request command is sent over the lock's channel with 10000 as the timeout
        // argument. The send callback's onSuccess is empty.
        ChannelRequestHandler requestHandler = new ChannelRequestHandler(RequestChannel.BLE) {
            @Override
            public void onSendRequest(@NonNull TimeoutCallback callback) {
                super.onSendRequest(callback);
                connector.getChannel()
                     .sendRequest(callback.requestCmd.encode(), 10000, new BleCallback2<byte[]>() {
                        @Override
                        public void onSuccess(byte[] code) {
                        }
                     });
            }
            
        };
        
        // A refresh starts from now in seconds; otherwise it starts from the given last event
        // time.
        thingsModelRecordController.queryRecords(requestHandler, operationType, refresh ? System.currentTimeMillis() / 1000 : lastEventTime, count, true, new RecordCallback() {
            @Override
            public void onRecordsReceived(@NonNull List<Record> records) {
                Logger.d("onRecordsReceived : "+GsonConfig.getGson().toJson(records));
                // A refresh clears the target list only once the answer arrives.
                if (refresh) {
                    recoredList.clear();
                }
                if (!records.isEmpty()) {
                    for (Record record : records) {
                        // 检查时间过滤
                        if (wifiLockInfo.getCreateTime() > record.getTime() && !wifiLockInfo.getDistributedNetwork()) {
                            // For non-distributed locks, the loop stops at the first record older
                            // than createTime. Later records in the same batch are not added.
                            break;
                        }
                        
                        // Visitor and alarm records keep the controller's record type as their
                        // type. Everything else goes through the operation conversion.
                        if (record.getOperationType() == OperationType.VISITOR) {
                            // 访客记录
                            MixLockRecordBean entity = new VisitorRecordBean();
                            entity.setTime(record.getTime());
                            entity.setType(record.getRecordType());
                            recoredList.add(entity);
                        } else if (record.getOperationType() == OperationType.ALARM) {
                            // 报警记录
                            MixLockRecordBean entity = new AlarmRecordBean();
                            entity.setTime(record.getTime());
                            entity.setType(record.getRecordType());
                            recoredList.add(entity);
                        }else {
                            // 开锁记录 - Things Model记录转换
                            OperationRecordBean entity = parseThingsModelBleOperationRecord(record);
                            recoredList.add(entity);
                        }
                    }
                    
                    // The list is posted only when it is non-empty and, for the mixed list, at
                    // least as long as the mixed list currently shown.
                    if (!recoredList.isEmpty() && (postList != _mixRecordList || recoredList.size() >= _mixRecordList.getValue().size())) {
                        postList.postValue(recoredList);
                    }
                }
                if (loadingState != null) {
                    // Uses setValue, which LiveData allows only on the main thread, so this relies
                    // on the controller calling back there.
                    loadingState.setValue(false);
                }
            }

            @Override
            public void onError(int code, @NonNull String msg) {
                if (loadingState != null) {
                    loadingState.setValue(false);
                }
            }
        });
        
    }

    /**
     * Things Model 设备处理方法
     */
    private String formatThingsModelDeviceOperationTitle(MixLockRecordBean entity) {
        // Compares the stored type with each OperationType value. Unmatched types give "".
        if (entity.getType() == OperationType.OPERATION.getValue()) {
            return formatThingsModelOperationTitle(entity);
        } else if (entity.getType() == OperationType.ALARM.getValue()) {
            return formatThingsModelAlarmTitle(entity);
        } else if (entity.getType() == OperationType.VISITOR.getValue()) {
            return formatThingsModelVisitorTitle(entity);
        }
        return "";
    }

    /**
     * Things Model 开锁记录标题格式化
     */
    private String formatThingsModelOperationTitle(MixLockRecordBean entity) {
        // Pads with %02d, so number 5 becomes "05".
        String recordID = String.format("%02d", entity.getPwdNum());
        String pwdTypeStr = parsePwdType(entity.getPwdType());

        String operateUser = "";
        // Password or fingerprint number 0 gets the admin prefix. Record types "1" and "9" leave
        // out the padded id.
        if ((entity.getPwdType()==0||entity.getPwdType()==4) && entity.getPwdNum() == 0) {
            operateUser = String.format(getStringByResId(R.string.admin) + "%s", pwdTypeStr +
                    (TextUtils.equals(entity.getRecordType(), "1") || TextUtils.equals(entity.getRecordType(), "9")
                        ? "" : recordID));
        } else {
            operateUser = pwdTypeStr + recordID;
        }
        // Record types arrive as strings. For the user cases the uid must parse as a decimal int,
        // or Integer.parseInt throws NumberFormatException.
        switch (entity.getRecordType()) {
            case "1": //解锁
                return formatUnlockTitle(entity, operateUser);
            case "2": //锁门操作
                return getStringByResId(R.string.lock_record_door_locked);
            case "3": //添加用户
                if (TextUtils.equals(entity.getUid(), "0")) {
                    return getStringByResId(R.string.add_admin);
                } else {
                    return getStringByResId(R.string.add_user) + String.format("%02d", Integer.parseInt(entity.getUid()));
                }
            case "4": //修改用户
                return getStringByResId(R.string.modify_user) + String.format("%02d", Integer.parseInt(entity.getUid()));
            case "5": //删除用户
                
                return getStringByResId(R.string.del_user) + String.format("%02d", Integer.parseInt(entity.getUid()));
            case "6": //停用用户
                return "\u505c\u7528\u7528\u6237" + String.format("%02d", Integer.parseInt(entity.getUid()));
            case "7": //启用用户
                return "\u542f\u7528\u7528\u6237" + String.format("%02d", Integer.parseInt(entity.getUid()));
            case "8": //添加管理员
                return String.format(getStringByResId(R.string.administrator_added), operateUser);
            case "9": //修改管理员
                return getStringByResId(R.string.revise) + operateUser;
            case "10": //删除管理员
                return getStringByResId(R.string.delete) + operateUser;
            case "11": //停用管理员
                return "\u505c\u7528" + operateUser;
            case "12": //启用管理员
                return "\u542f\u7528" + operateUser;
            case "13": //恢复出厂设置
                return getStringByResId(R.string.device_reset);
            case "14": //反锁
                return getStringByResId(R.string.anti_lock);
            case "15": //门内呼叫已接听
                return "\u95e8\u5185\u547c\u53eb\u5df2\u63a5\u542c";
            case "16": //门内呼叫未接听
                return "\u95e8\u5185\u547c\u53eb\u672a\u63a5\u542c";
            case "17":
                // 删除普通用户密码
                return getStringByResId(R.string.delete_all_normal_keys);
            case "18":
                // 删除所有普通用户
                return getStringByResId(R.string.delete_all_regular_users);
            default:
                return "";
        }
    }
    
    /**
     * Things Model 报警记录标题格式化
     */
    private String formatThingsModelAlarmTitle(MixLockRecordBean entity) {

        // The numeric type is switched as a string. Types "80", "112" and "113" share one text,
        // and for "16" a uid of "1" picks the big-battery text.
        switch (entity.getType() + "") {
            case "16": //低电量
                if (FunctionUtil.containsAnyFunction(functionSet, 180)) {
                    if (TextUtils.equals(entity.getUid(), "1")) {
                        return getStringByResId(R.string.tip_battery_big_low);
                    }
                    return getStringByResId(R.string.tip_battery_smal_low);
                }
                return getStringByResId(R.string.lock_record_alarm_low_power);
            case "1": //门被锁住
                return getStringByResId(R.string.lock_record_alarm_subtitle_locked);
            case "2": //胁迫告警
                return getStringByResId(R.string.lock_record_alarm_subtitle_duress);
            case "3": //错误验证锁定告警
                return getStringByResId(R.string.failed_verify_door_opening);
            case "4": //撬锁告警
                return getStringByResId(R.string.lock_record_alarm_subtitle_pick_proof);
            case "8": //机械钥匙开门
                return getStringByResId(R.string.lock_record_alarm_mechanical_key);
            case "32": //机身防拆
                return getStringByResId(R.string.lock_record_alarm_subtitle_lock_body);
            case "80":
            case "112": //猫眼异常
            case "113": //猫眼丢失
                return getStringByResId(R.string.lock_record_alarm_subtitle_hover);
            case "64": //布防触发
                return getStringByResId(R.string.lock_record_alarm_subtitle_defences);
            case "63": //门未关提醒
                return getStringByResId(R.string.door_not_closed_check_in_time);
            case "65": //锁体堵转报警
                return "\u9501\u4f53\u5835\u8f6c\u62a5\u8b66";
            case "114": // 雷达检测到侵扰
                return "雷达入侵侦测告警，进入雷达范围就录像报警";
            case "115": // 门磁检测异常
                return "门磁检测异常";
            default:
                return "";
        }
    }
    
    /**
     * Things Model 访客记录标题格式化
     */
    private String formatThingsModelVisitorTitle(MixLockRecordBean entity) {
        // record_type: 1=门口呼叫, 2=应答留言
        switch (entity.getRecordType()) {
            case "1": // 门口呼叫
                return getStringByResId(R.string.lock_record_doorbell);
            case "2": // 应答留言
                return getStringByResId(R.string.visitor_has_message);
            default:
                return "";
        }
    }
    
    /**
     * 格式化解锁相关的标题
     */
    private String formatUnlockTitle(MixLockRecordBean entity, String operateUser) {
        // Password, card, fingerprint, face, palm vein and finger vein unlocks share one template
        // with an empty first argument. Other sources map to fixed texts, and unknown ones give
        // "".
        switch (entity.getPwdType()) {
            case 0x00: // 密码开锁
            case 0x03: // 卡片开门
            case 0x04: // 指纹开门
            case 0x07: // 人脸开锁
            case 0x0C: // 掌静脉开锁
            case 0x12: // 指静脉开锁
                return String.format(getStringByResId(R.string.lock_record_unlock_pwd2), "", operateUser);
            case 0x68:
                return "BLE自动开锁";
            case 0x02: // 手动模式开锁
                return "手动模式开锁";
            case 0x08:
                return getStringByResId(R.string.lock_record_unlock_pwd_num103);
            case 0x09: // 433开锁
                return getStringByResId(R.string.lock_record_unlock_pwd_type9);
            case 0x0A: // NFC开锁
                return getStringByResId(R.string.lock_record_unlock_pwd_type10);
            case 0x0B: // 手环开锁
                return getStringByResId(R.string.lock_record_unlock_pwd_type11);
            case 0x0D:
                return getStringByResId(R.string.unlock_by_little_genius_watch);
            case 0x0E: // UWB开锁
                return "UWB开锁";
            case 0x0F:
                return getStringByResId(R.string.quickly_open_the_handle_to_unlock);
            case 0x10:
                return getStringByResId(R.string.lock_record_unlock_pwd_type16);
            case 0x11:
                return getStringByResId(R.string.lock_record_unlock_pwd_type17);
            case 0x13:
                return "远程视频中一键开锁";
            case 0x14: // 蓝牙开锁
                return getStringByResId(R.string.lock_record_unlock_ble_key);
            case 0x15: // 门磁检测关门
                return "门磁检测关门";
            case 0x16: // 门磁检测开门
                return "门磁检测开门";
            case 0x17:
                return "长按触摸键盘一键上锁";
            case 0x18:
                return "机械方式上锁";
            case 0x19:
                return "自动上锁";
            case 0x1A:
                return "敲击开锁";
            case 0x1B:
                return "触摸唤醒开锁";
            case 0x1C:
                return getStringByResId(R.string.anti_lock_mode_on);
            case 0xFA:
                return "离线密码开锁";
            case 0xFB:
                return "体验模式开锁";
            case 0xFC:
                return getStringByResId(R.string.successfully_unlocked_one_password);
            case 0xFD: // 253 访客密码
                return getStringByResId(R.string.gust_password);
            default:
                return "";
        }
    }
    
    /**
     * pwdType is filled from the user id, and uid keeps that id as a string. type holds the
     * operation kind's value, which formatThingsModelDeviceOperationTitle dispatches on, and the
     * record type is stringified for the title switch.
     */
    private OperationRecordBean parseThingsModelBleOperationRecord(Record record) {
        // Things Model记录转换
        OperationRecordBean entity = new OperationRecordBean();
        entity.setTime(record.getTime());
        entity.setPwdNum(record.getPwdNum());

        entity.setUid(record.getUserId()+"");

        entity.setRecordType(record.getRecordType()+"");
        entity.setType(record.getOperationType().getValue());
        entity.setPwdType(record.getUserId());
        return entity;
    }

}
