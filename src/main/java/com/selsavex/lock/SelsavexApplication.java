/*
 * Application object that also acts as the React Native host, building a fresh host configuration
 * on each getReactNativeHost call. onCreate sets up process-wide singletons in a fixed order:
 * environment and HTTP client first, then activity routes, dialogs, Bluetooth, logging, session
 * listeners, cached preferences, native libraries and the React instance, and last the
 * MQTT-to-React forwarding and the things-model bridge. Logger and TMLogger both pass their output
 * through saveLog, which writes to the log file only while AppEnv enables logging. User-session
 * listeners keep the things-model uid and the shared device ViewModel in step with login and uid
 * changes. The remaining overrides start the ad SDK, upload the Xiaomi push id and report OTA
 * results.
 */
package com.selsavex.lock;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.selsavex.kaadasproducer.SelsavexProducer;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.data.BizBleDevice;
import com.selsavex.lock.pllock.PlVideoLiveActivity;
import com.selsavex.lock.push.PushIdUploader;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.reactnative.module.MQTTModule;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceListActivity;
import com.selsavex.lock.ui.device.record.LockRecordActivity;
import com.selsavex.lock.ui.device.wifilock.setting.LockSettingContainerActivity;
import com.selsavex.lock.utils.AdStateManager;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.video.ui.RecordPlaybackActivity;
import com.selsavex.lock.video.ui.VideoAlbumListActivity;
import com.selsavex.lock.video.ui.VideoLiveActivity;
import com.selsavex.lock.video.ui.VideoPlaybackActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.thingsmodelmanager.ThingsModelManager;
import com.selsavex.widget.LoadingDialog;
import com.kongzue.dialogx.DialogX;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityRouter;
import unnamed.AdListenerHub;
import unnamed.ApiManager;
import unnamed.AppContextInitializer;
import unnamed.AppDialogStyle;
import unnamed.AppForegroundMonitor;
import unnamed.AppJsExecutorFactory;
import unnamed.AppReactPackage;
import unnamed.AppStaticInitializer;
import unnamed.AppUrlConfig;
import unnamed.AutolinkedPackageList;
import unnamed.BleManager;
import unnamed.BluetoothDeviceMapper;
import unnamed.AppEnv;
import unnamed.DeviceProperty;
import unnamed.HttpClientManager;
import unnamed.HttpConfig;
import unnamed.HttpLogPrinter;
import unnamed.LockApi;
import unnamed.LogFileWriter;
import unnamed.Logger;
import unnamed.Logger5;
import unnamed.MqttMessageDispatcher;
import unnamed.PreferenceUtils;
import unnamed.ReactInstanceHolder;
import unnamed.RequestSender;
import unnamed.RnPageConfig;
import unnamed.RomDetector;
import unnamed.SharedPrefs;
import unnamed.SpFileNames;
import unnamed.SpUtils;
import unnamed.TMLogger;
import unnamed.ThingsModelApi;
import unnamed.ThingsModelBridge;
import unnamed.ThingsModelListenerManager;
import unnamed.UserSession;

public class SelsavexApplication extends MyApplication implements ReactApplication {

    static {
        // Runs once when the class is loaded, before any instance exists and before onCreate.
        AppStaticInitializer.initialize();
    }

    /**
     * Starts true; callers read and change it through the accessor pair below.
     */
    private boolean needSendOnFrontAction = true;

    public boolean isNeedSendOnFrontAction() {
        return needSendOnFrontAction;
    }

    public void setNeedSendOnFrontAction(boolean needSendOnFrontAction) {
        this.needSendOnFrontAction = needSendOnFrontAction;
    }

    /**
     * Interceptor handed to Logger and TMLogger as a method reference. An empty or null message
     * returns false at once. With AppEnv logging on it returns true and, unless type is 1, appends
     * "tag:msg" to the log file, so type 1 returns true without writing anything; e.g. type 3, tag
     * "BLE", msg "scan" writes "BLE:scan". With logging off it returns false.
     */
    private boolean saveLog(int type, String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        if (AppEnv.getLogEnabled()) {
            if (type != 1) {
                LogFileWriter.getInstance().write(tag + ":" + msg);
            }
            return true;
        }
        return false;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        // A new DefaultReactNativeHost is built on every call, so nothing stored on one host
        // carries over to the next; it loads the JS entry module "index" through
        // AppJsExecutorFactory with developer support, the new architecture and Hermes all
        // switched off.
        return new DefaultReactNativeHost(this) {
            @Override
            public String getJSMainModuleName() {
                return "index";
            }

            @Override
            @Nullable
            public JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
                return new AppJsExecutorFactory();
            }

            @Override
            public List<ReactPackage> getPackages() {
                // The app's own package is appended after the autolinked ones.
                List list = new AutolinkedPackageList(getApplication()).getPackages();
                list.add(new AppReactPackage());
                return list;
            }

            @Override
            public boolean getUseDeveloperSupport() {
                return false;
            }

            @Override
            public boolean isNewArchEnabled() {
                return false;
            }

            @Override
            public Boolean isHermesEnabled() {
                return false;
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The created instance is discarded; only constructing it with this application matters.
        new AppContextInitializer(this);
        // Runs before the HTTP client setup because the log flag below reads the debug mode that
        // AppEnv sets up here.
        initEnvToolConfig();
        HttpClientManager.getInstance().init(this, new HttpConfig());
        // HTTP logging follows AppEnv's log flag, but the printer is built from the manifest
        // debuggable flag, so the two can differ.
        HttpClientManager.getInstance().setLogEnable(AppEnv.getLogEnabled());
        HttpClientManager.getInstance().setLogPrinter(new HttpLogPrinter(isDebug()));
        ActivityRouter.getInstance().register(MainActivity.class);//首页
        ActivityRouter.getInstance().register(VideoLiveActivity.class);
        ActivityRouter.getInstance().register(VideoPlaybackActivity.class);
        ActivityRouter.getInstance().register(RecordPlaybackActivity.class);
        ActivityRouter.getInstance().register(VideoAlbumListActivity.class);
        ActivityRouter.getInstance().register(AddDeviceListActivity.class);//蓝牙 wifi 混合界面
        ActivityRouter.getInstance().register(LockRecordActivity.class);//查看锁记录
        ActivityRouter.getInstance().register(LockSettingContainerActivity.class);
        ActivityRouter.getInstance().register(PlVideoLiveActivity.class);
        // Initialised before the global style and theme are assigned, so dialogs created
        // afterwards pick up both.
        DialogX.init(this);
        DialogX.globalStyle = new AppDialogStyle(); // 设置全局样式
        DialogX.globalTheme = DialogX.THEME.LIGHT; // 设置全局主题，亮色风格
        BleManager.getInstance().init(this);
        // Bluetooth logging is forced off regardless of AppEnv's log flag.
        BleManager.getInstance().setLogEnabled(false);
        // Every BluetoothDevice the manager maps becomes a BizBleDevice, so code receiving a
        // BleDevice from BleManager gets that subtype.
        BleManager.getInstance().setFactory(new BluetoothDeviceMapper() {
            @Override
            public BleDevice toBleDevice(BluetoothDevice bluetoothDevice) {
                return new BizBleDevice(bluetoothDevice);
            }
        });
        // Both loggers go through saveLog, so its empty-message and type checks apply to each of
        // them.
        Logger.setLogInterceptor(this::saveLog);
        TMLogger.Companion.setLogProxy(this::saveLog);
        //判断前后台
        new AppForegroundMonitor().register(this, new AppForegroundMonitor.StateListener() {
            @Override
            public void onFront() {
                // Sends the bare action "action.app.in.front" with no extras each time the app
                // returns to the foreground; receivers must register for that exact string.
                Intent intent = new Intent();
                intent.setAction("action.app.in.front");
                sendBroadcast(intent);
            }

            @Override
            public void onBack() {
                //从前台到后台目前不需要特殊处理
            }
        });
        Logger5.init();

        SelsavexProducer.init(this, null);


        // Any login-state change, whatever its flag or message, clears the shared device list; the
        // ViewModel is scoped to the application, and the cast requires the application context to
        // be a BaseMvvmApplication.
        UserSession.getInstance().addLoginStateListener((aBoolean, s) -> {
            new ViewModelProvider(((BaseMvvmApplication) getApplicationContext())).get(ShareViewModel.class).clearDevices();
        });
        UserSession.getInstance().addUidChangeListener((uid) -> {
            ThingsModelManager.Companion.getInstance().setUid(uid);
        });

        // The current uid is set directly here instead of being left to the uid-change listener
        // above.
        ThingsModelManager.Companion.getInstance().setUid(UserSession.getInstance().getUid());

        ThingsModelApi.init(ApiManager.getInstance());
        addThingsModelListener();

        String language = LanguageUtil.getLanguage();
        // Any language string containing "zh" maps to "zh_CN" and everything else to "en_US"; e.g.
        // "zh-TW" gives "zh_CN", "fr" gives "en_US".
        PreferenceUtils.putString("appLanguage", language.contains("zh") ? "zh_CN" : "en_US");
        PreferenceUtils.putString("appHttpAddr", AppUrlConfig.getHttpAddress());

        // The doorbell entry is reset to an empty string on every start, and the uid cached next
        // is empty when no user is logged in.
        PreferenceUtils.putString("doorbell", "");
        PreferenceUtils.putString("uid", UserSession.getInstance().getUid());

        // The stored current area is copied into currentRegion only when AreaBean has a default;
        // with no saved area the copied value is null.
        if (AreaBean.hasDefault()) {
            String currentArea = PreferenceUtils.getString("area_config", "currentArea", null);
            PreferenceUtils.putString("currentRegion", currentArea);
        }

        // Devices are refreshed only for a logged-in user, meaning a non-empty uid; the
        // RefreshBean is tagged with this class's simple name.
        if (!TextUtils.isEmpty(UserSession.getInstance().getUid())) {
            new ViewModelProvider(((BaseMvvmApplication) getApplicationContext())).get(ShareViewModel.class).refreshDevice(new RefreshBean(SelsavexApplication.class.getSimpleName()));
        }


        // Native libraries are loaded before the React instance is initialised below. Without
        // them (no native library directory, as on a host without Android's native runtime) only
        // the React Native pages cannot work; the rest of the app starts.
        try {
            SoLoader.init(this, false);
        } catch (RuntimeException e) {
            Logger5.error("SoLoader init failed: " + e);
        }


        // Runs even when SoLoader failed above, because that failure is only logged.
        ReactInstanceHolder.getDefaultInstance().init(this);
        //迁移指纹状态缓存
        try {
            // Copies the fingerprint status stored under "<uid>fingerStatus" from the legacy
            // preferences file into the current one on every start; an empty value copies nothing,
            // the legacy entry stays in place, and any exception is logged without stopping
            // start-up.
            String list = SpUtils.getString(SpFileNames.getLegacyName(MyApplication.getInstance()), MyApplication.getInstance().getUid() + "fingerStatus");
            if (!TextUtils.isEmpty(list)){
                SpUtils.putString(SpFileNames.getCurrentName(MyApplication.getInstance()), MyApplication.getInstance().getUid()+"fingerStatus", list);
            }
        }catch (Exception e){
            Logger5.error("SelsavexApplication error : "+e.getMessage());
        }

        // 初始化AdStateManager
        AdListenerHub.INSTANCE.init(AdStateManager.getInstance());
        // 设置MQTT监听器
        MqttMessageDispatcher.getInstance().setListener(new MqttMessageDispatcher.MessageListener() {
            @Override
            public void onMessageArrived(String topic, String message) {
                // 所有消息都转发到React Native
                try {
                    // Each message must be a JSON object: Gson parses it into a HashMap that
                    // becomes a nested React map under "message", while malformed or non-object
                    // JSON throws into the catch and the message is dropped.
                    WritableMap params = Arguments.createMap();
                    params.putString("topic", topic);
                    params.putMap("message", Arguments.makeNativeMap(new Gson().fromJson(message, HashMap.class)));
                    MQTTModule mqttModule = null;
                    // The event reaches JavaScript only when a React context is running and
                    // provides an MQTTModule; otherwise the message is dropped without logging,
                    // and JS listeners must subscribe to the exact event name used below.
                    ReactContext reactContext = ReactInstanceHolder.getDefaultInstance().getReactInstanceManager().getCurrentReactContext();
                    if (reactContext != null){
                        mqttModule = reactContext.getNativeModule(MQTTModule.class);
                    }
                    if (mqttModule != null){
                        mqttModule.sendEvent("KDS_MQTT_EVENT",params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger5.errorWithTag("messageArrived", "Exception "+e.getMessage());
                }

            }
        });

        RnPageConfig.reactNativeJSActivity = ReactNativeJSActivity.class;
        // The bridge obtains its request sender and observer registration through this provider,
        // which looks up ApiManager and ThingsModelListenerManager on each call instead of holding
        // them.
        ThingsModelBridge.getInstance().setProvider(new ThingsModelBridge.Provider() {
            @Override
            public RequestSender getRequestSender() {
                return ApiManager.getInstance().getRequestSender();
            }

            @Override
            public void removeObserver(DeviceProperty observer) {
                ThingsModelListenerManager.getInstance(MyApplication.getInstance()).removePropertyObserver(observer);
            }

            @Override
            public void addObserver(DeviceProperty observer) {
                ThingsModelListenerManager.getInstance(MyApplication.getInstance()).addPropertyObserver(observer);
            }
        });

        //统一设置loading对话框的默认图标，资源文件为 R.mipmap.loading_dialog_icon
        LoadingDialog.setDefaultIconResId(R.mipmap.loading_dialog_icon);

    }

    /**
     * AdStateManager was already passed to AdListenerHub in onCreate; this hook is where its own
     * init runs.
     */
    @Override
    public void initSDK() {
        AdStateManager.getInstance().init();
    }

    @Override
    public void initMiPush() {
        // On MIUI the Xiaomi push id cached by XiaoMiMessageReceiver is tied to the new user.
        if (RomDetector.isMiui()) {
            // When nothing is stored under "XiaoMiKey", the default empty string is uploaded as
            // is.
            PushIdUploader.getInstance().uploadPushId(PushIdUploader.PushType.XIAOMI, (String) SharedPrefs.get(this, "XiaoMiKey", ""));
        }
    }

    @Override
    public void uploadOtaResult(String sn, String version, String result, int moduleCode) {
        // A result of "0" maps to status 0 and any other string, null included, to 1; e.g. "0"
        // gives 0 and "2" gives 1. The sn is only used in the log lines, not passed to the
        // request.
        LockApi.uploadOtaResult(getUid(), version, moduleCode, result, TextUtils.equals(result, "0") ? 0 : 1)
                .subscribe(baseResult -> Logger5.info("uploadOtaResult " + sn + " " + baseResult.getCode()),
                        e -> Logger5.error("uploadOtaResult " + sn + " " + e.getMessage()));
    }

    /**
     * Applies only to debuggable builds: it logs every thread-policy violation, and for leaked
     * SQLite or closeable objects it logs and then kills the process.
     */
    private void strictMode() {
        if (isDebug()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .penaltyLog()
                    .penaltyDeath()
                    .build());
        }
    }

    private void addThingsModelListener() {
        ThingsModelListenerManager.getInstance(this).registerAllListeners();
    }

    /**
     * Reads resources from LanguageUtil.mContext rather than this application, so the result
     * follows that context's configuration; mContext must be set before the first call.
     */
    public static String getStringByResId(@StringRes int id) {
        Context context = LanguageUtil.mContext;
        return context.getResources().getString(id);
    }

    @Override
    public boolean isDebug() {
        // True only when the manifest marks the app debuggable; the null check guards the flags
        // read.
        return getApplicationInfo() != null
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * A saved "env_is_domestic" choice wins; without one the default is true only when the system
     * country is "CN", e.g. country "US" with nothing saved gives false.
     */
    private void initEnvToolConfig() {
        //初始化切换环境工具
        String localCountry = Locale.getDefault().getCountry();
        //读取用户选择的环境，默认按系统地区
        boolean defaultDomestic = PreferenceUtils.getBoolean("area_config", "env_is_domestic", TextUtils.equals(localCountry, "CN"));
        AppEnv.setEnabled(defaultDomestic);

        AppEnv.init(this, true,
                "version: 6.17.0,versionCode: 202508565,buildEnv: release,commit: release/vendor/advertiser-onboarding_b81d4596d,buildTime: 2026-09-03 10:37:41isPro: true",
                new AppEnv.EnvChangeListener() {
            @Override
            public void onEnvChanged(int env, boolean changed) {
                // Only env 0 is acted on and the changed flag is not consulted: cached URLs are
                // cleared, MQTT is disconnected if a service exists, the token is invalidated, and
                // System.exit(0) then ends the process, so nothing after it runs.
                if (env == 0) {
                    AppUrlConfig.clearCache();
                    if (SelsavexApplication.this.getMqttService() != null) {
                        SelsavexApplication.this.getMqttService().disconnect();
                    }
                    SelsavexApplication.this.tokenInvalid(false);
                    System.exit(0);
                }
            }
        });
        // Logger5 output is enabled in every environment except release, as AppEnv reports it
        // after init.
        Logger5.setLogEnabled(!AppEnv.getReleaseEnv());
    }

}
