/*
 * Acts as the single SDK entry point that drives a connection core through CoreIo: core commands
 * are JSON objects with a numeric "cmd", passed as text to coreIo.invoke, and the JSON replies are
 * parsed here. EventReaderThread queues asynchronous core events in eventQueue, and
 * EventDispatchThread turns them into work posted to the main-thread handler, which updates
 * realtimeInfo, baseInfo and the device and network lists before calling observers and connection
 * listeners. A running ConnectionService is reached through the Handler delivered in a
 * STATUS_VPN_SERVICE_OPENED message. init must succeed first, since the threads and poll task idle
 * until initialized is true; login, VPN permission and destroy follow.
 */
package net.valnerel.cmapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.VpnService;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import net.valnerel.cmapi.api.AuthClientApi;
import net.valnerel.cmapi.global.DeviceInfo;
import net.valnerel.cmapi.protocal.AuthClientListener;
import net.valnerel.cmapi.protocal.ConnectStatusListener;
import net.valnerel.cmapi.protocal.ConnectStatusListenerPlus;
import net.valnerel.cmapi.protocal.EventObserver;
import net.valnerel.cmapi.protocal.LogCallback;
import net.valnerel.cmapi.protocal.ResultListener;
import net.valnerel.cmapi.protocal.SdvnCall;
import net.valnerel.cmapi.receiver.NetworkBroadcastReceiver;
import net.valnerel.cmapi.server.ServerSettings;
import net.valnerel.cmapi.util.CommonUtils;
import net.valnerel.cmapi.util.LogUtils;
import net.valnerel.cmapi.util.RomUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The one instance lives in InstanceHolder and is reached through getInstance(); the private
 * constructor builds the main-thread handler, starts the poll loop and starts the background
 * HandlerThread, so merely touching getInstance() sets these up before init runs. State is written
 * both on the main thread, by handler messages and posted runnables, and on the event dispatch
 * thread, which edits the device list and runs refresh commands itself.
 */
@SuppressLint("HandlerLeak")
public class CMAPI {

    /**
     * Values of msg.what on mainHandler: OPENED expects msg.obj to be the connection service's
     * Handler and stores it as serviceHandler, CLOSED clears it. While serviceHandler is null,
     * startConnectionService starts the service instead of asking it to reconnect, and the send
     * methods return false.
     */
    public static final int STATUS_VPN_SERVICE_OPENED = 1002;
    public static final int STATUS_VPN_SERVICE_CLOSED = 1003;
    private static final String TAG = "{SDVN} CMAPI";
    /**
     * Zero-length arrays used purely as monitors: connectionLock guards connectionListeners and
     * listenerLock guards observers, so callbacks iterate while registration from another thread
     * waits.
     */
    private final byte[] connectionLock = new byte[0];
    private final byte[] listenerLock = new byte[0];
    /**
     * 在线状态检查间隔
     */
    private int pollInterval = 1000;
    /**
     * Created in the constructor; readEvents recreates it if it is ever null. Every command and
     * every event and log read goes through this one object.
     */
    private CoreIo coreIo;
    private String getLocalBroadcastAddress(Context context) {
        String address = "";
        try {
            address = InetAddress.getByName("255.255.255.255").getHostAddress();
            WifiManager wifiManager = null;
            DhcpInfo dhcpInfo = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);// 这个是获取系统服务，是在Context中定义的
            } else {
                wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            }
            if (wifiManager != null) {
                dhcpInfo = wifiManager.getDhcpInfo();
            }
            if (dhcpInfo == null) {
                return address;
            }
            int broadcast = (dhcpInfo.ipAddress & dhcpInfo.netmask) | ~dhcpInfo.netmask;
            byte[] quads = new byte[4];
            for (int k = 0; k < 4; k++)
                quads[k] = (byte) (broadcast >> k * 8 & 0xFF);
            address = InetAddress.getByAddress(quads).getHostAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }
    /**
     * Blocking read of one event string from the core with the given timeout; EventReaderThread
     * passes -1. Any exception is printed and yields an empty string, which the reader loop skips.
     */
    private String readEvents(int timeout) {
        String result = "";
        try {
            if (coreIo == null) {
                coreIo = new CoreIo();
            }
            result = coreIo.readEvents(timeout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Same pattern for log text; LogReaderThread calls it with a timeout of 5 and skips empty
     * results.
     */
    private String readLogs(int timeout) {
        String result = "";
        try {
            result = coreIo.readLogs(timeout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Subnet routes from the last loadRoutes call; getSubnets loads them on first use, and
     * buildAllowedSubnets uses them in place of the routes when Config.isUseSubnets applies.
     */
    private List<Route> subnets;

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, which happens on the
     * first instance() call, and the JVM runs class initialization once even with concurrent
     * callers.
     */
    public static class InstanceHolder {
        private static final CMAPI INSTANCE = new CMAPI();

        public static CMAPI instance() {
            return INSTANCE;
        }
    }

    /**
     * Set only after the core answers the command 13 sent by init with result 0, and cleared first
     * by destroy. The reader and dispatch threads sleep in 10 ms steps while it is false, and the
     * poll task returns without work.
     */
    private boolean initialized = false;

    /**
     * Every peer seen by the core. getDeviceById tags entries with type 1 for devices, 50 for
     * smart nodes and 100 for gateways, and the getters filter on those tags; entries added by a
     * status event keep the device_type sent by the core. The copy-on-write list lets the dispatch
     * thread remove an entry inside a for-each and lets other threads read without locking.
     */
    private List<Device> devices = new CopyOnWriteArrayList<>();
    /**
     * Networks from the last successful refreshNetworks; the list is cleared and refilled only
     * after parsing finished, and getNetworkList hands out copies.
     */
    private List<Network> networks = new ArrayList<>();

    /**
     * EventObserver callbacks; notification loops copy the list to an array under listenerLock, so
     * an observer that unsubscribes from its own callback does not disturb the iteration.
     */
    private List<EventObserver> observers = new ArrayList<>();

    /**
     * Socket numbers from the "protect" section of the route reply, rebuilt by every loadRoutes
     * and handed to TunnelConfig by buildVpnConfig.
     */
    private List<Integer> protectSocks;

    /**
     * Listeners are weak keys, so a listener no longer referenced elsewhere drops out without
     * being removed; the value is a placeholder 0. The map is created on the first
     * addConnectionStatusListener call, and every notify method skips work while it is null.
     */
    private WeakHashMap<ConnectStatusListener, Integer> connectionListeners;
    private NetworkBroadcastReceiver networkReceiver;
    /**
     * Receives connectivity reports from NetworkBroadcastReceiver, registered in init. connected
     * and wifiAvailable are updated before updateDnsInfo runs, because that method returns early
     * when not connected and reports the network type from wifiAvailable.
     */
    private NetworkBroadcastReceiver.OnNetworkChangeListener networkListener = new NetworkBroadcastReceiver.OnNetworkChangeListener() {
        @Override
        public void onNetworkChange(BroadcastReceiver receiver, boolean isConnected, boolean isWifiAvailable, String netName) {
            logD("update isConnected : " + isConnected + " isWifiAvailable : " + isWifiAvailable + " >>>>> isEMUI: " + RomUtils.isEMUI());

            if (connected != isConnected) {
                connected = isConnected;
            }
            wifiAvailable = isWifiAvailable;
            // currentNetNameValue starts as an empty string, so the first non-empty network name
            // triggers a DNS update; repeated reports of the same name do not.
            if (!currentNetNameValue.equals(netName)) {
                currentNetNameValue = netName;
                logE("update current network name: " + netName);
                updateDnsInfo();
            }
        }
    };
    /**
     * 连续增加的重登录次数
     */
    private int reconnectCount;
    /**
     * true 为登录过程中, 取消登录（连接）flag
     */
    private boolean loginCancelled;
    /**
     * Label of the host application, read in init and used as the VPN session name; "SDVN" when
     * the label resource cannot be found.
     */
    private String appName;
    /**
     * Replaced as a whole by refreshBaseInfo, so holders of an older reference keep the old
     * values; smart node and option changes edit its fields in place.
     */
    private BaseInfo baseInfo;
    /**
     * Starts as Config(true) and is replaced by setConfig, which init triggers from the background
     * thread once Config.load returns a non-null value.
     */
    private Config config;
    /**
     * Set when main-handler message 9 arrives with revoke-to-disconnect enabled, and cleared by
     * the poll task once its countdown has run out and no VPN network is active. While set, login
     * fails at once with 2020.
     */
    private boolean revoked;
    /**
     * True after bindSocket hands a descriptor to the core; cleared by main-handler message 1 and
     * by the relogin branch of message 3. While false, refreshRealtimeInfo may start the
     * connection service again.
     */
    private boolean fdBound;
    private RealtimeInfo realtimeInfo;
    /**
     * Stored as passed to init, before the id checks; used for system services, for starting
     * ConnectionService and for loading Config.
     */
    private Context appContext;
    /**
     * 应用程序前后台状态判断计数器
     */
    private int foregroundCount;
    /**
     * Counts activities between onResume and onPause, so foregroundCount is above zero while one
     * is resumed. Registered in init and unregistered in destroy; isApplicationInForeground reads
     * the count to decide whether a dropped connection may be abandoned in the background.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            logD(activity.getClass().getSimpleName() + " onActivityCreated");
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            foregroundCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            foregroundCount--;
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            logD(activity.getClass().getSimpleName() + " onActivityDestroyed");
        }
    };
    /**
     * mainHandler runs on the main looper and serializes all status handling; backgroundHandler
     * runs on handlerThread and is used by init to load Config off the main thread.
     */
    private Handler mainHandler;
    private Handler backgroundHandler;
    private HandlerThread handlerThread;
    /**
     * Set by switchNetwork and called once the core reports the switch result as event 3; it is
     * not cleared afterwards.
     */
    private ResultListener switchListener;
    /**
     * Set by login. It is called with onError on a VPN permission failure or when a status event
     * moves from 2 to 4, and cleared on that status error or once onConnected2 or emuiCheckTask
     * starts the connection service.
     */
    private ResultListener loginListener;
    /**
     * Both come from networkListener. connected gates updateDnsInfo; wifiAvailable picks the
     * reported net type and feeds the EMUI and latency checks.
     */
    private boolean connected;
    private boolean wifiAvailable;
    /**
     * Status most recently set from an event 1 transition; main-handler message 1 restores it when
     * message 2 has overwritten the status with 200.
     */
    private int savedStatus = 0;
    /**
     * Handler of the running connection service, or null when none has announced itself. It
     * receives empty message 0 to stop, 1 from sendDisconnectMessage and 1 or 4 from
     * requestReconnect.
     */
    private Handler serviceHandler;
    private EventReaderThread eventReaderThread = null;
    private EventDispatchThread eventDispatchThread = null;
    private Thread logReaderThread = null;
    private Thread logWriterThread = null;
    /**
     * Unbounded queues, so put never blocks the reader threads: eventQueue carries parsed events
     * from EventReaderThread to EventDispatchThread and logQueue carries core log text from
     * LogReaderThread to LogWriterThread.
     */
    private LinkedBlockingQueue<JSONObject> eventQueue;
    private LinkedBlockingQueue<String> logQueue;
    /**
     * currentNetNameValue is the latest network name from networkListener; lastNetName is the one
     * updateDnsInfo last accepted, and a difference between two non-empty names counts as a
     * network change.
     */
    private String currentNetNameValue = "";
    private String lastNetName = "";
    /**
     * 运行在 EMUI 且 SDK > 25
     */
    private boolean emuiWifiSwitch = false;

    /**
     * Reconnect attempts made for main-handler message 3; reset by message 2 and by a status event
     * to 4. After three attempts the next message 3 logs the account in again instead.
     */
    private int retryCount = 0;

    /**
     * Runs once, on the first getInstance() call, from whatever thread makes it; the handler is
     * bound to Looper.getMainLooper(), so its messages and the poll task run on the main thread.
     */
    private CMAPI() {
        emuiWifiSwitch = Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && RomUtils.isEMUI();
        eventQueue = new LinkedBlockingQueue<>();
        logQueue = new LinkedBlockingQueue<>();
        config = new Config(true);
        coreIo = new CoreIo();
        realtimeInfo = new RealtimeInfo();
        // Handles the messages delivered to mainHandler, which getMainHandlerField() exposes,
        // including the STATUS_VPN_SERVICE constants.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                logD("handler what: " + msg.what);
                switch (msg.what) {
                    // Message 3 gets up to three delayed reconnect attempts. Each waits 3 s and
                    // acts only if the status is still 3; the count rises inside that delayed
                    // task, so with retryCount at 0, 1 and 2 three reconnect requests are sent and
                    // the fourth message logs the account in again.
                    case 3:
                        logE("retryCount: " + retryCount);
                        if (retryCount < 3) {
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    logE("getCurrentStatus: " + realtimeInfo.getCurrentStatus());
                                    if (realtimeInfo.getCurrentStatus() == 3) {
                                        CMAPI.getInstance().logE("HC_CREATE_TUN_FAIL: " + retryCount);
                                        retryCount++;
                                        requestReconnect();
                                    }
                                }
                            }, 3000);
                        } else {
                            logE("disconnect retryCount: " + retryCount);
                            logE("relogin!!!!!!!!!!!!!!!! ");
                            // Clearing fdBound before the relogin lets refreshRealtimeInfo start
                            // the connection service again later. baseInfo must be non-null here,
                            // which holds once init has run refreshBaseInfo.
                            fdBound = false;
                            reloginAccount(baseInfo.getAccount());
                        }
                        break;
                    // Status 200 is only written by message 2, so this undoes it: the status goes
                    // back to savedStatus, the last value taken from an event 1 transition. Other
                    // statuses are left alone.
                    case 1:
                        fdBound = false;
                        if (realtimeInfo != null) {
                            if (realtimeInfo.getCurrentStatus() == 200) {
                                realtimeInfo.currentStatus = savedStatus;
                            }
                        }
                        break;
                    // Message 2 resets the retry count, notifies onEstablished and marks the
                    // status with 200, a value the event 1 handler never writes, then recomputes
                    // which smart nodes are selected.
                    case 2:
                        retryCount = 0;
                        notifyEstablished();
                        if (realtimeInfo != null) {
                            realtimeInfo.currentStatus = 200;
                        }
                        updateSmartNodeSelection();
                        break;
                    case STATUS_VPN_SERVICE_OPENED:
                        setServiceHandler((Handler) msg.obj);
                        break;
                    case STATUS_VPN_SERVICE_CLOSED:
                        clearServiceHandler();
                        break;
                    // Message 9 acts only with revoke-to-disconnect enabled. revokeCountdown 5
                    // makes the poll task wait five runs before it checks whether a VPN network is
                    // still active. A login still at status 2 is cancelled; otherwise the link is
                    // disconnected.
                    case 9:
                        if (config.isOnRevokeToDisconnect()) {
                            synchronized (listenerLock) {
                                revokeCountdown = 5;
                                revoked = true;
                                for (EventObserver eventObserver : observers.toArray(new EventObserver[observers.size()])) {
                                    if (eventObserver != null) {
                                        eventObserver.onTunnelRevoke(true);
                                    }
                                }
                            }
                            if (realtimeInfo.getCurrentStatus() == 2) {
                                cancelLogin();
                            } else {
                                disconnect();
                            }
                        }
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };
        // Poll task on the main thread. Each run that finds the SDK initialized starts or stops
        // the log threads to match the log level, starts event threads that exist but have not
        // started, refreshes realtime info while the base status is 3, ticks the revoke countdown
        // and then reposts itself after pollInterval milliseconds.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) return;
                // Log threads run only while the configured log level is above 0; a thread that
                // has died is replaced before start, because a Thread object cannot be started
                // twice.
                if (config.getLogLevel() > 0) {
                    if (logReaderThread == null || !logReaderThread.isAlive()) {
                        logReaderThread = new LogReaderThread();
                    }
                    if (logWriterThread == null || !logWriterThread.isAlive()) {
                        logWriterThread = new LogWriterThread();
                    }
                    if (logReaderThread != null && !logReaderThread.isAlive()) {
                        logReaderThread.start();
                    }
                    if (logWriterThread != null && !logWriterThread.isAlive()) {
                        logWriterThread.start();
                    }
                } else {
                    if (logReaderThread != null && logReaderThread.isAlive()) {
                        logReaderThread.interrupt();
                        logReaderThread = null;
                    }
                    if (logWriterThread != null && logWriterThread.isAlive()) {
                        logWriterThread.interrupt();
                        logWriterThread = null;
                    }
                }
                // Covers threads created but not yet started; threads already running are skipped.
                if (eventReaderThread != null && !eventReaderThread.isAlive()) {
                    eventReaderThread.start();
                }
                if (eventDispatchThread != null && !eventDispatchThread.isAlive()) {
                    eventDispatchThread.start();
                }
                // Realtime info is only pulled while the core reports base status 3, and observers
                // hear about it on every such run even if nothing changed.
                if (baseInfo != null && baseInfo.getStatus() == 3) {
                    refreshRealtimeInfo();
                    if (observers.size() > 0) {
                        synchronized (listenerLock) {
                            for (EventObserver eventObserver : observers.toArray(new EventObserver[observers.size()])) {
                                if (eventObserver != null) {
                                    eventObserver.onRealTimeInfoChanged(realtimeInfo);
                                }
                            }
                        }
                    }
                }
                // Worked example: with revokeCountdown at 5, runs one to five lower it to 0 and
                // the sixth run is the first that may clear revoked, which happens only when no
                // VPN network is active.
                if (config.isOnRevokeToDisconnect()) {
                    if (revokeCountdown <= 0) {
                        if (!isVpnNetworkActive() && revoked) {
                            logE("Revoke: false");
                            synchronized (listenerLock) {
                                revoked = false;
                                for (EventObserver eventObserver : observers.toArray(new EventObserver[observers.size()])) {
                                    if (eventObserver != null) {
                                        eventObserver.onTunnelRevoke(false);
                                    }
                                }
                            }
                        }
                    } else {
                        revokeCountdown--;
                    }
                }
                mainHandler.postDelayed(this, pollInterval);
            }
        });
        startBackgroundThread();
    }

    /**
     * Returns a new list of entries with type 1 or 50; changing it does not affect the cached
     * list.
     */
    public List<Device> getDevices() {
        List<Device> dev = new ArrayList<>();
        for (Device d : devices) {
            if (1 == d.getDeviceType() || 50 == d.getDeviceType()) {
                dev.add(d);
            }
        }
        return dev;
    }

    /**
     * Entries whose type is 100, in a new list.
     */
    public List<Device> getGateWayList() {
        List<Device> dev = new ArrayList<>();
        for (Device d : devices) {
            if (100 == d.getDeviceType()) {
                dev.add(d);
            }
        }
        return dev;
    }

    /**
     * Type 1 entries only, unlike getDevices, which also includes type 50.
     */
    public List<Device> getDeviceList() {
        List<Device> dev = new ArrayList<>();
        for (Device d : devices) {
            if (1 == d.getDeviceType()) {
                dev.add(d);
            }
        }
        return dev;
    }

    /**
     * Drains logQueue and forwards each line to logD, which reaches the app only through a
     * LogCallback set with setLogCallback.
     */
    public class LogWriterThread extends Thread {
        @Override
        public void run() {
            while (true) {
                try {
                    String log = logQueue.take();
                    logD(log);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取sn列表
     *
     * @return sn设备列表
     */
    public List<Device> getSmartNodeList() {
        // Type 50 entries; updateSmartNodeSelection filters this list by the selected ids.
        List<Device> dev = new ArrayList<>();
        for (Device d : devices) {
            if (50 == d.getDeviceType()) {
                dev.add(d);
            }
        }
        return dev;
    }

    /**
     * sn节点是否在线
     *
     * @return true表示在线
     */
    public boolean getSmartNodeAlive() {
        // True when some type 50 entry, or a type 100 entry made selectable by feature bit 0x02,
        // has an id equal, ignoring case, to the snid stored in baseInfo. Both switch cases apply
        // the same comparison. With no match, or an empty device list, the result is false.
        boolean alive = false;
        for (int i = 0; i < devices.size(); i++) {
            Device d = devices.get(i);
            // The second clause rejects type 100 entries that are not selectable and passes every
            // type 50 entry.
            if ((50 == d.getDeviceType() || 100 == d.getDeviceType()) && (100 != d.getDeviceType() || d.getSelectable())) {
                switch (d.getDeviceType()) {
                    case 50:
                        if (d.getId().equalsIgnoreCase(baseInfo.getSnid())) {
                            alive = true;
                        }
                        break;
                    case 100:
                        if (d.getId().equalsIgnoreCase(baseInfo.getSnid())) {
                            alive = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return alive;
    }


    /**
     * 持续运行接受事件的线程
     */
    public class EventReaderThread extends Thread {
        public EventReaderThread(String threadName) {
            super(threadName);
        }

        /**
         * Reads events in a loop: it blocks in readEvents(-1), keeps only JSON objects carrying an
         * "event" key and puts them on eventQueue. Text that does not parse, or is not an object,
         * throws and is logged, and the loop moves on.
         */
        @Override
        public void run() {
            while (true) {
                try {
                    if (!initialized) {
                        Thread.sleep(10);
                        continue;
                    }
                    String res = readEvents(-1);
                    if (TextUtils.isEmpty(res)) {
                        continue;
                    }
                    Log.e("isRevoked", " message:" + res);
                    logD("result " + res);
                    JSONObject event = (JSONObject) new JSONTokener(res).nextValue();
                    if (event.has("event")) {
                        eventQueue.put(event);
                    }
                } catch (Exception e) {
                    logE("e " + e.toString());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Consumes eventQueue in order. Event 1 updates the connection status, 2 a device entry, 3
     * finishes switchNetwork, 5 refreshes networks and 7 starts the connection service; other
     * numbers are ignored. Status work is posted to mainHandler so it runs in the order received,
     * on the same thread as the handler messages.
     */
    public class EventDispatchThread extends Thread {

        /**
         * Starts with count 0; while the count is 0, await returns at once and countDown has no
         * effect.
         */
        public CountDownLatch latch = new CountDownLatch(0);

        private EventDispatchThread() {
        }

        @Override
        public void run() {
            while (true) {
                try {
                    if (!initialized) {
                        Thread.sleep(10);
                        continue;
                    }
                    JSONObject event = eventQueue.take();
                    JSONObject jo = null;
                    // Events 1, 2 and 3 need the "message" object and are skipped without it; 5
                    // and 7 do not use it.
                    if (event.has("message")) {
                        jo = event.getJSONObject("message");
                    }
                    final JSONObject payload = jo;
                    switch (event.getInt("event")) {
                        // Status transition. "to" and "from" are required and "dr" is optional
                        // with a default of 0; the values are copied into finals and handled on
                        // the main thread.
                        case 1:
                            if (payload == null) {
                                continue;
                            }
                            if (payload.has("to") && payload.has("from")) {
                                int to = payload.getInt("to");
                                int from = payload.getInt("from");
                                int disconnectReason = 0;
                                if (payload.has("dr")) {
                                    disconnectReason = payload.getInt("dr");
                                }
                                try {
                                    latch.await();
                                } catch (Exception e) {
                                    logE(TAG, e.getMessage());
                                }
                                final int finalTo = to;
                                final int finalFrom = from;
                                final int finalDisconnectReason = disconnectReason;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A present "dr" is stored as the disconnect reason unless
                                        // the login was cancelled; reason 3 also counts toward
                                        // isReconnectNeeded. Without "dr", the stored reason is
                                        // reset to 0 even after a cancel.
                                        if (payload.has("dr")) {
                                            if (!loginCancelled) {
                                                baseInfo.setDisconnectReason(finalDisconnectReason);
                                            }
                                            if (finalDisconnectReason == 3) {
                                                reconnectCount++;
                                            }
                                        } else {
                                            baseInfo.setDisconnectReason(0);
                                        }
                                        if (realtimeInfo == null) {
                                            realtimeInfo = new RealtimeInfo();
                                        }
                                        // A 1 to 4 transition is recorded as status 1, all others
                                        // as the new status: from 1 to 4 gives 1, from 3 to 4
                                        // gives 4. savedStatus keeps the same value for
                                        // main-handler message 1.
                                        if (finalFrom == 1 && finalTo == 4) {
                                            savedStatus = realtimeInfo.currentStatus = 1;
                                        } else {
                                            savedStatus = realtimeInfo.currentStatus = finalTo;
                                        }
                                        // Leaving status 3 in any direction sends message 1 to the
                                        // running service.
                                        if (finalFrom == 3) {
                                            sendDisconnectMessage();
                                        }
                                        switch (finalTo) {
                                            // Back to 2 from 3 while the app is in the background,
                                            // no service handler is known and background reconnect
                                            // is off: the reconnect is cancelled instead of
                                            // attempted.
                                            case 2:
                                                notifyConnecting();
                                                if (finalFrom == 3 && !isApplicationInForeground()
                                                        && serviceHandler == null && !config.isBackgroundReconnect()) {
                                                    cancelLogin();
                                                }
                                                break;
                                            // Reaching 3 runs onConnected2, which refreshes base
                                            // info and networks and decides when to start the
                                            // connection service.
                                            case 3:
                                                onConnected2();
                                                break;
                                            // Reaching 4 resets the retry count. A fall from 2
                                            // ends a pending login by passing the reason to its
                                            // listener; falls from any status other than 0 or 1
                                            // are reported as disconnections.
                                            case 4:
                                                retryCount = 0;
                                                if (finalFrom == 2 && loginListener != null) {
                                                    loginListener.onError(finalDisconnectReason);
                                                    loginListener = null;
                                                }
                                                if (finalFrom != 0 && finalFrom != 1) {
                                                    onDisconnected();
                                                }
                                                break;
                                            case 5:
                                                notifyAuthenticated();
                                                break;
                                            case 8:
                                                notifyDisconnecting();
                                                break;
                                            // Status 9 reached from 8 gets the same background
                                            // cancel rule as case 2; in every case the DNS info is
                                            // pushed again and listeners hear onConnecting.
                                            case 9:
                                                if (finalFrom == 8 && !isApplicationInForeground()
                                                        && serviceHandler == null && !config.isBackgroundReconnect()) {
                                                    cancelLogin();
                                                }
                                                updateDnsInfo();
                                                notifyConnecting();
                                                break;
                                            default:
                                                break;
                                        }
                                        latch.countDown();
                                    }
                                });

                            }
                            break;
                        // Device status change. The entry with the same id is removed when the
                        // status is "offline" and refreshed otherwise; an unknown id is added only
                        // when the status is "online". Removing inside the for-each works because
                        // the copy-on-write iterator walks a snapshot. Example: known "a" going
                        // offline is removed, unknown "b" online is added, unknown "c" with any
                        // other status is ignored.
                        case 2:
                            if (payload == null) {
                                continue;
                            }
                            logD("onDeviceStatusChange " + payload.toString());
                            final Device device = new Device();
                            try {
                                parseDevice(payload, device);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // A device without an id changes no list and triggers no
                            // onDeviceChanged, but observers still get onDeviceStatusChange below.
                            if (!isBlank(device.getId())) {
                                boolean hadInList = false;
                                String status = device.getStatus();
                                for (Device d : devices) {
                                    if (d.getId().equals(device.getId())) {
                                        hadInList = true;
                                        if ("offline".equalsIgnoreCase(status)) {
                                            logD("devices offline: remove ");
                                            devices.remove(d);
                                        } else {
                                            d.refreshData(device);
                                        }
                                        break;
                                    }
                                }
                                if ("online".equalsIgnoreCase(status) && !hadInList) {
                                    logD("devices online: add ");
                                    devices.add(device);
                                }
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        synchronized (listenerLock) {
                                            // With gateway-as-SN on and no smart node chosen, the
                                            // known gateway is selected as the smart node before
                                            // observers hear of the change; this sends a core
                                            // command from the main thread.
                                            if (config.isUseGatewayAsSn()) {
                                                String snid = getBaseInfo().getSnid();
                                                String gatewayId = getBaseInfo().getGatewayId();
                                                if (TextUtils.isEmpty(snid) && !TextUtils.isEmpty(gatewayId)) {
                                                    CMAPI.getInstance().addSmartNode(gatewayId);
                                                }
                                            }
                                            for (EventObserver eventObserver : observers.toArray(new EventObserver[observers.size()])) {
                                                if (eventObserver != null) {
                                                    eventObserver.onDeviceChanged();
                                                }
                                            }
                                        }

                                    }
                                });

                            }

                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    synchronized (listenerLock) {
                                        for (EventObserver eventObserver : observers.toArray(new EventObserver[observers.size()])) {
                                            if (eventObserver != null) {
                                                eventObserver.onDeviceStatusChange(device);
                                            }
                                        }
                                    }
                                }
                            });
                            break;
                        // Result of switchNetwork. The code starts at 1 and stays 1 if the reply
                        // has no "result"; 0 refreshes base info and networks on this thread
                        // before the listener runs; a parse error reports 40001. The listener gets
                        // every code, 0 included, through onError.
                        case 3:
                            if (payload == null) {
                                continue;
                            }
                            int result = 1;
                            try {
                                LogUtils.i(TAG, "EC_SWITCHNET_COMPLETE!!!");
                                if (payload.has("result")) {
                                    result = payload.getInt("result");
                                    if (result == 0) {
                                        refreshBaseInfo();
                                        refreshNetworks();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                result = 40001;
                            }
                            final int errorCode = result;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (switchListener != null) {
                                        switchListener.onError(errorCode);
                                    }
                                }
                            });
                            break;
                        case 5:
                            refreshNetworks();
                            break;
                        // Starting the service is posted to the main thread, where serviceHandler
                        // is set and cleared.
                        case 7:
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    startConnectionService();
                                }
                            });
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    logE("e " + e.toString());
                    e.printStackTrace();
                }
            }
        }
    }

    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Polls the core log with a timeout of 5 and queues non-empty text for LogWriterThread;
     * exceptions are logged and the loop continues.
     */
    public class LogReaderThread extends Thread {
        @Override
        public void run() {
            while (true) {
                try {
                    String res = readLogs(5);
                    if (TextUtils.isEmpty(res)) {
                        continue;
                    }
                    logQueue.put(res);

                } catch (Exception e) {
                    logE("e " + e.toString());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取SDK主入口的单例对象
     */
    public static CMAPI getInstance() {
        // Constructs the SDK on first call, with the side effects set up in the constructor; init
        // must still be called before events are read.
        return InstanceHolder.instance();
    }

    /**
     * Command 2 returns the whole account state. A new BaseInfo is filled section by section and
     * assigned only at the end, so a parse failure leaves the previous object in place; an absent
     * or null section is skipped, but some keys inside a present section are read without a has
     * check and abort the whole refresh if missing. After a failure with no previous object, an
     * empty BaseInfo is created.
     */
    private void refreshBaseInfo() {
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 2);
            String res = coreIo.invoke(jo.toString());
            JSONObject event = (JSONObject) new JSONTokener(res).nextValue();
            logD(res);
            BaseInfo refreshBaseInfo = new BaseInfo();

            // Blank account names are skipped; a user entry without "account" throws and aborts
            // the refresh.
            if (event.has("users")) {
                if (!event.isNull("users")) {
                    JSONArray users = event.getJSONArray("users");
                    ArrayList<String> userList = new ArrayList<>();
                    for (int i = 0; i < users.length(); i++) {
                        JSONObject user = users.getJSONObject(i);
                        String acc = user.getString("account");
                        if (!isBlank(acc)) {
                            userList.add(acc);
                        }
                    }
                    refreshBaseInfo.setUserList(userList);
                }
            }
            if (event.has("api_gw_info")) {
                if (!event.isNull("api_gw_info")) {
                    JSONObject api_gw_info = event.getJSONObject("api_gw_info");
                    BaseInfo.ApiInfo apiInfo = new BaseInfo.ApiInfo();
                    if (api_gw_info.has("domain")) {
                        apiInfo.asHost = api_gw_info.getString("domain");
                    }
                }
            }
            if (event.has("information")) {
                if (!event.isNull("information")) {
                    JSONObject info = event.getJSONObject("information");
                    BaseInfo.Information information = new BaseInfo.Information();
                    information.version = info.getString("version");
                    if (info.has("account")) {
                        information.account = info.getString("account");
                    }
                    if (info.has("uid")) {
                        information.userid = info.getString("uid");
                    }
                    if (info.has("domain")) {
                        information.domain = info.getString("domain");
                    }
                    if (info.has("ad_domain")) {
                        information.ad_domain = info.getString("ad_domain");
                    }
                    if (info.has("as_host")) {
                        information.as_host = info.getString("as_host");
                    }
                    if (info.has("vip")) {
                        information.vip = info.getString("vip");
                    }
                    if (info.has("vmask")) {
                        information.vmask = info.getString("vmask");
                    }
                    if (info.has("timestamp")) {
                        information.timestamp = info.getLong("timestamp");
                    }
                    if (info.has("ticket")) {
                        information.ticket = info.getString("ticket");
                    }
                    if (info.has("netid")) {
                        information.netid = info.getString("netid");
                    }
                    if (info.has("snid")) {
                        information.snid = info.getString("snid");
                    }
                    if (info.has("status")) {
                        information.status = info.getInt("status");
                    }
                    if (info.has("priv_ip")) {
                        information.privip = info.getString("priv_ip");
                    }
                    // When both spellings are present, "privip" is read last and wins; the same
                    // order makes "port" win over "priv_port" here and "pubip" over "ip" in the
                    // gateway section.
                    if (info.has("privip")) {
                        information.privip = info.getString("privip");
                    }
                    if (info.has("interface")) {
                        information._interface = info.getString("interface");
                    }
                    if (info.has("device_id")) {
                        information.deviceId = info.getString("device_id");
                    }
                    if (info.has("priv_port")) {
                        information.port = info.getInt("priv_port");
                    }
                    if (info.has("port")) {
                        information.port = info.getInt("port");
                    }
                    if (info.has("disconnect_reason")) {
                        information.disconnect_reason = info.getInt("disconnect_reason");
                    }

                    refreshBaseInfo.setInformation(information);
                }
            }
            if (event.has("option")) {
                if (!event.isNull("option")) {
                    JSONObject op = event.getJSONObject("option");
                    BaseInfo.Option option = new BaseInfo.Option();
                    // autologin, algo_level, st and dlt are required; the other option fields keep
                    // their defaults when absent.
                    option.autologin = op.getBoolean("autologin");
                    option.algo_level = op.getInt("algo_level");
                    if (op.has("device_feature")) {
                        option.device_feature = op.getInt("device_feature");
                    }
                    if (op.has("partner_feature")) {
                        option.partner_feature = op.getInt("partner_feature");
                    }
                    if (op.has("snmode")) {
                        option.snmode = op.getBoolean("snmode");
                    }
                    option.st = op.getBoolean("st");
                    if (op.has("vip_feature")) {
                        option.vip_feature = op.getInt("vip_feature");
                    }
                    option.dlt = op.getBoolean("dlt");
                    refreshBaseInfo.setOption(option);
                }
            }
            if (event.has("discover")) {
                if (!event.isNull("discover")) {
                    JSONObject discover = event.getJSONObject("discover");
                    BaseInfo.Discover dis = new BaseInfo.Discover();
                    dis.device_name = discover.getString("device_name");
                    dis.dns = discover.getString("dns");
                    dis.authpass = discover.getString("authpass");
                    refreshBaseInfo.setDiscover(dis);
                }
            }
            if (event.has("gateway")) {
                if (!event.isNull("gateway")) {
                    JSONObject gateway = event.getJSONObject("gateway");
                    BaseInfo.Gateway g = new BaseInfo.Gateway();
                    g.id = gateway.getString("id");
                    g.vip = gateway.getString("vip");
                    if (gateway.has("ip")) {
                        g.pubip = gateway.getString("ip");
                    }
                    if (gateway.has("pubip")) {
                        g.pubip = gateway.getString("pubip");
                    }
                    if (gateway.has("socket")) {
                        g.socket = gateway.getInt("socket");
                    }
                    g.port = gateway.getInt("port");
                    g._interface = gateway.getString("interface");
                    refreshBaseInfo.setGateway(g);
                }
            }
            if (event.has("server")) {
                if (!event.isNull("server")) {
                    JSONObject s = event.getJSONObject("server");
                    BaseInfo.Server server = new BaseInfo.Server();
                    if (s.has("socket")) {
                        server.socket = s.getInt("socket");
                    }
                    refreshBaseInfo.setServer(server);
                }
            }
            if (event.has("tunnel")) {
                if (!event.isNull("tunnel")) {
                    JSONObject tu = event.getJSONObject("tunnel");
                    BaseInfo.Tunnel tunnel = new BaseInfo.Tunnel();
                    if (tu.has("interface")) {
                        tunnel._interface = tu.getString("interface");
                    }
                    if (tu.has("mtu")) {
                        tunnel.mtu = tu.getInt("mtu");
                    }
                    refreshBaseInfo.setTunnel(tunnel);
                }
            }
            // Only now does the new object replace the old one, after every section parsed.
            baseInfo = refreshBaseInfo;
            // A non-blank AS host from the new info replaces the shared ServerSettings value; a
            // blank one leaves the old value.
            String asHost = refreshBaseInfo.getASHost();
            if (!isBlank(asHost)) {
                ServerSettings.asHost = asHost;
            }
            logD(baseInfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
            if (baseInfo == null) {
                baseInfo = new BaseInfo();
            }
        }

    }

    /**
     * Command 1 reports link quality. "duration" is required; "network_status" is optional and,
     * when present, must carry "latency". The results also decide whether the connection service
     * needs starting again and whether reconnectCount can be reset.
     */
    private void refreshRealtimeInfo() {
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 1);
            String res = coreIo.invoke(jo.toString());
            if (realtimeInfo == null) {
                realtimeInfo = new RealtimeInfo();
            }
            JSONObject info = (JSONObject) new JSONTokener(res).nextValue();
            if (info.has("data")) {
                if (!info.isNull("data")) {
                    JSONObject data = info.getJSONObject("data");
                    if (data.has("network_status")) {
                        if (!data.isNull("network_status")) {
                            JSONObject status = data.getJSONObject("network_status");
                            realtimeInfo.netLatency = status.getInt("latency");
                        }
                    }
                    realtimeInfo.onlineTime = data.getLong("duration");
                    // On API 19 only, a foreground app with VPN permission and neither a bound
                    // descriptor nor a service handler starts the connection service.
                    if (!fdBound && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && serviceHandler == null && isApplicationInForeground() && isVpnServicePrepare(appContext)) {
                        startConnectionService();
                    }
                    // High latency with no bound descriptor restarts the service from the
                    // foreground, except while Wi-Fi is up on a device with emuiWifiSwitch.
                    // Example: latency 6000 on such a device with Wi-Fi on does nothing; the same
                    // latency on another device starts the service.
                    if (!fdBound && isApplicationInForeground() && realtimeInfo.netLatency > 5 * 1000 && (!wifiAvailable || !emuiWifiSwitch) && isVpnServicePrepare(appContext)) {
                        startConnectionService();
                    }
                    // Once online time passes 60 the reconnect counter returns to 0, so later
                    // reason-3 disconnects start counting again.
                    if (realtimeInfo.onlineTime > 60 && reconnectCount > 0) {
                        reconnectCount = 0;
                    }
                }
            }
        } catch (Exception e) {
            logE(e.toString());
        }

    }

    /**
     * With a snid set, the current smart nodes are the type 50 entries that BaseInfo reports as
     * selected; with none, the list is emptied.
     */
    private void updateSmartNodeSelection() {
        if (!TextUtils.isEmpty(baseInfo.getSnid())) {
            List<Device> devices = new ArrayList<>();
            for (Device d : getSmartNodeList()) {
                if (baseInfo.hadSelectedSn(d.getId())) {
                    devices.add(d);
                }
            }
            realtimeInfo.setCurrentSmartNode(devices);
        } else {
            realtimeInfo.currentSmartNode.clear();
        }
    }

    /**
     * Callbacks run under connectionLock, so registration from another thread waits for the loop
     * to finish.
     */
    private void notifyConnecting() {
        if (connectionListeners != null) {
            synchronized (connectionLock) {
                for (ConnectStatusListener listener : connectionListeners.keySet()) {
                    if (listener != null) {
                        listener.onConnecting();
                    }
                }
            }
        }
    }

    private void notifyDisconnecting() {
        if (connectionListeners != null) {
            synchronized (connectionLock) {
                for (ConnectStatusListener listener : connectionListeners.keySet()) {
                    if (listener != null) {
                        listener.onDisconnecting();
                    }
                }
            }
        }
    }

    /**
     * Clears the cancel flag and replaces realtimeInfo with a fresh object that keeps only the
     * status, dropping every other value. baseInfo is rebuilt before listeners read the disconnect
     * reason from it.
     */
    private void onDisconnected() {
        loginCancelled = false;
        if (realtimeInfo != null) {
            int save = realtimeInfo.getCurrentStatus();
            realtimeInfo = new RealtimeInfo();
            realtimeInfo.currentStatus = save;
        }
        refreshBaseInfo();
        if (connectionListeners != null) {
            synchronized (connectionLock) {
                for (ConnectStatusListener listener : connectionListeners.keySet()) {
                    if (listener != null) {
                        listener.onDisconnected(baseInfo.getDisconnectReason());
                    }
                }
            }
        }
    }

    /**
     * Only ConnectStatusListenerPlus implementations have onAuthenticated; plain listeners are
     * skipped.
     */
    private void notifyAuthenticated() {
        if (connectionListeners != null) {
            synchronized (connectionLock) {
                for (ConnectStatusListener listener : connectionListeners.keySet()) {
                    if (listener instanceof ConnectStatusListenerPlus) {
                        ((ConnectStatusListenerPlus) listener).onAuthenticated();
                    }
                }
            }
        }
    }

    /**
     * Called for main-handler message 2, before the status is marked 200.
     */
    private void notifyEstablished() {
        if (connectionListeners != null) {
            synchronized (connectionLock) {
                for (ConnectStatusListener listener : connectionListeners.keySet()) {
                    if (listener != null) {
                        listener.onEstablished();
                    }
                }
            }
        }
    }

    /**
     * Runs when the status reaches 3 and when a login reply has result 0, so both paths may reach
     * it for one login. A login cancelled meanwhile is turned into a disconnect. Otherwise base
     * info and networks, and with them devices, are refreshed before ConnectStatusListenerPlus
     * listeners hear onConnected.
     */
    private void onConnected2() {
        if (loginCancelled) {
            loginCancelled = false;
            disconnect();
            return;
        }
        refreshBaseInfo();
        refreshNetworks();
        if (connectionListeners != null) {
            synchronized (connectionLock) {
                for (ConnectStatusListener listener : connectionListeners.keySet()) {
                    if (listener != null) {
                        if (listener instanceof ConnectStatusListenerPlus) {
                            ((ConnectStatusListenerPlus) listener).onConnected();
                        }
                    }
                }
            }
        }
        synchronized (emuiLock) {
            logE("isEMUI7ChangeToWifi: " + emuiNetChanged + "   isWifiAvailable: " + wifiAvailable);
            // The service start is deferred by 10 s when an EMUI network change to Wi-Fi was
            // recorded since the last login or more than two reason-3 disconnects piled up;
            // removing the pending task first keeps a single check. Otherwise the service starts
            // now and the login stops pending, which arms the EMUI change detection in
            // updateDnsInfo.
            if ((emuiNetChanged && wifiAvailable) || isReconnectNeeded()) {
                if (mainHandler != null) {
                    if (emuiNetChanged && wifiAvailable) {
                        for (EventObserver eventObserver : observers.toArray(new EventObserver[observers.size()])) {
                            if (eventObserver != null) {
                                eventObserver.onEMUINetChange();
                            }
                        }
                    }
                    mainHandler.removeCallbacks(emuiCheckTask);
                    mainHandler.postDelayed(emuiCheckTask, 10 * 1000);
                }
            } else {
                loginListener = null;
                startConnectionService();
                loginPending = false;
            }
        }
    }

    /**
     * Example: three reason-3 disconnects raise reconnectCount to 3, so this returns true; login
     * lowers any count above 3 to 2.
     */
    private boolean isReconnectNeeded() {
        return reconnectCount > 2;
    }

    /**
     * Command 5 lists the networks and names the current one in "netid". The list is built first
     * and swapped in only after every entry parsed; each entry needs "id", "name", "owner" and
     * "uid", and a missing key leaves the previous list in place. The current entry, matched
     * ignoring case, also becomes realtimeInfo.currentNetwork, and the device list is refreshed
     * afterwards.
     */
    private void refreshNetworks() {
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 5);
            String res = coreIo.invoke(jo.toString());
            JSONObject info = (JSONObject) new JSONTokener(res).nextValue();
            String currentNetid = "";
            if (info.has("netid")) {
                currentNetid = info.getString("netid");
            }
            List<Network> networkList = new ArrayList<>();
            if (info.has("data")) {
                if (!info.isNull("data")) {
                    JSONArray data = info.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject o = data.getJSONObject(i);
                        Network net = new Network();
                        net.setId(o.getString("id"));
                        net.setName(o.getString("name"));
                        net.setOwner(o.getString("owner"));
                        net.setUid(o.getString("uid"));
                        if (net.getId().equalsIgnoreCase(currentNetid)) {
                            net.setIsCurrent(true);
                            realtimeInfo.currentNetwork = net;
                        } else {
                            net.setIsCurrent(false);
                        }
                        networkList.add(net);
                    }
                }
            }
            networks.clear();
            networks.addAll(networkList);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (listenerLock) {
                        for (EventObserver eventObserver : observers.toArray(new EventObserver[observers.size()])) {
                            if (eventObserver != null) {
                                eventObserver.onNetworkChanged();
                            }
                        }
                    }
                }
            });
            refreshDevices();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a copy, so callers cannot change the cached list.
     */
    public List<Network> getNetworkList() {
        return new ArrayList<>(networks);
    }

    /**
     * Passing two nulls makes getDeviceById rebuild the whole list and notify observers.
     */
    private void refreshDevices() {
        getDeviceById(null, null);
    }

    private void setServiceHandler(Handler handler) {
        serviceHandler = handler;
    }

    private void clearServiceHandler() {
        serviceHandler = null;
    }

    /**
     * Without a service handler the service is started, as a foreground service from API 26; with
     * one, the running service is asked to reconnect.
     */
    private void startConnectionService() {
        if (serviceHandler == null) {
            Intent ls = new Intent(appContext, ConnectionService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.startForegroundService(ls);
            } else {
                appContext.startService(ls);
            }
        } else {
            requestReconnect();
        }
    }

    /**
     * VpnService.prepare returns an Intent when the user must still grant VPN permission and null
     * when it is granted. From an Activity the consent screen is started for a result with
     * vpnRequestCode, and the app must pass the result to onVpnPrepareResult; from a Service it is
     * started plainly; any other context fails with 2018. With permission already granted, the
     * pending login command is sent now.
     */
    private void startVpnPrepare() {
        Intent intent = VpnService.prepare(loginContext);
        if (intent != null) {
            try {
                if (loginContext instanceof Activity) {
                    ((Activity) loginContext).startActivityForResult(intent, vpnRequestCode);
                } else if (loginContext instanceof Service) {
                    loginContext.startActivity(intent);
                } else {
                    if (loginListener != null) {
                        loginListener.onError(2018);
                    }
                }
            } catch (Exception e) {
                logE("vpnPrepare exception:" + e);
                if (loginListener != null) {
                    loginListener.onError(2018);
                }
            }

        } else {
            // The login reply is handled before pendingLoginJson is dropped; a result of 0 runs
            // onConnected2 right away.
            String res = coreIo.invoke(pendingLoginJson.toString());
            handleLoginResult(res);
            pendingLoginJson = null;
            logD("mm login -->" + res);
        }
    }

    /**
     * 向ConnectionService发送重新连接请求
     *
     * @return true if 消息发送成功
     */
    private boolean requestReconnect() {
        // The running service gets message 1 on API 19 and message 4 on other versions.
        Handler handler = serviceHandler;
        if (handler != null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(4);
            }

            return true;
        }
        return false;
    }

    /**
     * 向ConnectionService发送结束服务请求
     *
     * @return true if 消息发送成功
     */
    private boolean sendDisconnectMessage() {
        // The service gets message 1, the same number requestReconnect uses on API 19.
        Handler handler = serviceHandler;
        if (handler != null) {
            handler.sendEmptyMessage(1);
            return true;
        }
        return false;
    }

    /**
     * Loads routes on first use; once buildAllowedSubnets has called loadRoutes the field is set
     * and no second command is sent.
     */
    private List<Route> getSubnets() {
        if (subnets == null) {
            loadRoutes();
        }
        logD("subnets: " + subnets.toString());
        return subnets;
    }

    /**
     * Command 14 returns the tunnel routes, the subnet list and the sockets to protect. subnets
     * and protectSocks are reset before the call, so after a failure they are empty lists rather
     * than stale ones, while only the routes are returned. Each route and subnet needs "net" and
     * "mask"; a missing key stops parsing at that point.
     */
    private List<Route> loadRoutes() {
        List<Route> r = new ArrayList<>();
        subnets = new ArrayList<>();
        protectSocks = new ArrayList<>();
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 14);
            String res = coreIo.invoke(jo.toString());
            logD("routes_info: " + res);
            JSONObject info = (JSONObject) new JSONTokener(res).nextValue();
            if (info.has("routes")) {
                if (!info.isNull("routes")) {
                    JSONArray routes = info.getJSONArray("routes");
                    for (int i = 0; i < routes.length(); i++) {
                        JSONObject o = routes.getJSONObject(i);
                        r.add(new Route(o.getString("net"), o.getInt("mask")));
                    }
                }
            }
            // 子网网段
            if (info.has("subnets")) {
                if (!info.isNull("subnets")) {
                    JSONArray subnets = info.getJSONArray("subnets");
                    for (int i = 0; i < subnets.length(); i++) {
                        JSONObject o = subnets.getJSONObject(i);
                        Route route = new Route(o.getString("net"), o.getInt("mask"));
                        this.subnets.add(route);
                    }
                }
            }
            if (info.has("protect")) {
                if (!info.isNull("protect")) {
                    JSONObject protect = info.getJSONObject("protect");
                    if (protect.has("protect_socks")) {
                        if (!protect.isNull("protect_socks")) {
                            JSONArray socks = protect.getJSONArray("protect_socks");
                            for (int i = 0; i < socks.length(); i++) {
                                JSONObject o = socks.getJSONObject(i);
                                protectSocks.add(o.getInt("protect_sock"));
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }

    private List<Route> buildAllowedSubnets() {
        List<Route> result = new ArrayList<>();
        List<Route> tmp = loadRoutes();
        if (config.isUseSubnets() && tmp.size() == 1 && "0.0.0.0".equals(tmp.get(0).net)) {
            result.addAll(getSubnets());
            logD("used subnets!");
        } else {
            result.addAll(tmp);
            logD("used routes!");
        }
        return result;
    }

    /**
     * 对设备进行重启
     *
     * @param ip 设备的vip
     * @return true if 重启成功
     */
    public boolean LocalDeviceReboot(String ip) {

        // Command 19; true only for result 0, false for any other result or an exception.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 19);
            jo.put("ip", ip);
            String res = coreIo.invoke(jo.toString());
            JSONObject result = (JSONObject) new JSONTokener(res).nextValue();
            int ret = result.getInt("result");
            if (ret == 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设备升级
     *
     * @param ip 设备的虚拟ip地址
     * @return 返回0表示成功
     */
    public int deviceUpgrade(String ip) {

        // Command 21; the core's result code is returned as is, and 40001 is returned when an
        // exception occurs.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 21);
            jo.put("ip", ip);
            String res = coreIo.invoke(jo.toString());
            JSONObject result = (JSONObject) new JSONTokener(res).nextValue();
            return result.getInt("result");
        } catch (Exception e) {
            e.printStackTrace();
            return 40001;
        }
    }

    /**
     * True while the revoke flag is set or any network with VPN transport exists, which
     * isVpnNetworkActive checks directly rather than through the flag.
     */
    public boolean isRevoked() {
        return revoked || isVpnNetworkActive();
    }

    /**
     * 开始获取局域网设备日志
     *
     * @param ip          设备的虚拟ip地址
     * @param logFilePath 日志文件路径
     * @return 成功启动后返回true
     */
    public boolean startGetLocalDeviceLog(String ip, String logFilePath) {
        // Command 18 with "start" true; the device address and the file path go to the core, and
        // only result 0 counts as started.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 18);
            jo.put("start", true);
            jo.put("ip", ip);
            jo.put("log_file", logFilePath);
            String res = coreIo.invoke(jo.toString());
            JSONObject result = (JSONObject) new JSONTokener(res).nextValue();
            int ret = result.getInt("result");
            if (ret == 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 停止获取局域网设备日志
     *
     * @return 成功停止后返回true
     */
    public boolean stopGetLocalDeviceLog() {
        // Same command 18 with "start" false and no device address.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 18);
            jo.put("start", false);
            String res = coreIo.invoke(jo.toString());
            JSONObject result = (JSONObject) new JSONTokener(res).nextValue();
            int ret = result.getInt("result");
            if (ret == 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 搜索局域网设备
     *
     * @param context Context类型的实例
     * @return 搜索到的设备列表，失败时为空列表
     */
    public List<LocalDevice> SearchLocalDevice(Context context) {
        // Empty list when no broadcast address is available or the core's result is non-zero; when
        // parsing fails part-way, devices parsed before the failure are kept. Each device field is
        // optional.
        List<LocalDevice> localDevices = new ArrayList<>();
        String ip = getLocalBroadcastAddress(context);
        if (ip.isEmpty()) {
            return localDevices;
        }
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 16);
            jo.put("broadcast_ip", ip);
            String res = coreIo.invoke(jo.toString());
            JSONObject result = (JSONObject) new JSONTokener(res).nextValue();
            int ret = result.getInt("result");
            if (ret != 0) {
                return localDevices;
            }
            if (result.has("devices")) {
                if (!result.isNull("devices")) {
                    JSONArray devices = result.getJSONArray("devices");
                    for (int i = 0; i < devices.length(); i++) {
                        JSONObject obj = devices.getJSONObject(i);
                        LocalDevice device = new LocalDevice();
                        if (obj.has("deviceId")) {
                            device.setDeviceId(obj.getString("deviceId"));
                        }
                        if (obj.has("deviceSn")) {
                            device.setDeviceSn(obj.getString("deviceSn"));
                        }
                        if (obj.has("appId")) {
                            device.setAppId(obj.getString("appId"));
                        }
                        if (obj.has("deviceCode")) {
                            device.setDeviceCode(obj.getInt("deviceCode"));
                        }
                        if (obj.has("device_ip")) {
                            device.setDeviceIp(obj.getString("device_ip"));
                        }
                        if (obj.has("name")) {
                            device.setName(obj.getString("name"));
                        }
                        if (obj.has("ver")) {
                            device.setVer(obj.getString("ver"));
                        }
                        if (obj.has("vip")) {
                            device.setVip(obj.getString("vip"));
                        }
                        if (obj.has("status")) {
                            device.setStatus(obj.getInt("status"));
                        }
                        if (obj.has("partnerId")) {
                            device.setPartnerId(obj.getString("partnerId"));
                        }
                        if (obj.has("disco_token")) {
                            device.setDisco_token(obj.getString("disco_token"));
                        }
                        localDevices.add(device);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return localDevices;
    }

    /**
     * 获取局域网当前状态
     *
     * @param ip 设备的虚拟XI
     * @return 执行成功返回LocalDeviceStatus对象， 失败返回null
     */
    public LocalDeviceStatus getLocalDeviceStatus(String ip) {
        // Command 17. null for a non-zero result or any exception; a reply without "data" gives an
        // object with default values. A present "network_status" must hold all nine traffic
        // fields, or the whole call returns null.
        LocalDeviceStatus deviceStatus = new LocalDeviceStatus();
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 17);
            jo.put("ip", ip);
            String res = coreIo.invoke(jo.toString());
            JSONObject result = (JSONObject) new JSONTokener(res).nextValue();
            int ret = result.getInt("result");
            if (ret != 0) {
                return null;
            }
            if (result.has("data")) {
                if (!result.isNull("data")) {
                    JSONObject status = result.getJSONObject("data");
                    if (status.has("duration")) {
                        deviceStatus.setDuration(status.getString("duration"));
                    }
                    if (status.has("remote_maint")) {
                        deviceStatus.setRemoteMaint(status.getBoolean("remote_maint"));
                    }
                    if (status.has("network_status")) {
                        if (!status.isNull("network_status")) {
                            JSONObject netStatus = status.getJSONObject("network_status");
                            deviceStatus.setRxBytes(netStatus.getString("rx_bytes"));
                            deviceStatus.setRxSpeed(netStatus.getString("rx_speed"));
                            deviceStatus.setTxBytes(netStatus.getString("tx_bytes"));
                            deviceStatus.setTxSpeed(netStatus.getString("tx_speed"));
                            deviceStatus.setDltRxBytes(netStatus.getString("dlt_rx_bytes"));
                            deviceStatus.setDltRxSpeed(netStatus.getString("dlt_rx_speed"));
                            deviceStatus.setDltTxBytes(netStatus.getString("dlt_tx_bytes"));
                            deviceStatus.setDltTxSpeed(netStatus.getString("dlt_tx_speed"));
                            deviceStatus.setLatency(netStatus.getString("latency"));
                        }
                    }
                    if (status.has("new_version")) {
                        deviceStatus.setNew_version(status.getString("new_version"));
                    }
                    if (status.has("status")) {
                        deviceStatus.setStatus(status.getInt("status"));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return deviceStatus;
    }

    /**
     * 局域网远程运维
     *
     * @param ip         设备的虚拟ip地址
     * @param remoteMaint true 开启， false 关闭
     * @return 执行成功true
     */
    public boolean switchRemoteMaint(String ip, boolean remoteMaint) {
        // Command 20; the boolean is sent as rt_type 1 or 0.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 20);
            jo.put("ip", ip);
            jo.put("rt_type", remoteMaint ? 1 : 0);
            String res = coreIo.invoke(jo.toString());
            JSONObject result = (JSONObject) new JSONTokener(res).nextValue();
            int ret = result.getInt("result");
            if (ret == 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * HandlerThread.getLooper blocks until the new thread has prepared its looper, so
     * backgroundHandler is usable on return.
     */
    private void startBackgroundThread() {
        handlerThread = new HandlerThread("CMAPIBackground");
        handlerThread.start();
        backgroundHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * quitSafely still delivers messages already due but drops delayed ones scheduled for later;
     * the fields are cleared only after join returns.
     */
    private void stopBackgroundThread() {
        handlerThread.quitSafely();
        try {
            handlerThread.join();
            handlerThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns mainHandler; messages sent to it are handled by its handleMessage switch.
     */
    public Handler getMainHandlerField() {
        return mainHandler;
    }

    /**
     * Posted only by onConnected2 when the service start is deferred. After 10 s it starts the
     * service and clears emuiNetChanged and loginPending if the status is still 3; otherwise it
     * does nothing and is not rescheduled.
     */
    private Runnable emuiCheckTask = new Runnable() {
        @Override
        public void run() {
            logE("realtimeInfo.getCurrentStatus(): " + realtimeInfo.getCurrentStatus());
            if (realtimeInfo.getCurrentStatus() == 3) {
                loginListener = null;
                startConnectionService();
                emuiNetChanged = false;
                loginPending = false;
            }
        }
    };


    /**
     * True from login until the connection service is started by onConnected2 or emuiCheckTask; it
     * starts true, so no EMUI change is recorded before the first service start.
     */
    private boolean loginPending = true;

    /**
     * Set by updateDnsInfo when a network change to Wi-Fi is seen on an emuiWifiSwitch device
     * after login stopped pending; read by onConnected2 and cleared by login and emuiCheckTask.
     */
    private boolean emuiNetChanged = false;

    /**
     * Guards loginPending and emuiNetChanged across updateDnsInfo, onConnected2 and login.
     */
    private final byte[] emuiLock = new byte[0];

    /**
     * Login command built by login and sent once VPN permission is granted, then set to null; a
     * denied permission replaces it with an empty object.
     */
    private JSONObject pendingLoginJson;
    /**
     * Context and request code of the last login; the code is matched in onVpnPrepareResult.
     */
    private Context loginContext;
    private int vpnRequestCode;

    /**
     * Based only on foregroundCount, so it stays false until a successful init has registered the
     * lifecycle callbacks.
     */
    public boolean isApplicationInForeground() {
        return foregroundCount > 0;
    }

    /**
     * Only null or zero length counts: a single space is not blank.
     */
    private boolean isBlank(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }

    /**
     * Order matters: DeviceInfo is initialized before its values go into command 13. Only result 0
     * marks the SDK initialized and sets up the receiver, lifecycle callbacks, app name, Config
     * load and event threads; other replies are just logged. An exception during the core call or
     * reply parsing leaves the SDK uninitialized and is printed.
     */
    public void init(final Context context, String appId, String partnerId, int deviceClass) {
        if (context == null) {
            throw new IllegalArgumentException("The method initCMAPI() parameter: "
                    + "'context' cannot be null.");
        }
        appContext = context;
        if (isBlank(appId) || isBlank(partnerId)) {
            throw new IllegalArgumentException("The method initCMAPI() parameter: " + " cannot be null or length == 0.");
        }
        DeviceInfo.init(context);
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 13);
            jo.put("os_version", DeviceInfo.osVersion);
            jo.put("cname", DeviceInfo.deviceName);
            jo.put("device_sn", TextUtils.isEmpty(DeviceInfo.deviceSn) ? "0xFFFFFFFF" : DeviceInfo.deviceSn);
            jo.put("data_directory", context.getFilesDir());
            jo.put("keep_vnet", true);
            jo.put("app_id", appId);
            jo.put("partner_id", partnerId);
            jo.put("device_class", deviceClass);
            logE(jo.toString());
            String res = coreIo.invoke(jo.toString());
            // The log level is pushed whether or not the core accepted the init command.
            coreIo.setLogLevel(config.getLogLevel());

            JSONObject obj = (JSONObject) new JSONTokener(res).nextValue();
            if (obj.has("result")) {
                int errorCode = obj.getInt("result");
                if (errorCode == 0) {
                    initialized = true;
                    ServerSettings.appId = appId;
                    ServerSettings.partnerId = partnerId;
                    // Base info is loaded before the receiver is registered, so a network report
                    // arriving right after registration finds baseInfo set.
                    refreshBaseInfo();
                    networkReceiver = new NetworkBroadcastReceiver();
                    networkReceiver.register(appContext);
                    networkReceiver.addListener(networkListener);
                    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                    try {
                        // A missing label resource falls back to "SDVN" for the VPN session name.
                        appName = appContext.getResources().getString(appContext.getApplicationInfo().labelRes);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                        appName = "SDVN";
                        LogUtils.e(TAG, e.getMessage());
                    }
                    // Config is loaded off the main thread. Until it arrives, the constructor's
                    // Config(true) applies. A destroy() before this init stopped the background
                    // thread, so it is started again.
                    if (backgroundHandler == null) {
                        startBackgroundThread();
                    }
                    backgroundHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Config config = Config.load(appContext);
                            if (config != null) {
                                setConfig(config);
                            }
                        }
                    });
                    // Event threads are created again only when absent or dead, so a repeated init
                    // does not start a second reader.
                    if (eventReaderThread == null || !eventReaderThread.isAlive()) {
                        eventReaderThread = new EventReaderThread("EventRead");
                        eventReaderThread.start();
                    }
                    if (eventDispatchThread == null || !eventDispatchThread.isAlive()) {
                        eventDispatchThread = new EventDispatchThread();
                        eventDispatchThread.start();
                    }
                } else {
                    logE(res);
                }
            } else {
                logE(res);
            }

            // Debug output of LogUtils is switched off after every init attempt that does not
            // throw.
            LogUtils.mDebuggable = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Poll runs left before revoked may be cleared; message 9 sets it to 5.
     */
    private int revokeCountdown;

    /**
     * Looks for a network that has VPN transport and lacks the NOT_VPN capability, on API 21 and
     * later; older versions and any exception give false. Any VPN counts, whoever set it up.
     */
    private boolean isVpnNetworkActive() {
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.net.Network[] networks = cm.getAllNetworks();
                if (networks == null) {
                    return false;
                }
                for (android.net.Network network : networks) {
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 把当前的网络信息（dns、网络类型、网关等）下发给核心
     */
    private void updateDnsInfo() {
        // Pushes the device's DNS servers, network type, default gateway and netmask to the core
        // with command 27, and works out whether the network name changed since the last push.
        // Nothing happens while not connected.
        if (!connected) {
            return;
        }
        String[] dnsServers = DeviceInfo.getDnsServers(appContext).split(",");
        StringBuilder builder = new StringBuilder();
        boolean netChanged = false;
        for (String server : dnsServers) {
            BaseInfo info = baseInfo;
            BaseInfo.Gateway gateway;
            String vip;
            // 排除网关的虚拟ip
            if (info == null || (gateway = info.mGateway) == null || (vip = gateway.vip) == null || !vip.equals(server)
                    || "0.0.0.0".equals(server)) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(server);
            }
        }
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 27);
            // When every server was dropped or none was reported, the fixed fallback list is sent
            // instead.
            if (TextUtils.isEmpty(builder)) {
                builder.append("180.76.76.76,114.114.114.114,8.8.8.8");
            }
            jo.put("dns", builder.toString());
            // A change needs two non-empty, different names. Example: last empty and current "A"
            // is not a change but records "A"; then current "B" is a change and records "B".
            if (!TextUtils.isEmpty(lastNetName) && !TextUtils.isEmpty(currentNetNameValue) && !lastNetName.equals(currentNetNameValue)) {
                netChanged = true;
            }
            if (netChanged) {
                synchronized (emuiLock) {
                    // The EMUI flag is set only on an emuiWifiSwitch device, on Wi-Fi, after login
                    // stopped pending; onConnected2 then defers the service start.
                    if (emuiWifiSwitch && wifiAvailable && !loginPending) {
                        emuiNetChanged = true;
                        logE("isEMUI7ChangeToWifi: " + emuiNetChanged + "   oldNetName: " + lastNetName + "   netName: " + currentNetNameValue);
                    }
                }
            }
            if (netChanged || TextUtils.isEmpty(lastNetName) && !TextUtils.isEmpty(currentNetNameValue)) {
                lastNetName = currentNetNameValue;
            }
            jo.put("net_changed", netChanged);
            // Any connection other than Wi-Fi is reported as "4g".
            jo.put("net_type", wifiAvailable ? "wifi" : "4g");
            jo.put("real_default_gw", DeviceInfo.getDefaultGateway(appContext));
            jo.put("net_mask", DeviceInfo.getNetMask(appContext));
            coreIo.invoke(jo.toString());
            logE("setNetworkInfo net_changed: " + netChanged);
            logD("network info -->" + jo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新登录账号
     */
    private void reloginAccount(String account) {
        // Command 22 asks the core to log the account in again; the reply is only logged.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 22);
            jo.put("account", account);
            logD("cmd UC_USER_RELOGIN  : result " + coreIo.invoke(jo.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取实时的网络状态
     *
     * @return RealtimeInfo, 当前连接状态
     */
    public RealtimeInfo getRealtimeInfo() {
        // realtimeInfo is created in the constructor, so the refresh here runs only if it has
        // become null.
        if (realtimeInfo == null) {
            refreshRealtimeInfo();
        }
        return realtimeInfo;
    }

    /**
     * 获取当前的base Info，base info在登录成功后自动更新
     *
     * @return BaseInfo
     */
    public BaseInfo getBaseInfo() {
        // Fetched lazily; after a failed first refresh an empty BaseInfo is returned rather than
        // null.
        if (baseInfo == null) {
            refreshBaseInfo();
        }
        return baseInfo;
    }

    /**
     * 连接设备列表刷新, 会回调到onDeviceChanged中, 根据devID和dev是否为空, 可以更新指定的device
     *
     * @param devID  为空则更新所有的设备
     * @param device 更新某单一设备的信息
     */
    public void getDeviceById(String devID, Device device) {
        // Command 6, in three modes. Both arguments null rebuilds the cached list: each device,
        // smart node and gateway entry gets its type tag after parsing, overriding any
        // device_type, and observers are notified. Both set sends the id and parses every returned
        // entry into the given object, so the last entry wins. When only one is set, every entry
        // is skipped and no list changes.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 6);
            if (!isBlank(devID)) {
                jo.put("id", devID);
            }
            String res = coreIo.invoke(jo.toString());
            logD("device_info :>> " + res);
            JSONObject info = (JSONObject) new JSONTokener(res).nextValue();
            List<Device> devices = new ArrayList<>();
            List<Device> currentSmartNode = new ArrayList<>();
            if (info.has("devices")) {
                if (!info.isNull("devices")) {
                    JSONArray devs = info.getJSONArray("devices");
                    for (int i = 0; i < devs.length(); i++) {
                        JSONObject o = devs.getJSONObject(i);
                        if (devID != null && device != null) {
                            parseDevice(o, device);
                        }
                        if (devID != null || device != null) {
                            continue;
                        }
                        Device dev = new Device();
                        parseDevice(o, dev);
                        dev.setDeviceType(1);
                        // Duplicates by Device.equals are skipped for devices and smart nodes;
                        // gateways are added without that check.
                        if (!devices.contains(dev)) {
                            devices.add(dev);
                        }
                    }
                }
            }
            if (info.has("smartnodes")) {
                if (!info.isNull("smartnodes")) {
                    JSONArray devs = info.getJSONArray("smartnodes");
                    for (int i = 0; i < devs.length(); i++) {
                        JSONObject o = devs.getJSONObject(i);
                        if (devID != null && device != null) {
                            parseDevice(o, device);
                        }
                        if (devID != null || device != null) {
                            continue;
                        }
                        Device dev = new Device();
                        parseDevice(o, dev);
                        dev.setDeviceType(50);
                        // Selected smart nodes are collected here and become realtimeInfo's
                        // current list when the rebuild completes.
                        if (baseInfo.hadSelectedSn(dev.getId())) {
                            currentSmartNode.add(dev);
                        }
                        if (!devices.contains(dev)) {
                            devices.add(dev);
                        }
                    }
                }
            }
            if (info.has("gateways")) {
                if (!info.isNull("gateways")) {
                    JSONArray devs = info.getJSONArray("gateways");
                    for (int i = 0; i < devs.length(); i++) {
                        JSONObject o = devs.getJSONObject(i);
                        if (devID != null && device != null) {
                            parseDevice(o, device);
                        }
                        if (devID != null || device != null) {
                            continue;
                        }
                        Device dev = new Device();
                        parseDevice(o, dev);
                        dev.setDeviceType(100);
                        devices.add(dev);
                    }
                }
            }
            if (devID == null && device == null) {

                // The cached list is cleared and refilled rather than replaced, so existing
                // references to it see the new entries.
                realtimeInfo.setCurrentSmartNode(currentSmartNode);
                this.devices.clear();
                this.devices.addAll(devices);
                logD(devices.toString());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (listenerLock) {
                            if (config.isUseGatewayAsSn()) {
                                String snid = getBaseInfo().getSnid();
                                String gatewayId = getBaseInfo().getGatewayId();
                                if (TextUtils.isEmpty(snid) && !TextUtils.isEmpty(gatewayId)) {
                                    CMAPI.getInstance().addSmartNode(gatewayId);
                                }
                            }
                            for (EventObserver eventObserver : observers.toArray(new EventObserver[observers.size()])) {
                                if (eventObserver != null) {
                                    eventObserver.onDeviceChanged();
                                }
                            }
                        }
                    }
                });

            } else {
                logD(device.toString());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies each present key into the device; absent keys leave earlier values in place, which
     * lets the single-device mode of getDeviceById overlay entries. Feature bit 0x02 makes the
     * entry selectable: feature 6 sets it, feature 5 does not. A present but null "subnet" gives
     * an empty list, while an absent one leaves subNets untouched.
     */
    private void parseDevice(JSONObject o, Device device) throws JSONException {
        if (o.has("device_type")) {
            device.setDeviceType(o.getInt("device_type"));
        }
        if (o.has("id")) {
            device.setId(o.getString("id"));
        }
        if (o.has("status")) {
            device.setStatus(o.getString("status"));
        }
        if (o.has("userid")) {
            device.setUserId(o.getString("userid"));
        }
        if (o.has("owner")) {
            device.setOwner(o.getString("owner"));
        }
        if (o.has("domain")) {
            device.setDomain(o.getString("domain"));
        }
        if (o.has("name")) {
            device.setName(o.getString("name"));
        }
        if (o.has("device_class")) {
            device.setDevClass(o.getInt("device_class"));
        }
        if (o.has("vip")) {
            device.setVip(o.getString("vip"));
        }
        if (o.has("pubip")) {
            device.setPubIp(o.getString("pubip"));
        }
        if (o.has("privip")) {
            device.setPriIp(o.getString("privip"));
        }
        if (o.has("ver")) {
            device.setAppVersion(o.getString("ver"));
        }
        if (o.has("dns")) {
            device.setDns(o.getString("dns"));
        }
        if (o.has("feature")) {
            device.setFeature(o.getInt("feature"));
            device.setSelectable((o.getInt("feature") & 0x02) > 0);
        }
        if (o.has("dlt")) {
            if (!o.isNull("dlt")) {
                Device.Dlt dlt = new Device.Dlt();
                JSONObject dltObj = o.getJSONObject("dlt");
                if (dltObj.has("class")) {
                    dlt.clazz = dltObj.getInt("class");
                }
                if (dltObj.has("peer_ip")) {
                    dlt.peer_ip = dltObj.getString("peer_ip");
                }
                if (dltObj.has("peer_port")) {
                    dlt.peer_port = dltObj.getInt("peer_port");
                }
                if (dltObj.has("algo_level")) {
                    dlt.algo_level = dltObj.getInt("algo_level");
                }
                if (dltObj.has("dlt_status")) {
                    dlt.dlt_status = dltObj.getBoolean("dlt_status");
                }
                device.setDlt(dlt);
            }
        }
        if (o.has("subnet")) {
            device.subNets = new ArrayList<>();
            if (!o.isNull("subnet")) {
                JSONArray subnets = o.getJSONArray("subnet");
                for (int i = 0; i < subnets.length(); i++) {
                    Device.SubNet s = new Device.SubNet();
                    JSONObject subJ = subnets.getJSONObject(i);
                    if (subJ.has("net")) {
                        s.net = subJ.getString("net");
                    }
                    if (subJ.has("mask")) {
                        s.mask = subJ.getString("mask");
                    }
                    device.subNets.add(s);
                }
            }
        }
    }

    /**
     * Command 9 sends three options and returns one code per option. Each local option field is
     * updated only when its own code is 0; example: codes dlt 0 and algo_level 1 copy only dlt.
     * All three codes are read before any copy, so a parse failure copies nothing.
     */
    public BaseInfo.Option.OptionResult setOption(BaseInfo.Option option) {
        BaseInfo.Option.OptionResult result = new BaseInfo.Option.OptionResult();
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 9);
            jo.put("autologin", option.autologin);
            jo.put("dlt", option.dlt);
            jo.put("algo_level", option.algo_level);
            String res = coreIo.invoke(jo.toString());
            JSONObject info = (JSONObject) new JSONTokener(res).nextValue();

            result.setAlgo_level(info.getInt("algo_level"));
            result.setDlt(info.getInt("dlt"));
            result.setAutologin(info.getInt("autologin"));
            if (result.getDlt() == 0) {
                baseInfo.mOption.dlt = option.dlt;
            }
            if (result.getAlgo_level() == 0) {
                baseInfo.mOption.algo_level = option.algo_level;
            }
            if (result.getAutologin() == 0) {
                baseInfo.mOption.autologin = option.autologin;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 重置pac的选项
     */
    public void setPacOptionEnable(boolean enable, String path, boolean negation, String[] data) {
        // Command 26 sends the enable and negation flags with an empty "file" value and every
        // entry of data as an item.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 26);
            JSONObject options = new JSONObject();
            options.put("enable", enable);
            options.put("file", "");
            options.put("negation", negation);
            jo.put("options", options);
            JSONArray items = new JSONArray();
            for (String item : data) {
                items.put(item);
            }
            jo.put("items", items);
            coreIo.invoke(jo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加sn
     *
     * @param address 虚拟地址或域名
     * @return true if success
     */
    public boolean addSmartNode(String address) {
        // BaseInfo works out the combined id string with the address added, and selectSmartNode
        // sends it; baseInfo's snid changes only when the core accepts.
        String snids = getBaseInfo().addAndGetNewSn(address);
        return selectSmartNode(snids);
    }

    /**
     * 删除用户设置的snid
     *
     * @param address 虚拟地址或域名
     * @return true if success
     */
    public boolean removeSmartNode(String address) {
        // Same as addSmartNode, with the address taken out of the combined id string.
        String removeAndGetNewSn = getBaseInfo().removeAndGetNewSn(address);
        return selectSmartNode(removeAndGetNewSn);
    }

    /**
     * Sends an empty id string through selectSmartNode.
     */
    public boolean clearSmartNode() {
        return selectSmartNode("");
    }

    /**
     * 选择sn
     *
     * @param snids 要设置的sn
     * @return true if 设置成功
     */
    private boolean selectSmartNode(String snids) {
        // Command 12; -1 stays when the call throws, so any failure returns false. On result 0 the
        // new id string is stored in baseInfo directly instead of waiting for a refresh.
        int res = -1;
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 12);
            jo.put("id", snids);
            String invoke = coreIo.invoke(jo.toString());
            JSONObject result = (JSONObject) new JSONTokener(invoke).nextValue();
            res = result.getInt("result");
            if (res == 0) {
                logD("Tunnel selectSmartNode!!!");
                baseInfo.mInformation.snid = snids;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res == 0;
    }

    /**
     * 注册通知observer
     *
     * @param observer EventObserver类型的实例
     */
    public void subscribe(EventObserver observer) {
        // Adding an observer twice has no effect; a null observer is rejected with an exception.
        if (observer == null) {
            throw new IllegalArgumentException("The method subscribe() parameter: "
                    + "'observer' cannot be null.");
        }
        synchronized (listenerLock) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }



    /**
     * 取消注册通知observer
     *
     * @param observer EventObserver类型的实例
     */
    public void unsubscribe(EventObserver observer) {
        // Null or unknown observers are ignored.
        if (observer == null) {
            return;
        }
        synchronized (listenerLock) {
            if (observers.contains(observer)) {
                observers.remove(observer);
            }
        }
    }

    /**
     * Only the core's level changes; config.getLogLevel, which the poll task uses to run the log
     * threads, keeps its value.
     */
    public void setLogLevel(int logLevel) {
        try {
            coreIo.setLogLevel(logLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All four log levels feed this one callback with the message only; the tag is dropped and
     * nothing is logged while it is null.
     */
    private LogCallback logCallback;

    public void setLogCallback(LogCallback logCallback) {
        this.logCallback = logCallback;
    }

    public void logD(String msg) {
        logD(TAG, msg);
    }

    public void logD(String tag, String msg) {
        // Read into a local once, so a concurrent setLogCallback(null) cannot empty it between the
        // check and the call.
        LogCallback callback = logCallback;
        if (callback != null) {
            callback.log(msg);
        }
    }

    public void logE(String msg) {
        logE(TAG, msg);
    }

    public void logE(String tag, String msg) {
        LogCallback callback = logCallback;
        if (callback != null) {
            callback.log(msg);
        }
    }

    public void logI(String msg) {
        logI(TAG, msg);
    }

    public void logI(String tag, String msg) {
        LogCallback callback = logCallback;
        if (callback != null) {
            callback.log(msg);
        }
    }

    public void logW(String msg) {
        logW(TAG, msg);
    }

    public void logW(String tag, String msg) {
        LogCallback callback = logCallback;
        if (callback != null) {
            callback.log(msg);
        }
    }

    /**
     * 登出设备关闭SDK
     */
    public void destroy() {
        // initialized goes false first, so the reader and dispatch threads idle instead of
        // reading. stopBackgroundThread blocks until the background looper finishes queued work.
        // A later init() starts the background thread again.
        initialized = false;
        // Listeners hear onDisconnected before the core is told to disconnect; the service then
        // gets message 0 from disconnect, message 1 from sendDisconnectMessage and message 0 again
        // from stopConnectionService.
        onDisconnected();
        stopBackgroundThread();
        disconnect();
        sendDisconnectMessage();

        if (appContext != null) {
            ((Application) appContext.getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        if (networkReceiver != null && appContext != null) {
            networkReceiver.removeListener(networkListener);
            networkReceiver.unregister(appContext);
        }
        stopConnectionService();
        // Removing every callback cancels the repeating poll task, any deferred emuiCheckTask and
        // status runnables still queued.
        mainHandler.removeCallbacksAndMessages(null);
        // Event threads are interrupted only while alive; a dead thread object stays referenced
        // and init replaces it.
        if (eventReaderThread != null) {
            if (eventReaderThread.isAlive()) {
                eventReaderThread.interrupt();
                eventReaderThread = null;
            }
        }
        if (eventDispatchThread != null) {
            if (eventDispatchThread.isAlive()) {
                eventDispatchThread.interrupt();
                eventDispatchThread = null;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (networkCallback != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);//获取系统的连接服务
                if (null != connectivityManager) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
            }
        }
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Command 8; the service is told to stop only if the core call did not throw.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 8);
            String invoke = coreIo.invoke(jo.toString());
            logD("cmd disconnect :" + invoke);
            stopConnectionService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止连接服务
     */
    public boolean stopConnectionService() {
        // Message 0 is the stop request; without a known service handler nothing is sent and false
        // is returned.
        Handler handler = serviceHandler;
        if (handler != null) {
            handler.sendEmptyMessage(0);
            return true;
        }
        return false;
    }

    /**
     * 登录用户设备
     *
     * @param context   Context类型的实例，应用程序中当前使用的Context
     * @param account   String类型，用户的SDVN账号
     * @param password  String类型，表示用户使用账号时所使用的密码
     * @param requestId 请求码
     * @param listener  ResultListener类型的实例，返回处理结果
     */
    public void login(Context context, String account, String password, int requestId, ResultListener listener) {
        // Defaults: plain password, auxiliary mode 0 with no value, timeout 0.
        login(context, account, password, false, 0, null, requestId, listener, 0l);
    }

    /**
     * 登录用户设备
     *
     * @param context       Context类型的实例，应用程序中当前使用的Context
     * @param account       String类型，用户的SDVN账号
     * @param password      String类型，表示用户使用账号时所使用的密码
     * @param auxAuthMode   辅助认证模式
     * @param auxAuthValue  辅助认证需要的辅助数值
     * @param requestId     请求码
     * @param listener      ResultListener类型的实例，返回处理结果
     */
    public void login(Context context, String account, String password, int auxAuthMode, String auxAuthValue, int requestId, ResultListener listener) {
        // Plain password with the given auxiliary authentication.
        login(context, account, password, false, auxAuthMode, auxAuthValue, requestId, listener, 0l);
    }

    /**
     * 登录用户设备
     *
     * @param context   Context类型的实例，应用程序中当前使用的Context
     * @param account   String类型，用户的SDVN账号
     * @param password  String类型，表示用户使用账号时所使用的密码
     * @param requestId 请求码
     * @param listener  ResultListener类型的实例，返回处理结果
     * @param timeout   long
     */
    public void login(Context context, String account, String password, int requestId, ResultListener listener, long timeout) {
        // Plain password and no auxiliary authentication, with the given timeout.
        login(context, account, password, false, 0, null, requestId, listener, timeout);
    }

    /**
     * 登录用户设备
     *
     * @param context           Context类型的实例，应用程序中当前使用的Context
     * @param account           String类型，用户的SDVN账号
     * @param password          String类型，表示用户使用账号时所使用的密码
     * @param pwdHash           密码是否已经过哈希
     * @param requestId         请求码
     * @param listener          ResultListener类型的实例，返回处理结果
     */
    public void login(Context context, String account, String password, boolean pwdHash, int requestId, ResultListener listener) {
        // Logs only whether the password is hashed, not the password itself.
        logD("pwd hashed " + pwdHash);
        login(context, account, password, pwdHash, 0, null, requestId, listener, 0L);
    }

    /**
     * 登录用户设备
     *
     * @param context           Context类型的实例，应用程序中当前使用的Context
     * @param account           String类型，用户的SDVN账号
     * @param password          String类型，表示用户使用账号时所使用的密码
     * @param pwdHash           密码是否已经过哈希
     * @param auxAuthMode       辅助认证模式
     * @param auxAuthValue      辅助认证需要的辅助数值
     * @param requestId         请求码
     * @param listener          ResultListener类型的实例，返回处理结果
     * @param timeout           long
     */
    public void login(Context context, String account, String password, boolean pwdHash, int auxAuthMode, String auxAuthValue, int requestId, ResultListener listener, long timeout) {

        // Order of steps: reset the cancel flag, cap reconnectCount, validate, refuse while
        // revoked, remember context, request code and listener, build the command 4 JSON, mark the
        // login pending, then ask for VPN permission. The reply comes later, through
        // startVpnPrepare or onVpnPrepareResult.
        loginCancelled = false;
        // A count above 3 drops to 2, so one more reason-3 disconnect is enough to defer the next
        // service start again.
        if (reconnectCount > 3) {
            reconnectCount = 2;
        }
        if (isBlank(account)) {
            throw new IllegalArgumentException("The method login() parameter: "
                    + "'account' cannot be null.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("The method login() parameter: "
                    + "'listener' cannot be null.");
        }
        // With revoke-to-disconnect on, an active VPN or a pending revoke fails the login at once
        // with 2020 after telling observers.
        if (revoked || isVpnNetworkActive()) {
            if (config.isOnRevokeToDisconnect()) {
                synchronized (listenerLock) {
                    for (EventObserver eventObserver : observers.toArray(new EventObserver[observers.size()])) {
                        if (eventObserver != null) {
                            eventObserver.onTunnelRevoke(true);
                        }
                    }
                }
                listener.onError(2020);
                return;
            }
        }
        this.loginContext = context;
        this.vpnRequestCode = requestId;
        loginListener = listener;
        try {
            pendingLoginJson = new JSONObject();
            pendingLoginJson.put("cmd", 4);
            pendingLoginJson.put("device_sn", DeviceInfo.getDeviceSn(context));
            pendingLoginJson.put("account", account);
            pendingLoginJson.put("password", password);
            pendingLoginJson.put("hashed_password", pwdHash);
            pendingLoginJson.put("auxAuthMode", auxAuthMode);
            // org.json's put removes the key for a null value, so overloads without auxiliary data
            // send no auxAuthValue.
            pendingLoginJson.put("auxAuthValue", auxAuthValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new login starts with no recorded EMUI network change and keeps updateDnsInfo from
        // recording one until the service is started.
        synchronized (emuiLock) {
            this.loginPending = true;
            this.emuiNetChanged = false;
        }
        startVpnPrepare();
    }

    /**
     * Must be called by the app with the result of the consent screen started in startVpnPrepare.
     * Only a matching request code is handled; anything but RESULT_OK fails the pending login with
     * 2018.
     */
    public void onVpnPrepareResult(int requestCode, int result) {
        if (requestCode == vpnRequestCode) {
            if (Activity.RESULT_OK == result) {
                if (pendingLoginJson != null) {
                    String res = coreIo.invoke(pendingLoginJson.toString());
                    handleLoginResult(res);
                    pendingLoginJson = null;
                    logD("mm login -->" + res);
                }
            } else {
                pendingLoginJson = new JSONObject();
                if (loginListener != null) {
                    loginListener.onError(2018);
                }
            }
        }
    }

    /**
     * Result 0 goes straight to onConnected2; other codes are not reported here, while a login
     * failure reaches the listener when a status event moves from 2 to 4.
     */
    private void handleLoginResult(String result) {
        try {
            JSONObject object = (JSONObject) new JSONTokener(result).nextValue();
            int errorCode = object.getInt("result");
            if (errorCode == 0) {
                onConnected2();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换网络
     *
     * @param networkID String类型，需要登录的网络ID
     * @param listener  ResultListener类型的实例
     */
    public void switchNetwork(String networkID, ResultListener listener) {
        // Choosing the current network sends an empty id; the outcome reaches the listener later,
        // when the core's event 3 arrives, and the call itself only logs the immediate reply.
        if (listener == null) {
            throw new IllegalArgumentException("The method switchNetwork() parameter: "
                    + "'listener' cannot be null.");
        }
        logD("try switch network ");
        if (networkID.equalsIgnoreCase(baseInfo.getNetid())) {
            networkID = "";
        }
        switchListener = listener;
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 7);
            jo.put("id", networkID);
            String invoke = coreIo.invoke(jo.toString());
            logD("revoke switch network: " + invoke);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册连接状态监听
     *
     * @param listener ConnectStatusListener类型的实例
     */
    public void addConnectionStatusListener(ConnectStatusListener listener) {
        // Registering the same listener twice keeps one entry.
        if (connectionListeners == null) {
            connectionListeners = new WeakHashMap<>();
        }
        synchronized (connectionLock) {
            if (!connectionListeners.containsKey(listener)) {
                connectionListeners.put(listener, 0);
            }
        }
    }

    /**
     * 移除连接状态监听器
     *
     * @param listener ConnectStatusListener类型的实例
     */
    public void removeConnectionStatusListener(ConnectStatusListener listener) {
        // Nothing to do before any listener was added.
        if (connectionListeners == null) {
            return;
        }
        if (listener != null) {
            synchronized (connectionLock) {
                connectionListeners.remove(listener);
            }
        }
    }

    /**
     * Setting the flag first matters: a status event with "dr" then leaves the stored reason
     * alone, and a later status 3 in onConnected2 turns into a disconnect instead of a connection.
     */
    public void cancelLogin() {
        loginCancelled = true;
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 3);
            String invoke = coreIo.invoke(jo.toString());
            logD("cmd UC_CANCEL_LOGON  : result " + invoke);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true when VpnService.prepare returns null, meaning the app already holds VPN permission; a
     * null context gives false.
     */
    public boolean isVpnServicePrepare(Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = VpnService.prepare(context);
        if (intent == null) {
            return true;
        }
        return false;
    }

    /**
     * 构建vpn配置
     *
     * @return TunnelConfig
     */
    public TunnelConfig buildVpnConfig() {
        TunnelConfig config = null;
        if (this.baseInfo != null && this.baseInfo.getStatus() == 3) {
            // The local config shadows the field, which is why the DNS flag below is read through
            // getConfig().
            BaseInfo baseInfo = getBaseInfo();
            config = new TunnelConfig();
            if (baseInfo.getVip().equals("0.0.0.0")) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestReconnect();
                    }
                }, 500);
                return null;
            }
            config.setVip(baseInfo.getVip());
            // buildAllowedSubnets calls loadRoutes, which refills protectSocks, so the socket list
            // must be read after it.
            config.setRoutes(buildAllowedSubnets());
            config.setProtectSocks(protectSocks);
            config.setGatewayVip(baseInfo.mGateway.vip);
            config.setAddDns(getConfig().isAddDNS());
            config.setSessionName(appName);
            // prefixLength
            config.setPrefixLength(CommonUtils.calcPrefixLengthByNetmask(baseInfo.getVmask()));

            // mtu
            int mtu = 1400;
            if (baseInfo.mTunnel != null) {
                // MTU 1400 applies when the tunnel section is missing or reports 0.
                mtu = baseInfo.mTunnel.mtu != 0 ? baseInfo.mTunnel.mtu : 1400;
            }
            config.setMtu(mtu);
            logD(config.toString());
        }
        return config;
    }

    /**
     * 配置Vpn服务: VPN应用程序创建VPN连接请使用此方法
     *
     * @param fd Vpn应用创建VPN连接生成的FD
     */
    public void bindSocket(int fd) {

        // Command 4 with an "fd" hands the VPN descriptor to the core. fdBound becomes true
        // whenever the call does not throw; the reply is only logged.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 4);
            jo.put("fd", fd);
            String res = coreIo.invoke(jo.toString());
            logD(res);
            fdBound = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to AuthClientApi and returns its call object.
     */
    public SdvnCall authDevice(Context context, int requestId, AuthClientListener listener) {
        AuthClientApi authClientApi = new AuthClientApi(context, requestId, listener);
        SdvnCall call = authClientApi.requestAuthCode();
        return call;
    }

    /**
     * 删除本地卸载用户
     *
     * @param account 要卸载的用户
     */
    public boolean removeUser(String account) {
        // Command 15 with key "acc". The cached user list changes only after the core accepts, and
        // then every entry equal to the account goes: [a, b, a] without a becomes [b].
        boolean removed;
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmd", 15);
            jo.put("acc", account);
            String invoke = coreIo.invoke(jo.toString());
            logD(invoke);
            JSONObject info = (JSONObject) new JSONTokener(invoke).nextValue();
            removed = info.getInt("result") == 0;
        } catch (Exception e) {
            e.printStackTrace();
            removed = false;
        }
        if (!removed) {
            return false;
        }
        Iterator<String> iterator = baseInfo.userList.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            if (next.equals(account)) {
                iterator.remove();
            }
        }
        return true;
    }

    /**
     * Replaces the whole Config; init calls this from the background thread after Config.load.
     */
    public void setConfig(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

}
