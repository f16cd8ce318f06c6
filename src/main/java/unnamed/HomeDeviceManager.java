/*
 * Keeps the home-screen list of the user's bound devices. getDevices asks LockApi for all bound
 * devices, and handleDevicesResponse fills in each Wi-Fi lock, IPC and BLE device from the product
 * list and the things-model properties. The result is stored in DeviceCache and in
 * homeShowBeanList, and the callback gets it. Lookups and event updates later read
 * homeShowBeanList first and DeviceCache second. Per-user preferences hold BLE MACs by serial and
 * the cat-eye flag. Both the device fetch and the things-model fetch go into comDis, so dispose()
 * cancels them.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.bean.LockSetBean;
import com.selsavex.lock.bean.WifiLockActionBean;
import com.selsavex.lock.publiclibrary.bean.BatteryInfo;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.DndGuestbook;
import com.selsavex.lock.publiclibrary.bean.GatewayInfo;
import com.selsavex.lock.publiclibrary.bean.GwLockInfo;
import com.selsavex.lock.publiclibrary.bean.Invade;
import com.selsavex.lock.publiclibrary.bean.ThingsModelProperties;
import com.selsavex.lock.publiclibrary.bean.Wander;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiVideoLockSetPirBean;
import com.selsavex.lock.publiclibrary.http.result.ServerBleDevice;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.ProductInfoWithFunc;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.greenDao.bean.ClothesHangerMachineAllBean;
import com.selsavex.thingsmodelmanager.ThingsModelManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class HomeDeviceManager {
    /**
     * Used twice in hasCatEyeDevice and handleDevicesResponse: appended to the user id to name the
     * preference store, and again as the key inside that store.
     */
    private static final String KEY_CAT_EYE_DEVICE = "isHasCatEyeDevice";

    /**
     * Holds the device-list fetch and each things-model fetch; the observer in fetchThingsModel
     * reaches it through getCompositeDisposable.
     */
    private CompositeDisposable comDis = new CompositeDisposable();

    /**
     * The last list given to a callback. It starts empty, is filled from DeviceCache by
     * getDevices, and is replaced by each successful response. The lookup and update methods
     * search this list before DeviceCache.
     */
    private List<HomeShowBean> homeShowBeanList = new ArrayList<>();
    /**
     * Product list from the last response that had one. A response without a product list keeps
     * the previous entries, and those are still used for matching.
     */
    private List<ProductInfoWithFunc> productInfoWithFunc = new ArrayList<>();
    /**
     * The current getAllBindDevices subscription, kept so the next getDevices call can cancel it.
     */
    private Disposable getDevicesDis;
    /**
     * Set only from a server response; hasCatEyeDevice falls back to preferences while it is
     * false.
     */
    private boolean isHasCatEyeDevice;

    /**
     * Private, so the only instance is the one built by InstanceHolder.
     */
    private HomeDeviceManager() {
    }

    /**
     * Stores the signal strength as text, e.g. -60 becomes "-60".
     */
    public static void applyRssi(WifiLockInfo wifiLockInfo, Integer value) {
        wifiLockInfo.setRSSI(value + "");
    }

    /**
     * Stores the lock body type as its decimal text, e.g. 3 becomes "3".
     */
    public static void applyLockType(WifiLockInfo wifiLockInfo, Integer value) {
        wifiLockInfo.setLockType(value + "");
    }

    /**
     * Scales the reported distance by ten before storing, e.g. 5 is stored as 50. The invade bean
     * must already exist; handleDevicesResponse creates it just before calling this.
     */
    public static void applyInvadeDistance(WifiLockInfo wifiLockInfo, Integer value) {
        wifiLockInfo.getInvadeBean().setDistance(value * 10);
    }

    /**
     * Wraps every point into one polygon inside an outer list. For example, points (1,2) and (3,4)
     * become [[[1,2],[3,4]]]. The raw list is assigned to a typed list without a check, so
     * elements must really be PackagePoint or the loop throws ClassCastException.
     */
    public static void applyDetectionArea(WifiLockInfo wifiLockInfo, List packageDetectionAreas) {
        List<List<List<Integer>>> detectionAreaList = new ArrayList<>();
        List<List<Integer>> list = new ArrayList<>();
        List<ThingsModelProperties.PackagePoint> points = packageDetectionAreas;
        for (ThingsModelProperties.PackagePoint packagePoint : points) {
            List<Integer> item = new ArrayList<>();
            item.add(packagePoint.getPAreaX());
            item.add(packagePoint.getPAreaY());
            list.add(item);
        }
        detectionAreaList.add(list);
        wifiLockInfo.setDetectionAreaList(detectionAreaList);
    }

    public static void applyBlueKeyStatus(WifiLockInfo wifiLockInfo, Integer value) {
        // Only 1 maps to "1"; every other value, including 2, maps to "0".
        wifiLockInfo.setBlueKeyStatus(value == 1 ? "1" : "0");
    }

    public static void applyDndStatus(WifiLockInfo wifiLockInfo, Integer value) {
        // Creates the holder on first use so the status can be stored even when the lock arrived
        // without one; applyDndTimeframe does the same so either can run first.
        if (wifiLockInfo.getDndGuestbook() == null) {
            wifiLockInfo.setDndGuestbook(new DndGuestbook());
        }
        wifiLockInfo.getDndGuestbook().setDndStatus(value);
    }

    public static void applyDndTimeframe(WifiLockInfo wifiLockInfo, List value) {
        if (wifiLockInfo.getDndGuestbook() == null) {
            wifiLockInfo.setDndGuestbook(new DndGuestbook());
        }
        wifiLockInfo.getDndGuestbook().setTimeframe(value);
    }

    public static void applyPowerSave(WifiLockInfo wifiLockInfo, Integer value) {
        // Stored inverted: a value of 1 gives power save 0, and any other value gives 1.
        wifiLockInfo.setPowerSave(value == 1 ? 0 : 1);
    }

    public static void applyWatchType(WifiLockInfo wifiLockInfo, Integer value) {
        // Only 0 selects "wander"; any other number selects "invade".
        wifiLockInfo.setWatchType(value == 0 ? "wander" : "invade");
    }

    public static void applyWanderTime(WifiLockInfo wifiLockInfo, Integer value) {
        // Takes seconds unscaled, unlike the distance that follows; the wander bean must exist
        // first.
        wifiLockInfo.getWanderBean().setSecond(value);
    }

    public static void applyWanderDistance(WifiLockInfo wifiLockInfo, Integer value) {
        // Multiplies by ten like the invade distance, e.g. 3 becomes 30.
        wifiLockInfo.getWanderBean().setDistance(value * 10);
    }

    public static void applyInvadeTime(WifiLockInfo wifiLockInfo, Integer value) {
        wifiLockInfo.getInvadeBean().setSecond(value);
    }

    /**
     * A true flag in memory answers at once. Otherwise the per-user stored flag is read, so a
     * fresh process still remembers a cat-eye device from an earlier session.
     */
    public boolean hasCatEyeDevice() {
        if (isHasCatEyeDevice)
            return true;

        // With no signed-in user there is no store to read, so the answer is false.
        if (TextUtils.isEmpty(UserSession.getInstance().getUserId()))
            return false;

        return PreferenceUtils.getBoolean(UserSession.getInstance().getUserId() + KEY_CAT_EYE_DEVICE, KEY_CAT_EYE_DEVICE, false);
    }

    /**
     * Writes into a store named by user id plus "-mac" with the serial as key; getMacForSn reads
     * the same place, so the mapping is separate for each user.
     */
    public void saveMacForSn(String wifiSN, String mac) {
        Logger5.log("putMacForSn wifiSn:" + wifiSN + " -> mac:" + mac);
        PreferenceUtils.putString(UserSession.getInstance().getUserId() + "-mac", wifiSN, mac);
    }

    /**
     * Removes the device only from DeviceCache. homeShowBeanList keeps the entry until the next
     * successful fetch replaces it, and the lookups below search that list first.
     */
    public void deleteDevice(String wifiSN) {
        DeviceCache.getInstance().removeDevice(wifiSN);
    }

    /**
     * clear() disposes every subscription in comDis but leaves it usable, so later fetches can
     * still be added.
     */
    public void dispose() {
        if (getDevicesDis != null)
            getDevicesDis.dispose();
        comDis.clear();
    }

    /**
     * Publishes the things model for a lock: first from the cached JSON, then from the server. The
     * cached copy is given to ThingsModelManager at once, so the model is usable before the
     * request returns. The server copy is saved only when its JSON differs from the cached string.
     */
    public final void fetchThingsModel( WifiLockInfo lockInfo,ProductInfoWithFunc productInfoWithFunc) {
        String thingsModel =PreferenceUtils.getString(lockInfo.getWifiSN(),"thingsModel","");
        if(!TextUtils.isEmpty(thingsModel)) {
            ThingsModelManager.Companion.getInstance().saveThingsModel(lockInfo.getWifiSN(), thingsModel);
        }
        // Each step of the chain can be null; any missing link makes the requested model version
        // the empty string.
        String modelVersion = Optional.ofNullable(lockInfo)
                .map(WifiLockInfo::getProperties)
                .map(ThingsModelProperties::getLockService)
                .map(ThingsModelProperties.LockService::getPModelVersion)
                .orElse("");
        ThingsRequests.getThingModelDocument(lockInfo.getPid(),modelVersion)
                .subscribe(new ResultObserver<BaseResult<ThingsModelBean>>() {
                    @Override
                    public void onFailure(BaseResult<ThingsModelBean> bean) {
                        // A failure is logged only when no cached copy was loaded; otherwise the
                        // cached model stays in use without a log.
                        if(TextUtils.isEmpty(thingsModel)) {
                            Logger.error("ThingsModel", "Failed to fetch things model and no cached data available -> " + lockInfo.getWifiSN());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<ThingsModelBean> response) {
                        // A response without data leaves the cached model in place.
                        if(response == null || response.getData() == null) {
                            return;
                        }
                        ThingsModelBean thingsModelBean = response.getData();
                        // The bean is turned into JSON with the shared Gson so it can be compared
                        // as text with the stored string. For example, an unchanged document gives
                        // the same string, and nothing is written.
                        String newThingsModel = GsonConfig.getGson().toJson(thingsModelBean);
                        if(!newThingsModel.equals(thingsModel)) {
                            ThingsModelManager.Companion.getInstance().saveThingsModel(lockInfo.getWifiSN(), newThingsModel);
                            // Persisted under the serial's own store so the next call can load it
                            // before the request.
                            PreferenceUtils.putString(lockInfo.getWifiSN(),"thingsModel",newThingsModel);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Goes into the shared container so dispose() also cancels a things-model
                        // request still running.
                        getCompositeDisposable(HomeDeviceManager.this).add(d);
                    }
                });
    }
    /**
     * Returns serials in DeviceCache order, reading each from the field that fits the object's
     * type. A gateway lock gives its device id, and an object of any other type adds nothing. An
     * empty or null cache gives an empty list.
     */
    public List<String> getDeviceSnList() {
        List<String> list = new ArrayList<>();
        List<HomeShowBean> deviceBeanList = DeviceCache.getInstance().getHomeShowBeans();
        if (deviceBeanList == null || deviceBeanList.size() <= 0) {
            return list;
        }

        for (HomeShowBean homeShowBean : deviceBeanList) {
            if (homeShowBean.getObject() instanceof WifiLockInfo) {
                WifiLockInfo wifiLockInfo = (WifiLockInfo) homeShowBean.getObject();
                list.add(wifiLockInfo.getWifiSN());
            } else if (homeShowBean.getObject() instanceof BleLockInfo) {
                BleLockInfo bleLockInfo = (BleLockInfo) homeShowBean.getObject();
                list.add(bleLockInfo.getServerLockInfo().getDeviceSN());
            } else if (homeShowBean.getObject() instanceof ClothesHangerMachineAllBean) {
                ClothesHangerMachineAllBean clothesHangerMachine = (ClothesHangerMachineAllBean) homeShowBean.getObject();
                list.add(clothesHangerMachine.getWifiSN());
            } else if (homeShowBean.getObject() instanceof GatewayInfo) {
                GatewayInfo wifiLockInfo = (GatewayInfo) homeShowBean.getObject();
                list.add(wifiLockInfo.getServerInfo().getDeviceSN());
            } else if (homeShowBean.getObject() instanceof GwLockInfo) {
                GwLockInfo wifiLockInfo = (GwLockInfo) homeShowBean.getObject();
                list.add(wifiLockInfo.getServerInfo().getDeviceId());
            }
        }
        return list;
    }

    public List<HomeShowBean> getHomeShowBeans() {
        return DeviceCache.getInstance().getHomeShowBeans();
    }

    /**
     * When isOnlyLocal is false, the callback first gets the held list, filled from DeviceCache if
     * empty, and then a second time after the server answers. When it is true, only the server
     * answer or the error reaches the callback.
     */
    public void getDevices(boolean isOnlyLocal, TaskResult.Callback<List<HomeShowBean>> callback) {
        if (!isOnlyLocal) {//如果要显示本地数据
            if (homeShowBeanList.isEmpty()) {
                homeShowBeanList = getHomeShowBeans();
            }
            callback.onResult(new TaskResult<>(homeShowBeanList, new OperationResult()));
        }

        // In RxJava 2, remove also disposes, so a fetch still running is cancelled before the new
        // one starts. Only the latest request can reach the callback.
        if (getDevicesDis != null) {
            comDis.remove(getDevicesDis);
        }
        getDevicesDis = LockApi.getAllBindDevices().subscribe(devices -> handleDevicesResponse(callback, devices), e -> handleDevicesError(callback, e));
        comDis.add(getDevicesDis);
    }

    /**
     * On a network error the callback still gets the current held list with a default
     * OperationResult, so the screen keeps its last devices.
     */
    public final void handleDevicesError(TaskResult.Callback<List<HomeShowBean>> callback, Throwable e) throws Exception {
        e.printStackTrace();
        callback.onResult(new TaskResult<>(homeShowBeanList, new OperationResult()));
    }

    /**
     * Fills in and stores the server's device list. Code 455 logs the user out and returns with no
     * callback. A response whose data is null also gives no callback. Otherwise Wi-Fi locks (IPCs
     * included) and BLE devices are matched to products and their properties are copied across.
     * After that the cache is rebuilt and the callback fires once.
     */
    public final void handleDevicesResponse(TaskResult.Callback<List<HomeShowBean>> callback, AllBindDevices allBindDevices) throws Exception {
        if (allBindDevices.getCode() == 455) {
            UserSession.getInstance().logout(true, "http request token invalid");
            return;
        }

        if (allBindDevices.getData() != null) {
            if (allBindDevices.getData().getProductInfoList() != null) {
                // The field is replaced only here. The loops below read this new list through the
                // field, which the local loop variables of the same name hide inside each loop.
                productInfoWithFunc = allBindDevices.getData().getProductInfoList();
                for (ProductInfoWithFunc productInfoWithFunc : allBindDevices.getData().getProductInfoList()) {
                    FunctionUtil.getInstance().updateFunctionSet(productInfoWithFunc.getFunctionSet(), productInfoWithFunc.getFeatureSetSubset());
                }
            }

            // IPC entries are tagged and appended to the Wi-Fi list, so they go through the same
            // MAC, product and properties steps as Wi-Fi locks.
            if (allBindDevices.getData().getIpcList() != null && !allBindDevices.getData().getIpcList().isEmpty()) {
                for (WifiLockInfo ipc : allBindDevices.getData().getIpcList()) {
                    ipc.setDeviceType("IPC");
                }
                allBindDevices.getData().getWifiList().addAll(allBindDevices.getData().getIpcList());
            }

            for (WifiLockInfo wifiLockInfo : allBindDevices.getData().getWifiList()) {
                // A stored MAC fills in the BLE MAC only when the server sent none; a MAC from the
                // server is never overwritten.
                String mac = getMacForSn(wifiLockInfo.getWifiSN());
                if (!TextUtils.isEmpty(mac) && TextUtils.isEmpty(wifiLockInfo.getBleMac())) {
                    wifiLockInfo.setBleMac(mac);
                }
                // The device's own function set is saved first, so it stays in place when no
                // product matches this serial.
                FunctionUtil.getInstance().saveSnValue(wifiLockInfo.getWifiSN(), wifiLockInfo.getFunctionSet());

                for (ProductInfoWithFunc productInfoWithFunc : productInfoWithFunc) {
                    // Products are matched by their esn field against the Wi-Fi serial. Only the
                    // first match is used, because of the break below.
                    if (!TextUtils.equals(productInfoWithFunc.getEsn(), wifiLockInfo.getWifiSN())) {
                        continue;
                    }
                    FunctionUtil.getInstance().saveSnValue(wifiLockInfo.getWifiSN(), productInfoWithFunc.getFunctionSet());
                    wifiLockInfo.setFunctionSet(productInfoWithFunc.getFunctionSet());
                    wifiLockInfo.setAdminUrl(productInfoWithFunc.getProductImgUrl());
                    wifiLockInfo.setProductModelFromProducts(productInfoWithFunc.getSaleId());
                    wifiLockInfo.setProductModelFromProductsSimple(productInfoWithFunc.getAbbreviation());
                    wifiLockInfo.setPid(productInfoWithFunc.getPid());
                    wifiLockInfo.setUseUTC(productInfoWithFunc.isUseUTC());
                    wifiLockInfo.setIsThingModel(productInfoWithFunc.getIsThingModel());
                    PreferenceUtils.putString(wifiLockInfo.getWifiSN(), "distributionModel",productInfoWithFunc.getDistributionModel());
                    // Only products marked with a value of 1 trigger a things-model download,
                    // which runs in the background for this lock.
                    if( productInfoWithFunc.getIsThingModel() == 1) {
                        fetchThingsModel(wifiLockInfo,productInfoWithFunc);
                    }
                    break;
                }
                // Saves whichever function set the lock ends up with: the product's if one
                // matched, otherwise the server's.
                WifiLockInfoHelper.getInstance().saveFunctionSet(wifiLockInfo.getWifiSN(), wifiLockInfo.getFunctionSet());
                if(wifiLockInfo.getProperties() != null) {
                    // All property copying for one lock is inside this try. An exception stops the
                    // remaining fields of that lock only. The loop then moves on to the next lock.
                    try {
                        // When the BLE serial is empty it falls back to the Wi-Fi serial, as long
                        // as the lock reports properties.
                        if(TextUtils.isEmpty(wifiLockInfo.getBleEsn())) {
                            wifiLockInfo.setBleEsn(wifiLockInfo.getWifiSN());
                        }
                        ThingsModelProperties.LockService lockService = wifiLockInfo.getProperties().getLockService();
                        if(lockService != null) {
                            // Each property is copied only when present, so a missing property
                            // keeps the value the lock already had.
                            Optional.ofNullable(lockService.getPLockVolume()).ifPresent(wifiLockInfo::setVolLevel);
                            Optional.ofNullable(lockService.getPDoorDirection()).ifPresent(wifiLockInfo::setOpenDirection);
                            Optional.ofNullable(lockService.getPRotateTime()).ifPresent(wifiLockInfo::setRotateTime);
                            Optional.ofNullable(lockService.getPOpeningForce()).ifPresent(wifiLockInfo::setOpenForce);
                            Optional.ofNullable(lockService.getPAutoRelockTime()).ifPresent(wifiLockInfo::setAutoRelockTime);
                            Optional.ofNullable(lockService.getPModelSafe()).ifPresent(wifiLockInfo::setSafeMode);
                            Optional.ofNullable(lockService.getPLanguage()).ifPresent(wifiLockInfo::setLanguage);
                            Optional.ofNullable(lockService.getPLockedInsideStatus()).ifPresent(wifiLockInfo::setOperatingMode);
                            Optional.ofNullable(lockService.getPLockStatus()).ifPresent(wifiLockInfo::setOpenStatus);
                            Optional.ofNullable(lockService.getPBackPanelVersion()).ifPresent(wifiLockInfo::setBackPanelVersion);
                            Optional.ofNullable(lockService.getPFrontPanelVersion()).ifPresent(wifiLockInfo::setFrontPanelVersion);
                            Optional.ofNullable(lockService.getPMac()).ifPresent(wifiLockInfo::setMac);
                            Optional.ofNullable(lockService.getPWifiSsid()).ifPresent(wifiLockInfo::setWifiName);
                            Optional.ofNullable(lockService.getPWifiRssi()).ifPresent(value -> applyRssi(wifiLockInfo, value));
                            Optional.ofNullable(lockService.getPSn()).ifPresent(wifiLockInfo::setDevice_sn);
                            Optional.ofNullable(lockService.getPBleVersion()).ifPresent(wifiLockInfo::setBleVersion);
                            Optional.ofNullable(lockService.getPModelAm()).ifPresent(wifiLockInfo::setAmMode);
                            Optional.ofNullable(lockService.getPBoltReboundTime()).ifPresent(wifiLockInfo::setBoltReboundTime);
                            Optional.ofNullable(lockService.getPModeDefense()).ifPresent(wifiLockInfo::setDefences);
                            Optional.ofNullable(lockService.getPSoftwareVersion()).ifPresent(wifiLockInfo::setLockSoftwareVersion);
                            Optional.ofNullable(lockService.getPFirmwareVersion()).ifPresent(wifiLockInfo::setLockFirmwareVersion);
                            Optional.ofNullable(lockService.getPWifiVersion()).ifPresent(wifiLockInfo::setWifiVersion);
                            Optional.ofNullable(lockService.getPLockBodyType()).ifPresent(value -> applyLockType(wifiLockInfo, value));
                            Optional.ofNullable(lockService.getPTouchHandleEnabled()).ifPresent(wifiLockInfo::setTouchHandleStatus);
                            Optional.ofNullable(lockService.getPBlueKeyEnabled()).ifPresent(value -> applyBlueKeyStatus(wifiLockInfo, value));
                            Optional.ofNullable(lockService.getPDndEnabled()).ifPresent(value -> applyDndStatus(wifiLockInfo, value));
                            Optional.ofNullable(lockService.getPDndTimeframe()).ifPresent(value -> applyDndTimeframe(wifiLockInfo, value));
                            Optional.ofNullable(lockService.getPTouchHandleEnabled()).ifPresent(wifiLockInfo::setTouchHandleStatus);
                            Optional.ofNullable(lockService.getPFingerprintPreventEnabled()).ifPresent(wifiLockInfo::setFingerDisableSwitch);
                            Optional.ofNullable(lockService.getPFacePreventDuration()).ifPresent(wifiLockInfo::setFaceDisableTime);
                            Optional.ofNullable(lockService.getPWifiSsidUpdateTime()).ifPresent(new WifiSsidUpdateTimeConsumer(wifiLockInfo));
                        }
                        ThingsModelProperties.LockBiometricsService lockBiometricsService = wifiLockInfo.getProperties().getLockBiometricsService();
                        if(lockBiometricsService != null) {
                            Optional.ofNullable(lockBiometricsService.getPFaceDetectionEnabeld()).ifPresent(wifiLockInfo::setFaceStatus);
                            Optional.ofNullable(lockBiometricsService.getPFaceVersion()).ifPresent(wifiLockInfo::setFaceVersion);
                            Optional.ofNullable(lockBiometricsService.getPFingerprintVersion()).ifPresent(wifiLockInfo::setFpVer);
                            Optional.ofNullable(lockBiometricsService.getPFaceDetectionWakeupMode()).ifPresent(wifiLockInfo::setFaceRecognitionMode);
                            Optional.ofNullable(lockBiometricsService.getPPvnEnabled()).ifPresent(wifiLockInfo::setPvnStatus);
                        }
                        ThingsModelProperties.LockScreenService lockScreenService = wifiLockInfo.getProperties().getLockScreenService();
                        if(lockScreenService != null) {
                            if(wifiLockInfo.getScreen() == null) {
                                wifiLockInfo.setScreen(new LockSetBean.ScreenDTO());
                            }
                            Optional.ofNullable(lockScreenService.getPBrightness()).ifPresent(wifiLockInfo::setScreenLightLevel);
                            Optional.ofNullable(lockScreenService.getPDuration()).ifPresent(wifiLockInfo::setScreenLightTime);
                            Optional.ofNullable(lockScreenService.getPEnabled()).ifPresent(wifiLockInfo::setScreenLightSwitch);
                            Optional.ofNullable(lockScreenService.getPScreenVersion()).ifPresent(wifiLockInfo::setScreen_version);
                        }
                        ThingsModelProperties.BatteryService batteryService = wifiLockInfo.getProperties().getBatteryService();
                        // Nothing is changed unless at least one battery entry is present.
                        if(batteryService != null &&batteryService.getPBatteryInfo() != null && !batteryService.getPBatteryInfo().isEmpty() ) {
                            // A single battery sets the lock's power directly. Two or more are
                            // each turned into a BatteryInfo and added to the battery list.
                            if(batteryService.getPBatteryInfo().size() == 1) {
                                Optional.ofNullable(batteryService.getPBatteryInfo().get(0).getPBatteryElectricity()).ifPresent(wifiLockInfo::setPower);
                            }else {
                                // The list is created only when missing. New entries are added
                                // after any entries the lock already holds.
                                if(wifiLockInfo.getBattery() == null) {
                                    wifiLockInfo.setBattery(new ArrayList<>());
                                }
                                for (ThingsModelProperties.BatteryService.PBatteryInfo batteryInfo : batteryService.getPBatteryInfo()) {
                                    BatteryInfo battery = new BatteryInfo();
                                    Optional.ofNullable(batteryInfo.getPBatterySn()).ifPresent(battery::setSn);
                                    Optional.ofNullable(batteryInfo.getPBatteryIndex()).ifPresent(battery::setIndex);
                                    Optional.ofNullable(batteryInfo.getPBatteryElectricity()).ifPresent(battery::setPower);
                                    Optional.ofNullable(batteryInfo.getPBatteryChargeCycles()).ifPresent(battery::setTimes);
                                    wifiLockInfo.getBattery().add(battery);
                                }
                            }
                        }
                        ThingsModelProperties.AudioVideoService audioVideoService = wifiLockInfo.getProperties().getAudioVideoService();
                        if(audioVideoService != null) {
                            Optional.ofNullable(audioVideoService.getPCameraVersion()).ifPresent(wifiLockInfo::setCamera_version);
                            Optional.ofNullable(audioVideoService.getPVoiceVersion()).ifPresent(wifiLockInfo::setVoiceVersion);
                            Optional.ofNullable(audioVideoService.getPLensVersion()).ifPresent(wifiLockInfo::setLensVersion);
                            Optional.ofNullable(audioVideoService.getPCameraSerialNumber()).ifPresent(wifiLockInfo::setDeviceName);
                            Optional.ofNullable(audioVideoService.getPLcdVersion()).ifPresent(wifiLockInfo::setLcdVer);
                            // Camera-enabled is stored inverted as the power-save flag by
                            // applyPowerSave.
                            Optional.ofNullable(audioVideoService.getPCameraEnabled()).ifPresent(value -> applyPowerSave(wifiLockInfo, value));
                        }
                        ThingsModelProperties.TriggerSensorService triggerSensorService = wifiLockInfo.getProperties().getTriggerSensorService();
                        if(triggerSensorService != null) {
                            Optional.ofNullable(triggerSensorService.getPBodySensor()).ifPresent(wifiLockInfo::setBodySensor);
                            // The PIR holder must exist before its two setters are bound by method
                            // reference below; binding on a null holder would throw.
                            if(wifiLockInfo.getSetPir() == null) {
                                wifiLockInfo.setSetPir(new WifiVideoLockSetPirBean());
                            }
                            Optional.ofNullable(triggerSensorService.getPPirEnabled()).ifPresent(wifiLockInfo::setStay_status);
                            Optional.ofNullable(triggerSensorService.getPPirSensitivity()).ifPresent(wifiLockInfo.getSetPir()::setPir_sen);
                            Optional.ofNullable(triggerSensorService.getPPirStayTime()).ifPresent(wifiLockInfo.getSetPir()::setStay_time);
                            Optional.ofNullable(triggerSensorService.getpWatchEnabled()).ifPresent(wifiLockInfo::setWatchSwitch);
                            Optional.ofNullable(triggerSensorService.getpWatchType()).ifPresent(value -> applyWatchType(wifiLockInfo, value));
                            // The wander and invade holders are created before their apply helpers
                            // run, since those helpers write into them without a null check.
                            if(wifiLockInfo.getWanderBean() == null) {
                                wifiLockInfo.setWanderBean(new Wander());
                            }
                            Optional.ofNullable(triggerSensorService.getpWanderTime()).ifPresent(value -> applyWanderTime(wifiLockInfo, value));
                            Optional.ofNullable(triggerSensorService.getpWanderDistance()).ifPresent(value -> applyWanderDistance(wifiLockInfo, value));
                            if(wifiLockInfo.getInvadeBean() == null) {
                                wifiLockInfo.setInvadeBean(new Invade());
                            }
                            Optional.ofNullable(triggerSensorService.getpInvadeTime()).ifPresent(value -> applyInvadeTime(wifiLockInfo, value));
                            Optional.ofNullable(triggerSensorService.getpInvadeDistance()).ifPresent(value -> applyInvadeDistance(wifiLockInfo, value));
                        }
                        ThingsModelProperties.AiDetectionService aiDetectionService = wifiLockInfo.getProperties().getAiDetectionService();
                        if(aiDetectionService != null) {
                            Optional.ofNullable(aiDetectionService.getPPackageDetectionEnabled()).ifPresent(wifiLockInfo::setParcelWatchSwitch);
                            // The area list is handed to applyDetectionArea, which turns it into
                            // one polygon.
                            Optional.ofNullable(aiDetectionService.getPPackageDetectionArea()).ifPresent(value -> applyDetectionArea(wifiLockInfo,value));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        Logger5.log("wifiLockInfo.getProperties -> error:"+e.getMessage());
                    }
                }
            }
            // BLE devices are matched to products in one of two ways. A serial that is empty, two
            // characters or shorter, or starts with "BT0" is matched by model against the
            // product's researchId. Any other serial is matched by its first three characters
            // against the product pid. For example, "ABC123" is matched to the product whose pid
            // is "ABC".
            List<ServerBleDevice> devList = allBindDevices.getData().getDevList();
            for (ServerBleDevice serverBleDevice : devList) {
                for (ProductInfoWithFunc productInfoWithFunc : productInfoWithFunc) {
                    // The test depends only on the device, so every product in the inner loop is
                    // compared the same way.
                    if (TextUtils.isEmpty(serverBleDevice.getDeviceSN()) || serverBleDevice.getDeviceSN().length() <= 2 || serverBleDevice.getDeviceSN().startsWith("BT0")) {
                        if (TextUtils.equals(serverBleDevice.getModel(), productInfoWithFunc.getResearchId())) {
                            // The function set changes only if the device or the product has one.
                            // The product's set wins when present, stored as FunctionUtil's code
                            // in text; otherwise the device keeps its own.
                            if (!TextUtils.isEmpty(serverBleDevice.getFunctionSet()) || !TextUtils.isEmpty(productInfoWithFunc.getFunctionSet())) {
                                serverBleDevice.setFunctionSet(TextUtils.isEmpty(productInfoWithFunc.getFunctionSet()) ? serverBleDevice.getFunctionSet() : FunctionUtil.getFunctionCode(productInfoWithFunc.getFunctionSet()) + "");

                            }

                            serverBleDevice.setAdminUrl(productInfoWithFunc.getProductImgUrl());
                            serverBleDevice.setProductModelFromProducts(productInfoWithFunc.getSaleId());
                            serverBleDevice.setProductModelFromProductsSimple(productInfoWithFunc.getAbbreviation());
                            break;
                        }
                    } else if (TextUtils.equals(productInfoWithFunc.getPid(), serverBleDevice.getDeviceSN().substring(0, 3))) {
                        serverBleDevice.setFunctionSet(TextUtils.isEmpty(productInfoWithFunc.getFunctionSet()) ? serverBleDevice.getFunctionSet() : FunctionUtil.getFunctionCode(productInfoWithFunc.getFunctionSet()) + "");
                        serverBleDevice.setAdminUrl(productInfoWithFunc.getProductImgUrl());
                        serverBleDevice.setProductModelFromProducts(productInfoWithFunc.getSaleId());
                        serverBleDevice.setProductModelFromProductsSimple(productInfoWithFunc.getAbbreviation());

                        break;
                    }


                }
            }

            // The cache is emptied before the application refresh and the save, so devices unbound
            // on the server do not stay cached.
            DeviceCache.getInstance().clear();
            MyApplication.getInstance().refreshDevices(allBindDevices.getHomeShow());
            DeviceCache.getInstance().saveDevices(allBindDevices);
            homeShowBeanList = allBindDevices.getHomeShow();
            isHasCatEyeDevice = allBindDevices.isHasCatEyeDevice();
            // Stored per user so hasCatEyeDevice can answer after a restart.
            PreferenceUtils.putBoolean(UserSession.getInstance().getUserId() + KEY_CAT_EYE_DEVICE, KEY_CAT_EYE_DEVICE, isHasCatEyeDevice);

            // Success is true only for code 200. Any other code still returns the list, with that
            // code and success false.
            OperationResult result = new OperationResult(allBindDevices.getCode(), allBindDevices.getCode() == 200, 1);
            callback.onResult(new TaskResult<>(homeShowBeanList, result));
        }
    }

    /**
     * Reads the mapping that saveMacForSn writes, in the same per-user store. Returns "" when no
     * MAC was saved, and logs the lookup.
     */
    public String getMacForSn(String wifiSN) {
        String mac = PreferenceUtils.getString(UserSession.getInstance().getUserId() + "-mac", wifiSN, "");
        Logger5.log("getMacForSn wifiSn:" + wifiSN + " -> mac:" + mac);
        return mac;
    }

    /**
     * Finds a product by pid in the list from the last response. The first match is returned; an
     * empty pid, an empty list or no match gives null.
     */
    public ProductInfoWithFunc getProductByPid(String pid) {
        if (TextUtils.isEmpty(pid))
            return null;

        if (productInfoWithFunc == null || productInfoWithFunc.size() == 0)
            return null;

        for (ProductInfoWithFunc productInfoWithFunc : productInfoWithFunc) {
            if (TextUtils.equals(productInfoWithFunc.getPid(), pid))
                return productInfoWithFunc;
        }

        return null;
    }

    /**
     * Searches the held list from its end, so a later entry wins over an earlier one. Only device
     * types 5 and 6 are treated as WifiLockInfo. When nothing matches, DeviceCache is searched.
     */
    public WifiLockInfo getLockByBleMac(@NonNull String bleMac) {
        if (TextUtils.isEmpty(bleMac)) return null;
        if (homeShowBeanList != null) {
            for (int i = homeShowBeanList.size() - 1; i >= 0; i--) {
                HomeShowBean homeShowBean = homeShowBeanList.get(i);
                if (homeShowBean.getDeviceType() == 5 || homeShowBean.getDeviceType() == 6) {
                    WifiLockInfo wifiLockInfo = (WifiLockInfo) homeShowBean.getObject();
                    if (bleMac.equals(wifiLockInfo.getBleMac())) {
                        return wifiLockInfo;
                    }
                }
            }
        }
        return DeviceCache.getInstance().getLockByBleMac(bleMac);
    }

    /**
     * Same search as getLockByBleMac, comparing serials instead. An empty serial returns null
     * without searching.
     */
    public WifiLockInfo getLockByWifiSn(String wifiSN) {
        if (TextUtils.isEmpty(wifiSN))
            return null;

        if (homeShowBeanList != null) {
            for (int i = homeShowBeanList.size() - 1; i >= 0; i--) {
                HomeShowBean homeShowBean = homeShowBeanList.get(i);
                if (homeShowBean.getDeviceType() == 5 || homeShowBean.getDeviceType() == 6) {
                    WifiLockInfo wifiLockInfo = (WifiLockInfo) homeShowBean.getObject();
                    if (wifiLockInfo.getWifiSN().equals(wifiSN)) {
                        return wifiLockInfo;
                    }
                }
            }
        }
        return DeviceCache.getInstance().getLockByWifiSn(wifiSN);
    }




    /**
     * Holder idiom: the instance is built when this class is first used. The JVM runs class
     * initialisation once, even with several threads.
     */
    public static class InstanceHolder {
        private static final HomeDeviceManager INSTANCE = new HomeDeviceManager();

        public static HomeDeviceManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the version string kept for a part, chosen by type code. For example, 4 returns the
     * camera version and 1 the Wi-Fi version. An unlisted code returns "" rather than null.
     */
    public static String getVersionByType(WifiLockInfo lockInfo, int customMessageType) {
        switch (customMessageType) {
            case 4:
                return lockInfo.getCamera_version();
            case 9:
                return lockInfo.getScreen_version();
            case 8:
                return lockInfo.getVoiceVersion();
            case 5:
                return lockInfo.getMcu_version();
            case 3:
                return lockInfo.getFaceVersion();
            case 6:
                return lockInfo.getFrontPanelVersion();
            case 7:
                return lockInfo.getBackPanelVersion();
            case 19: {
                return lockInfo.getFpVer();
            }
            case 21: {
                return lockInfo.getLcdVer();
            }
            case 20: {
                return lockInfo.getPvnVer();
            }
            case 18: {
                return lockInfo.getRadarVer();
            }
            case 1: {
                return lockInfo.getWifiVersion();
            }
        }
        return "";
    }

    /** Clears the factory-reset mark of the cached lock with this serial. */
    public static void clearRestStatus(String wifiSN) {
        // Uses the held list and then DeviceCache, like any other lookup.
        WifiLockInfo info = getInstance().getLockByWifiSn(wifiSN);
        if (info != null) {
            info.setRestStatus(false);
        }
    }

    public static void recordLockChangeTime(String wifiSN) {
        // Keys a timestamp by serial under "lockChangeTime" through PreferenceUtils.
        PreferenceUtils.putTimestamp(wifiSN, "lockChangeTime");
    }

    /**
     * Only the first non-null setting is copied, checked in this order: PIR, screen, safe mode,
     * language, volume. For example, a bean with both screen and language set changes only the
     * screen. The cache is updated whenever a lock is found, even when no setting was present.
     */
    public WifiLockInfo applyLockSetting(String wifiSN, LockSetBean lockSetBean) {
        WifiLockInfo wifiLockInfo = getLockByWifiSn(wifiSN);
        if (wifiLockInfo != null && lockSetBean != null) {
            if (lockSetBean.getSetPir() != null) {
                wifiLockInfo.setPir(lockSetBean.getSetPir());
            } else if (lockSetBean.getScreen() != null) {
                wifiLockInfo.setScreen(lockSetBean.getScreen());
            } else if (lockSetBean.getSafeMode() != null) {
                wifiLockInfo.setSafeMode(lockSetBean.getSafeMode());
            } else if (lockSetBean.getLanguage() != null) {
                wifiLockInfo.setLanguage(lockSetBean.getLanguage());
            } else if (lockSetBean.getVolLevel() != null) {
                wifiLockInfo.setVolLevel(lockSetBean.getVolLevel());
            }
            DeviceCache.getInstance().updateDevice(wifiLockInfo);
        }
        return wifiLockInfo;
    }

    /**
     * Applies a pushed action event to a lock in the held list and then writes it to DeviceCache.
     * DeviceCache is not searched, so a lock missing from the list gives null. Every copied field
     * is replaced, even when the event carries null for it.
     */
    public WifiLockInfo applyActionEvent(String wifiSN, WifiLockActionBean wifiLockActionBean) {
        if (homeShowBeanList == null) return null;
        for (int i = homeShowBeanList.size() - 1; i >= 0; i--) {
            HomeShowBean homeShowBean = homeShowBeanList.get(i);
            if (homeShowBean.getDeviceType() == 5 || homeShowBean.getDeviceType() == 6) {
                WifiLockInfo wifiLockInfo = (WifiLockInfo) homeShowBean.getObject();
                if (wifiLockInfo.getWifiSN().equals(wifiSN)) {
                    wifiLockInfo.setAmMode(wifiLockActionBean.getEventparams().getAmMode());
                    wifiLockInfo.setDefences(wifiLockActionBean.getEventparams().getDefences());
                    wifiLockInfo.setLanguage(wifiLockActionBean.getEventparams().getLanguage());
                    wifiLockInfo.setOperatingMode(wifiLockActionBean.getEventparams().getOperatingMode());
                    wifiLockInfo.setSafeMode(wifiLockActionBean.getEventparams().getSafeMode());
                    wifiLockInfo.setVolume(wifiLockActionBean.getEventparams().getVolume());
                    wifiLockInfo.setVolLevel(wifiLockActionBean.getEventparams().getVolLevel());
                    wifiLockInfo.setPowerSave(wifiLockActionBean.getEventparams().getPowerSave());
                    wifiLockInfo.setFaceStatus(wifiLockActionBean.getEventparams().getFaceStatus());
                    wifiLockInfo.setOpenForce(wifiLockActionBean.getEventparams().getOpenForce());
                    wifiLockInfo.setLockingMethod(wifiLockActionBean.getEventparams().getLockingMethod());
                    wifiLockInfo.setOpenDirection(wifiLockActionBean.getEventparams().getOpenDirection());
                    wifiLockInfo.setBodySensor(wifiLockActionBean.getEventparams().getBodySensor());
                    wifiLockInfo.setTouchHandleStatus(wifiLockActionBean.getEventparams().getTouchHandleStatus());
                    // Hover alarm fields are copied only when the lock's function set supports
                    // them.
                    if (FunctionSupport.supportsGroup65To67(wifiLockInfo.getFunctionSet())) {
                        wifiLockInfo.setHoverAlarm(wifiLockActionBean.getEventparams().getHoverAlarm());
                        wifiLockInfo.setHoverAlarmLevel(wifiLockActionBean.getEventparams().getHoverAlarmLevel());
                    }
                    // The timestamp is read in seconds: "12" is stored as 12 and logged as 12000
                    // ms. Text that is not a number throws NumberFormatException before the lock
                    // is updated.
                    long timeStamp = Long.parseLong(wifiLockActionBean.getTimestamp());
                    Logger5.log("更新的时间为   " + DateUtils.formatTime(timeStamp * 1000));
                    wifiLockInfo.setUpdateTime(timeStamp);
                    DeviceCache.getInstance().updateDevice(wifiLockInfo);
                    return wifiLockInfo;
                }
            }
        }
        return null;
    }

    public static HomeDeviceManager getInstance() {

        return InstanceHolder.getInstance();
    }

    /**
     * Static access to the container, used by the anonymous observer in fetchThingsModel to
     * register its subscription.
     */
    public static CompositeDisposable getCompositeDisposable(HomeDeviceManager homeDeviceManager) {
        return homeDeviceManager.comDis;
    }
}
