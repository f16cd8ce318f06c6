package com.selsavex.lock.publiclibrary.bean;

import com.selsavex.lock.bean.LockSetBean;

import java.io.Serializable;
import java.util.List;

/**
 * A Wi-Fi lock as the cloud lists it for the user, with the state its MQTT events and settings
 * screens keep up to date.
 */
public class WifiLockInfo implements Serializable {
    private String bleVersion;
    private String productModelFromProducts;
    private String adminName;
    private String adminUrl;
    private int amMode;
    private int autoRelockTime;
    private String backPanelVersion;
    private List<BatteryInfo> battery;
    private String bleEsn;
    private String bleMac;
    private String blePwd;
    private String blueKeyStatus;
    private int bodySensor;
    private int boltReboundTime;
    private String camera_version;
    private int cloudStorage;
    private Integer cloudStorageStatus;
    private int connectModel;
    private String connectState;
    private long createTime;
    private int defences;
    private List<List<List<Integer>>> detectionAreaList;
    private String deviceName;
    private String deviceType;
    private String device_did;
    private String device_model;
    private String device_sn;
    private DidInfo didInfo;
    private boolean distributedNetwork;
    private DndGuestbook dndGuestbook;
    private int duressAlarmSwitch;
    private int faceDisableTime;
    private int faceRecognitionMode;
    private int faceStatus;
    private String faceVersion;
    private int fingerDisableSwitch;
    private String fpVer;
    private String frontPanelVersion;
    private String functionSet;
    private int goodsCloudDisabled;
    private String goodsCloudStatus;
    private int hoverAlarm;
    private int hoverAlarmLevel;
    private WatchArea invadeBean;
    private int isAdmin;
    private int isThingModel;
    private String language;
    private String lcdVer;
    private String lensVersion;
    private String lockFirmwareVersion;
    private String lockMac;
    private String lockName;
    private String lockNickname;
    private String lockSoftwareVersion;
    private String lockType;
    private int lockingMethod;
    private String mac;
    private String mcu_version;
    private int openDirection;
    private int openForce;
    private long openLockTimeStamp;
    private int openStatus;
    private long openStatusTime;
    private int operatingMode;
    private String p2p_password;
    private int parcelWatchSwitch;
    private String pid;
    private LockSetBean.PirDTO pir;
    private int power;
    private int powerSave;
    private int powerStatus;
    private int productID;
    private String productModel;
    private String productModelFromProductsSimple;
    private ThingsModelProperties properties;
    private int pushSwitch;
    private int pvnStatus;
    private String pvnVer;
    private String RSSI;
    private String radarVer;
    private String randomCode;
    private boolean restStatus;
    private int rotateTime;
    private long rssiUpdateTime;
    private int safeMode;
    private LockSetBean.ScreenDTO screen;
    private int screenLightLevel;
    private int screenLightSwitch;
    private int screenLightTime;
    private String screen_version;
    private String serviceType;
    private boolean setAdmin;
    private LockSetBean.PirDTO setPir;
    private SingleFireSwitchInfo singleFireSwitchInfo;
    private int stay_status;
    private SubEquipmentBean subEquipment;
    private boolean supportAICloudStorage;
    private int touchHandleStatus;
    private String UIShowModel;
    private long updateTime;
    private String veinVersion;
    private String videoDefinition;
    private String voiceType;
    private String voiceVersion;
    private int volLevel;
    private int volume;
    private WatchArea wanderBean;
    private int watchSwitch;
    private String watchType;
    private String wifiName;
    private String wifiSN;
    private String wifiVersion;
    private String zoneId;
    private boolean useUTC;

    public String getAdminName() {
        return adminName;
    }

    public String getAdminUrl() {
        return adminUrl;
    }

    public int getAmMode() {
        return amMode;
    }

    public void setAmMode(int amMode) {
        this.amMode = amMode;
    }

    public int getAutoRelockTime() {
        return autoRelockTime;
    }

    public void setAutoRelockTime(int autoRelockTime) {
        this.autoRelockTime = autoRelockTime;
    }

    public String getBackPanelVersion() {
        return backPanelVersion;
    }

    public List<BatteryInfo> getBattery() {
        return battery;
    }

    public void setBattery(List<BatteryInfo> battery) {
        this.battery = battery;
    }

    public String getBleEsn() {
        return bleEsn;
    }

    public void setBleEsn(String bleEsn) {
        this.bleEsn = bleEsn;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public String getBlePwd() {
        return blePwd;
    }

    public void setBlePwd(String blePwd) {
        this.blePwd = blePwd;
    }

    public String getBlueKeyStatus() {
        return blueKeyStatus;
    }

    public void setBlueKeyStatus(String blueKeyStatus) {
        this.blueKeyStatus = blueKeyStatus;
    }

    public int getBodySensor() {
        return bodySensor;
    }

    public void setBodySensor(int bodySensor) {
        this.bodySensor = bodySensor;
    }

    public int getBoltReboundTime() {
        return boltReboundTime;
    }

    public void setBoltReboundTime(int boltReboundTime) {
        this.boltReboundTime = boltReboundTime;
    }

    public String getCamera_version() {
        return camera_version;
    }

    public int getCloudStorage() {
        return cloudStorage;
    }

    public Integer getCloudStorageStatus() {
        return cloudStorageStatus;
    }

    public int getConnectModel() {
        return connectModel;
    }

    public void setConnectModel(int connectModel) {
        this.connectModel = connectModel;
    }

    public String getConnectState() {
        return connectState;
    }

    public void setConnectState(String connectState) {
        this.connectState = connectState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDefences() {
        return defences;
    }

    public void setDefences(int defences) {
        this.defences = defences;
    }

    public List<List<List<Integer>>> getDetectionAreaList() {
        return detectionAreaList;
    }

    public void setDetectionAreaList(List<List<List<Integer>>> detectionAreaList) {
        this.detectionAreaList = detectionAreaList;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDevice_did() {
        return device_did;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public DidInfo getDidInfo() {
        return didInfo;
    }

    public boolean getDistributedNetwork() {
        return distributedNetwork;
    }

    public DndGuestbook getDndGuestbook() {
        return dndGuestbook;
    }

    public void setDndGuestbook(DndGuestbook dndGuestbook) {
        this.dndGuestbook = dndGuestbook;
    }

    public int getDuressAlarmSwitch() {
        return duressAlarmSwitch;
    }

    public int getFaceDisableTime() {
        return faceDisableTime;
    }

    public void setFaceDisableTime(int faceDisableTime) {
        this.faceDisableTime = faceDisableTime;
    }

    public int getFaceRecognitionMode() {
        return faceRecognitionMode;
    }

    public void setFaceRecognitionMode(int faceRecognitionMode) {
        this.faceRecognitionMode = faceRecognitionMode;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public String getFaceVersion() {
        return faceVersion;
    }

    public int getFingerDisableSwitch() {
        return fingerDisableSwitch;
    }

    public void setFingerDisableSwitch(int fingerDisableSwitch) {
        this.fingerDisableSwitch = fingerDisableSwitch;
    }

    public String getFpVer() {
        return fpVer;
    }

    public String getFrontPanelVersion() {
        return frontPanelVersion;
    }

    public String getFunctionSet() {
        return functionSet;
    }

    public int getGoodsCloudDisabled() {
        return goodsCloudDisabled;
    }

    public String getGoodsCloudStatus() {
        return goodsCloudStatus;
    }

    public int getHoverAlarm() {
        return hoverAlarm;
    }

    public void setHoverAlarm(int hoverAlarm) {
        this.hoverAlarm = hoverAlarm;
    }

    public int getHoverAlarmLevel() {
        return hoverAlarmLevel;
    }

    public void setHoverAlarmLevel(int hoverAlarmLevel) {
        this.hoverAlarmLevel = hoverAlarmLevel;
    }


    public WatchArea getInvadeBean() {
        return invadeBean;
    }

    public void setInvadeBean(WatchArea invadeBean) {
        this.invadeBean = invadeBean;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsThingModel() {
        return isThingModel;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLcdVer() {
        return lcdVer;
    }

    public String getLensVersion() {
        return lensVersion;
    }

    public String getLockFirmwareVersion() {
        return lockFirmwareVersion;
    }

    public String getLockMac() {
        return lockMac;
    }

    public String getLockName() {
        return lockName;
    }

    public String getLockNickname() {
        return lockNickname;
    }

    public void setLockNickname(String lockNickname) {
        this.lockNickname = lockNickname;
    }

    public String getLockSoftwareVersion() {
        return lockSoftwareVersion;
    }

    public String getLockType() {
        return lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public int getLockingMethod() {
        return lockingMethod;
    }

    public String getMac() {
        return mac;
    }

    public String getMcu_version() {
        return mcu_version;
    }

    public int getOpenDirection() {
        return openDirection;
    }

    public void setOpenDirection(int openDirection) {
        this.openDirection = openDirection;
    }

    public int getOpenForce() {
        return openForce;
    }

    public void setOpenForce(int openForce) {
        this.openForce = openForce;
    }

    public long getOpenLockTimeStamp() {
        return openLockTimeStamp;
    }

    public void setOpenLockTimeStamp(long openLockTimeStamp) {
        this.openLockTimeStamp = openLockTimeStamp;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public long getOpenStatusTime() {
        return openStatusTime;
    }

    public void setOpenStatusTime(long openStatusTime) {
        this.openStatusTime = openStatusTime;
    }

    public int getOperatingMode() {
        return operatingMode;
    }

    public void setOperatingMode(int operatingMode) {
        this.operatingMode = operatingMode;
    }

    public String getP2p_password() {
        return p2p_password;
    }

    public int getParcelWatchSwitch() {
        return parcelWatchSwitch;
    }

    public void setParcelWatchSwitch(int parcelWatchSwitch) {
        this.parcelWatchSwitch = parcelWatchSwitch;
    }

    public String getPid() {
        return pid;
    }

    public LockSetBean.PirDTO getPir() {
        return pir;
    }

    public void setPir(LockSetBean.PirDTO pir) {
        this.pir = pir;
    }

    public int getPower() {
        return power;
    }

    public int getPowerSave() {
        return powerSave;
    }

    public void setPowerSave(int powerSave) {
        this.powerSave = powerSave;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductModelFromProductsSimple() {
        return productModelFromProductsSimple;
    }

    public ThingsModelProperties getProperties() {
        return properties;
    }

    public int getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(int pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    public int getPvnStatus() {
        return pvnStatus;
    }

    public void setPvnStatus(int pvnStatus) {
        this.pvnStatus = pvnStatus;
    }

    public String getPvnVer() {
        return pvnVer;
    }

    public String getRSSI() {
        return RSSI;
    }

    public void setRSSI(String RSSI) {
        this.RSSI = RSSI;
    }

    public String getRadarVer() {
        return radarVer;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public boolean getRestStatus() {
        return restStatus;
    }

    public void setRestStatus(boolean restStatus) {
        this.restStatus = restStatus;
    }

    public int getRotateTime() {
        return rotateTime;
    }

    public void setRotateTime(int rotateTime) {
        this.rotateTime = rotateTime;
    }

    public long getRssiUpdateTime() {
        return rssiUpdateTime;
    }

    public int getSafeMode() {
        return safeMode;
    }

    public void setSafeMode(int safeMode) {
        this.safeMode = safeMode;
    }

    public LockSetBean.ScreenDTO getScreen() {
        return screen;
    }

    public void setScreen(LockSetBean.ScreenDTO screen) {
        this.screen = screen;
    }

    public int getScreenLightLevel() {
        return screenLightLevel;
    }

    public void setScreenLightLevel(int screenLightLevel) {
        this.screenLightLevel = screenLightLevel;
    }

    public int getScreenLightSwitch() {
        return screenLightSwitch;
    }

    public void setScreenLightSwitch(int screenLightSwitch) {
        this.screenLightSwitch = screenLightSwitch;
    }

    public int getScreenLightTime() {
        return screenLightTime;
    }

    public void setScreenLightTime(int screenLightTime) {
        this.screenLightTime = screenLightTime;
    }

    public String getScreen_version() {
        return screen_version;
    }

    public String getServiceType() {
        return serviceType;
    }

    public boolean getSetAdmin() {
        return setAdmin;
    }

    public LockSetBean.PirDTO getSetPir() {
        return setPir;
    }

    public void setSetPir(LockSetBean.PirDTO setPir) {
        this.setPir = setPir;
    }

    public SingleFireSwitchInfo getSingleFireSwitchInfo() {
        return singleFireSwitchInfo;
    }

    public int getStay_status() {
        return stay_status;
    }

    public void setStay_status(int stay_status) {
        this.stay_status = stay_status;
    }

    public SubEquipmentBean getSubEquipment() {
        return subEquipment;
    }

    public boolean getSupportAICloudStorage() {
        return supportAICloudStorage;
    }

    public int getTouchHandleStatus() {
        return touchHandleStatus;
    }

    public void setTouchHandleStatus(int touchHandleStatus) {
        this.touchHandleStatus = touchHandleStatus;
    }

    public String getUIShowModel() {
        return UIShowModel;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getVeinVersion() {
        return veinVersion;
    }

    public String getVideoDefinition() {
        return videoDefinition;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public String getVoiceVersion() {
        return voiceVersion;
    }

    public int getVolLevel() {
        return volLevel;
    }

    public void setVolLevel(int volLevel) {
        this.volLevel = volLevel;
    }

    public int getVolume() {
        return volume;
    }

    public WatchArea getWanderBean() {
        return wanderBean;
    }

    public void setWanderBean(WatchArea wanderBean) {
        this.wanderBean = wanderBean;
    }

    public int getWatchSwitch() {
        return watchSwitch;
    }

    public void setWatchSwitch(int watchSwitch) {
        this.watchSwitch = watchSwitch;
    }

    public String getWatchType() {
        return watchType;
    }

    public void setWatchType(String watchType) {
        this.watchType = watchType;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public String getWifiVersion() {
        return wifiVersion;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean isUseUTC() {
        return useUTC;
    }

    public WatchArea getInvade() {
        return invadeBean;
    }

    public boolean deviceIsOnline() {
        return "Online".equals(connectState);
    }

    /** The zone a watch mode looks at: how far, for how long, and its shape. */
    public static class WatchArea implements Serializable {
        private int distance;
        private int second;
        private String shape;

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        @Override
        public String toString() {
            return "WatchArea{distance=" + distance + ", second=" + second + ", shape=" + shape + "}";
        }
    }

    public void setAdminUrl(String adminUrl) {
        this.adminUrl = adminUrl;
    }

    public void setBackPanelVersion(String backPanelVersion) {
        this.backPanelVersion = backPanelVersion;
    }

    public void setBleVersion(String bleVersion) {
        this.bleVersion = bleVersion;
    }

    public void setCamera_version(String camera_version) {
        this.camera_version = camera_version;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public void setFaceVersion(String faceVersion) {
        this.faceVersion = faceVersion;
    }

    public void setFpVer(String fpVer) {
        this.fpVer = fpVer;
    }

    public void setFrontPanelVersion(String frontPanelVersion) {
        this.frontPanelVersion = frontPanelVersion;
    }

    public void setFunctionSet(String functionSet) {
        this.functionSet = functionSet;
    }

    public void setIsThingModel(int isThingModel) {
        this.isThingModel = isThingModel;
    }

    public void setLcdVer(String lcdVer) {
        this.lcdVer = lcdVer;
    }

    public void setLensVersion(String lensVersion) {
        this.lensVersion = lensVersion;
    }

    public void setLockFirmwareVersion(String lockFirmwareVersion) {
        this.lockFirmwareVersion = lockFirmwareVersion;
    }

    public void setLockSoftwareVersion(String lockSoftwareVersion) {
        this.lockSoftwareVersion = lockSoftwareVersion;
    }

    public void setLockingMethod(int lockingMethod) {
        this.lockingMethod = lockingMethod;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setProductModelFromProducts(String productModelFromProducts) {
        this.productModelFromProducts = productModelFromProducts;
    }

    public void setProductModelFromProductsSimple(String productModelFromProductsSimple) {
        this.productModelFromProductsSimple = productModelFromProductsSimple;
    }

    public void setRssiUpdateTime(long rssiUpdateTime) {
        this.rssiUpdateTime = rssiUpdateTime;
    }

    public void setScreen_version(String screen_version) {
        this.screen_version = screen_version;
    }

    public void setUseUTC(boolean useUTC) {
        this.useUTC = useUTC;
    }

    public void setVoiceVersion(String voiceVersion) {
        this.voiceVersion = voiceVersion;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setWifiVersion(String wifiVersion) {
        this.wifiVersion = wifiVersion;
    }
}
