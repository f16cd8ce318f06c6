package unnamed;

import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import org.json.JSONObject;

/**
 * The P2P connection to a video lock's camera module (over XmDelegate) that the legacy video-lock
 * settings use: connect with a DeviceInfo, switch the module into MQTT control (1) or out of it
 * (0) and get its JSON answer, start the firmware update and follow its notice, mute, close.
 * Callers name the same steps differently; each name below leads to one of these steps, and each
 * callback name leads on to the next one, so a caller gets the step under the name it implements.
 */
public class DeviceManager {

    /** The P2P service string of the lock's camera modules. */
    public static final String defaultServiceString = "EBGDEJBJKEJLGHJKEIHCFMEDHENOHINHHHFOBCCGAAJOLJKNDIAFDDPGGELGIGLNAJNDKJCNPJNDAL";
    public static String serviceString = defaultServiceString;

    /** Connection events. */
    public interface DeviceCallback {
        default void onConnected() {
        }

        default void onConnectSuccess() {
            onConnected();
        }

        default void onConnectError(int code) {
            onConnectFailed(code);
        }

        default void onConnectFailed(int code) {
            onError(code);
        }

        default void onError(int code) {
            onErrorCode(code);
        }

        default void onErrorCode(int code) {
            onConnectFailed(String.valueOf(code));
        }

        default void onConnectFailed(String message) {
            onConnectError(message);
        }

        default void onConnectError(String message) {
            onError(message);
        }

        default void onError(String message) {
            onErrorMessage(message);
        }

        default void onErrorMessage(String message) {
            onFailure(message);
        }

        default void onFailure(String message) {
        }

        /** The module's connection information (JSON text); the other names carry no work. */
        default void onMessage(String message) {
        }

        default void onLog(String message) {
        }

        default void onStatusChanged(String message) {
        }

        default void onDeviceInfo(String message) {
        }

        default void onResponse(String message) {
        }

        default void onNotify(String message) {
        }

        default void onDataReceived(String message) {
        }

        default void onClosed(String message) {
        }

        default void onOpened(String message) {
        }

        default void onStatusMessage(String message) {
        }

        default void onInfoMessage(String message) {
        }

        default void onDeviceMessage(String message) {
        }

        default void onDeviceEvent(String message) {
        }

        default void onDeviceStatus(String message) {
        }

        default void onDeviceData(String message) {
        }

        default void onStateChanged(String message) {
        }

        default void onNotice(String message) {
        }

        default void onStatus(String message) {
        }

        default void onEvent(String message) {
        }

        default void onCredential(String message) {
        }

        default void onResult(String message) {
        }

        default void onLockMessage(String message) {
        }

        default void onPasswordReceived(String message) {
        }

        default void onLockStatus(String message) {
        }

        default void onLockEvent(String message) {
        }
    }

    /** The module's JSON answer to a mode switch ({"result":"ok"} when it took it). */
    public interface DeviceCallback2 {
        default void onJsonResult(JSONObject json) {
            onResult(json);
        }

        default void onResult(JSONObject json) {
        }

        default void onSuccess(String message) {
        }

        default void onFailure(String message) {
        }
    }

    /** The module's notice of a firmware update: whether it succeeded, and its answer. */
    public interface DeviceNotifyCallback {
        void onNotify(boolean success, JSONObject object);
    }

    private static final DeviceManager instance = new DeviceManager();

    private DeviceCallback connectCallback;
    private DeviceCallback2 resultCallback;
    private DeviceNotifyCallback otaCallback;
    private DeviceInfo deviceInfo;

    public static DeviceManager getInstance() {
        return instance;
    }

    // ---- connect ----

    /** Connects to the module of the lock in deviceInfo; the connect callback gets the outcome. */
    public void connect(int mode, DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        XmDelegate xm = XmDelegate.getInstance();
        xm.setConnectMode(mode);
        xm.setConnectCallback(new XmDelegate.ConnectCallback() {
            @Override
            public void onConnectSuccess() {
                DeviceCallback callback = connectCallback;
                if (callback != null) {
                    callback.onConnectSuccess();
                }
            }

            @Override
            public void onConnectError(int code) {
                DeviceCallback callback = connectCallback;
                if (callback != null) {
                    callback.onConnectError(code);
                }
            }

            @Override
            public void onConnectInfo(JSONObject object) {
                DeviceCallback callback = connectCallback;
                if (callback != null && object != null) {
                    callback.onMessage(object.toString());
                }
            }
        });
        String service = deviceInfo.getServiceString() != null ? deviceInfo.getServiceString() : serviceString;
        initSdk(service);
        xm.connect(deviceInfo.getDeviceSn(), deviceInfo.getDeviceDid(), deviceInfo.getP2pPassword(), service);
    }

    /** The service string the XM SDK was last initialised with. */
    private static String initString;

    /** Initialises the XM SDK before a connect, on first use or when the service string changes. */
    public static synchronized void initSdk(String service) {
        if (!java.util.Objects.equals(service, initString)) {
            XmDelegate.init(com.selsavex.lock.MyApplication.getInstance(), service);
            initString = service;
        }
    }

    /** Connects again to the last lock, in the given mode. */
    public void reconnect(int mode) {
        if (deviceInfo != null) {
            connect(mode, deviceInfo);
        }
    }

    public void sendCommand(int mode, DeviceInfo deviceInfo) {
        connect(mode, deviceInfo);
    }

    public void setConnectListener(DeviceCallback callback) {
        connectCallback = callback;
    }

    public void setConnectCallback(DeviceCallback callback) {
        connectCallback = callback;
    }

    public void addCallback(DeviceCallback callback) {
        connectCallback = callback;
    }

    // ---- MQTT control: 1 the module takes commands over MQTT, 0 it leaves that mode ----

    public void setMqttCtrl(int state) {
        XmDelegate.getInstance().setMqttCtrl(state == 1, new XmDelegate.MqttCtrlCallback() {
            @Override
            public void onMqttCtrlStatus(int status) {
            }

            @Override
            public void onMqttCtrlResult(boolean success, JSONObject object) {
                DeviceCallback2 callback = resultCallback;
                if (callback != null && object != null) {
                    callback.onJsonResult(object);
                }
            }
        });
    }

    public void sendCommand(int state) {
        setMqttCtrl(state);
    }

    /** The camera OTA's name for the same step, once connected (its connect is sendCommand(mode, deviceInfo)). */
    public void connect(int state) {
        setMqttCtrl(state);
    }

    public void setMode(int state) {
        setMqttCtrl(state);
    }

    public void setDeviceMode(int state) {
        setMqttCtrl(state);
    }

    public void setChannel(int state) {
        setMqttCtrl(state);
    }

    public void setBrightnessLevel(int state) {
        setMqttCtrl(state);
    }

    public void setMqttCtrlListener(DeviceCallback2 callback) {
        resultCallback = callback;
    }

    public void setResultListener(DeviceCallback2 callback) {
        resultCallback = callback;
    }

    public void setCommandResultListener(DeviceCallback2 callback) {
        resultCallback = callback;
    }

    public void setCommandCallback(DeviceCallback2 callback) {
        resultCallback = callback;
    }

    public void setJsonResultCallback(DeviceCallback2 callback) {
        resultCallback = callback;
    }

    public void setResultCallback(DeviceCallback2 callback) {
        resultCallback = callback;
    }

    public void addCallback2(DeviceCallback2 callback) {
        resultCallback = callback;
    }

    // ---- firmware update ----

    public void setOnNotifyDeviceOTAListener(DeviceNotifyCallback callback) {
        otaCallback = callback;
        XmDelegate.getInstance().setCmdResultCallback(new XmDelegate.CmdResultCallback() {
            @Override
            public void onNewVersionResult(boolean success, JSONObject object) {
                DeviceNotifyCallback notify = otaCallback;
                if (notify != null) {
                    notify.onNotify(success, object);
                }
            }
        });
    }

    /** Tells the module that a new firmware version is there, so it updates. */
    public void startOta() {
        XmDelegate.getInstance().notifyNewVersion();
    }

    // ---- audio ----

    public int getSessionId() {
        return XmDelegate.getInstance().getHandleSession();
    }

    public boolean isMute() {
        return !XmDelegate.getInstance().isAudioEnabled();
    }

    public void setMute(boolean mute) {
        XmDelegate.getInstance().enableAudio2(!mute);
    }

    public void stopStreaming() {
        XmDelegate.getInstance().stopVideo();
    }

    public void stopListening() {
        XmDelegate.getInstance().stopAudio();
    }

    // ---- close ----

    /** Closes the P2P session. */
    public void disconnect() {
        XmDelegate.getInstance().disconnect();
    }

    public void close() {
        disconnect();
    }

    public void closeConnection() {
        disconnect();
    }

    public void stopConnection() {
        disconnect();
    }

    public void stopConnect() {
        XmDelegate.getInstance().cancelConnectTask();
    }

    public void refreshStatus() {
        stopConnect();
    }

    /** Drops the callbacks, so a later session's answers reach nobody from this one. */
    public void release() {
        connectCallback = null;
        resultCallback = null;
        otaCallback = null;
    }

    public void clearConnections() {
        release();
    }

    public void refreshInfo() {
        release();
    }
}
