package com.selsavex.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.publiclibrary.bean.GatewayInfo;
import com.selsavex.lock.publiclibrary.bean.ProductInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.bean.WifiLockActionBean;
import com.selsavex.lock.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.DaoMaster;
import unnamed.DaoSession;
import unnamed.UserSession;

/**
 * The application: the signed-in session (kept by UserSession), the cache of the account's
 * devices as the home list last showed them, the MQTT and BLE services, the database session, and
 * the small state that screens hand to each other (WeChat sign-in, statement, PIR state).
 */
public abstract class MyApplication extends BaseMvvmApplication {
    private static MyApplication instance;

    private final PublishSubject<Boolean> onRefreshDeviceLis = PublishSubject.create();
    private final PublishSubject<Boolean> passwordChangeSubject = PublishSubject.create();
    private final PublishSubject<WifiLockInfo> wifiLockActionSubject = PublishSubject.create();
    private final List<Activity> activities = new ArrayList<>();
    private List<HomeShowBean> homeShowDevices = new ArrayList<>();
    private final List<ProductInfo> productInfos = new ArrayList<>();
    private MqttService mqttService;
    private final BleService bleService = new BleService();
    private DaoSession daoSession;
    private long accountLogoutTime;
    private boolean wechatLogin;
    private String wechatCode;
    private String wechatType;
    private boolean showStatementAndTerms;
    private int pirState;
    private boolean mainActivityStarted;
    private boolean responseReceived;

    public static MyApplication getInstance() {
        return instance;
    }

    /** Applies the language chosen in the app to the application's resources again. */
    public static void refreshConfig() {
        LanguageUtil.getNewLocalContext(instance);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageUtil.getNewLocalContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Started once the whole start-up (the subclass's part included) has run; until then
        // getMqttService() is null, which its callers allow for.
        new Handler(Looper.getMainLooper()).post(() -> mqttService = new MqttService());
    }

    // ---- session ----

    public String getUid() {
        return UserSession.getInstance().getUid();
    }

    public String getToken() {
        return UserSession.getInstance().getToken();
    }

    /**
     * The session is over (token rejected, password changed, logged out): disconnects MQTT, clears
     * the session and opens the login screen; showDialog makes it explain why.
     */
    public void tokenInvalid(boolean showDialog) {
        if (mqttService != null) {
            mqttService.disconnect();
        }
        UserSession.getInstance().logout(showDialog, null);
    }

    /** Called with false once a login succeeded, so that the next log-out opens the login screen. */
    public void isAlreadyStartLoginPage(boolean started) {
        UserSession.getInstance().setLoginPageStarted(started);
    }

    public void setLoggedIn(boolean loggedIn) {
        if (!loggedIn) {
            tokenInvalid(false);
        }
    }

    public long getAccountLogoutTime() {
        return accountLogoutTime;
    }

    public void setAccountLogoutTime(long accountLogoutTime) {
        this.accountLogoutTime = accountLogoutTime;
    }

    public boolean isWechatLogin() {
        return wechatLogin;
    }

    public void setIsWechatLogin(boolean wechatLogin) {
        this.wechatLogin = wechatLogin;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    /** What the pending WeChat authorisation is for: "login" or "bind". */
    public String getWechatType() {
        return wechatType;
    }

    public void setWechatType(String wechatType) {
        this.wechatType = wechatType;
    }

    /** Whether the statement and terms still have to be accepted. */
    public void setShowStatementAndTerms(boolean show) {
        this.showStatementAndTerms = show;
    }

    /** Starts the app again from its launcher screen, in a new task. */
    public void reStartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** -1 when the app may not show notifications (alarms and calls need them), else 0. */
    public int checkPermissionState() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled() ? 0 : -1;
    }

    /** Starts the SDKs that wait for the user's consent to the statement and terms. */
    public abstract void initSDK();

    /** Registers this phone for Xiaomi push once a user is logged in. */
    public abstract void initMiPush();

    /** Reports the result of a lock firmware upgrade ("0" is success) to the server. */
    public abstract void uploadOtaResult(String sn, String version, String result, int moduleCode);

    public String getLanguage() {
        return LanguageUtil.getLanguage();
    }

    // ---- device cache ----

    /** Keeps the device list of the last home refresh. */
    public void refreshDevices(List<HomeShowBean> devices) {
        if (devices != null) {
            homeShowDevices = devices;
        }
    }

    public List<HomeShowBean> getAllDevices() {
        return homeShowDevices;
    }

    /** Asks the home list to load the devices again (ShareViewModel listens). */
    public void getAllDevicesByMqtt(boolean refresh) {
        if (refresh) {
            onRefreshDeviceLis.onNext(true);
        }
    }

    /** The device list changed on the server (bound, shared, renamed, …): reload it. */
    public void setNeedRefresh(boolean needRefresh) {
        getAllDevicesByMqtt(needRefresh);
    }

    public PublishSubject<Boolean> getOnRefreshDeviceLis() {
        return onRefreshDeviceLis;
    }

    public PublishSubject<Boolean> passwordChangeListener() {
        return passwordChangeSubject;
    }

    /** The Wi-Fi lock (types 5 and 6) with this serial, or null. */
    public WifiLockInfo getWifiLockInfoBySn(String wifiSn) {
        if (TextUtils.isEmpty(wifiSn)) {
            return null;
        }
        for (HomeShowBean bean : homeShowDevices) {
            if ((bean.getDeviceType() == 5 || bean.getDeviceType() == 6)
                    && wifiSn.equals(((WifiLockInfo) bean.getObject()).getWifiSN())) {
                return (WifiLockInfo) bean.getObject();
            }
        }
        return null;
    }

    /** The home-list type of the Wi-Fi lock with this serial (6 for a video lock), or -1. */
    public int getWifiLockTypeBySn(String wifiSn) {
        for (HomeShowBean bean : homeShowDevices) {
            if ((bean.getDeviceType() == 5 || bean.getDeviceType() == 6)
                    && TextUtils.equals(wifiSn, ((WifiLockInfo) bean.getObject()).getWifiSN())) {
                return bean.getDeviceType();
            }
        }
        return -1;
    }

    /**
     * An action event (mode, volume, …) arrived for the lock with this serial; its info was
     * brought up to date, and the listeners of listenerWifiLockAction get it.
     */
    public void updateWifiLockAction(String wifiSn, WifiLockActionBean actionBean) {
        WifiLockInfo info = getWifiLockInfoBySn(wifiSn);
        if (info != null) {
            wifiLockActionSubject.onNext(info);
        }
    }

    public Observable<WifiLockInfo> listenerWifiLockAction() {
        return wifiLockActionSubject;
    }

    public List<GatewayInfo> getGatewayList() {
        List<GatewayInfo> gateways = new ArrayList<>();
        for (HomeShowBean bean : homeShowDevices) {
            if (bean.getDeviceType() == 2) {
                gateways.add((GatewayInfo) bean.getObject());
            }
        }
        return gateways;
    }

    public GatewayInfo getGatewayById(String gatewayId) {
        for (GatewayInfo gateway : getGatewayList()) {
            if (gateway.getServerInfo() != null && TextUtils.equals(gatewayId, gateway.getServerInfo().getDeviceSN())) {
                return gateway;
            }
        }
        return null;
    }

    /** The nickname of the home-list device with this id, or null. */
    public String getNickByDeviceId(String deviceId) {
        for (HomeShowBean bean : homeShowDevices) {
            if (TextUtils.equals(deviceId, bean.getDeviceId())) {
                return bean.getDeviceNickName();
            }
        }
        return null;
    }

    public List<ProductInfo> getProductInfos() {
        return productInfos;
    }

    // ---- services ----

    public MqttService getMqttService() {
        return mqttService;
    }

    public boolean isMqttConnected() {
        return mqttService != null && mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected();
    }

    public BleService getBleService() {
        return bleService;
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "selsavex.db").getWritableDb()).newSession();
        }
        return daoSession;
    }

    public DaoSession getDaoWriteSession() {
        return getDaoSession();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public int getPirState() {
        return pirState;
    }

    public void setPirState(int pirState) {
        this.pirState = pirState;
    }

    public void setMainActivityStarted(boolean started) {
        this.mainActivityStarted = started;
    }

    /** A lock answered the last setting command. */
    public void setResponseReceived(boolean received) {
        this.responseReceived = received;
    }
}
