/*
 * Runs one BLE GATT link to a single device. It connects with automatic retries, discovers
 * services, and serializes reads, notification and indication toggles, MTU and RSSI requests
 * through a request queue, while writes go through the writer's own queue. Public calls post their
 * work onto one BleHandler. Android GATT events come back through the anonymous listener, which
 * reports results to the queue with onResult, passes them on to the reader, writer, notify handler
 * and controllers, and refreshes activity and heartbeat timestamps. A connect runs connect,
 * connectDeviceInternal, connectGatt, a connected state, discoverServices, servicesDiscovered,
 * processGattServices and then onConnected, with two timeout tasks guarding the connect and
 * discovery phases. Failures go through notifyConnectFailure and drops through disconnectNow; both
 * call release, which empties the handler and posts releaseGatt.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * BLE 连接对象。
 */
@SuppressLint("MissingPermission")
public class BleConnectorImpl implements BleConnection2 {
    /**
     * Discovery must report within 10 000 ms after a connected state arrives; otherwise
     * discoverTimeoutTask reports failure -7 if the link is still not connected.
     */
    private static final int DISCOVER_TIMEOUT = 10000;
    /**
     * Default limit of 15 000 ms for the whole connect phase; connectDeviceInternal replaces it
     * with bleDevice.getConnectTimeout() when the caller starts a connect and that value is
     * positive.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    private final BleDevice bleDevice;
    /**
     * Guard for a single connect in flight. connectDeviceInternal sets it with compareAndSet; auth
     * results, notifyConnectState, disconnectNow and releaseGatt clear it, and a connect started 5
     * s or more earlier is treated as stale.
     */
    private final AtomicBoolean isConnecting = new AtomicBoolean(false);
    private final Context context;
    /**
     * 所有操作都要放到当前线程上，总体串行。
     */
    private final BleHandler handler = new BleHandler("BleConnectorHandler");
    /**
     * Holds the discovered services and the characteristic cache; isConnected also requires
     * hasRequiredCharacteristics, so a link without those characteristics counts as not connected.
     */
    private final KdsGattService kdsGattService;
    private final BleReader bleReader;
    /**
     * Runs GattOperation items one after another; the GATT listener reports each outcome back
     * through onResult with the action code that processRequest switches on (1 read, 3 descriptor,
     * 4 MTU, 5 RSSI).
     */
    private final RequestQueueBase requestQueueHandler;
    private final BleWriter bleWriter;
    private final BleNotifyHandler bleNotify;
    private final HeartbeatTask heartbeatTask;
    /**
     * The four controllers come from ControllerRegistry keyed by the device MAC; any of them may
     * be null, so every use is null-checked.
     */
    private final BaseApi bleController;
    private final BleReadController bleReadController;
    private final BleWifiController bleWifiController;
    private final BaseApi bleThingsModelController;
    /**
     * Copy-on-write, so callbacks can be added or removed while the notify loops in
     * ConnectCallbackWrapper iterate over them.
     */
    private final CopyOnWriteArrayList<ConnectStateCallback> connectStateCallbacks = new CopyOnWriteArrayList<>();
    private volatile BluetoothDevice bluetoothDevice;
    /**
     * Set on a connected state and on any read, write or notification; releaseGatt clears it.
     * isActive() also requires traffic within LOST_ACTIVE_TIMEOUT.
     */
    private volatile boolean isActive = false;
    private volatile BluetoothGatt bluetoothGatt;
    private volatile long lastActiveTime = 0;
    private long lastHeartbeatTime;
    /**
     * Start time of the current connect attempt, reset to 0 in onConnected; connectDeviceInternal
     * uses it to free a stuck isConnecting flag.
     */
    private long connectingBeginTime;
    /**
     * Address of the device behind the open gatt; processRequest only compares it with bleDevice's
     * MAC and logs a warning when they differ.
     */
    private String gattDeviceMac;
    /**
     * Automatic retries left for GATT statuses 133, 62 and 19. Caller-started connects refill it
     * to 2, so one request makes at most three attempts for these statuses.
     */
    private int retryConnectCount = 2;
    /**
     * The callback fields below each hold the single pending MTU, notify or RSSI callback.
     * processRequest overwrites them for each new operation of that kind; only mtuChangedCallback
     * is cleared after it is used.
     */
    private MtuCallback mtuChangedCallback;
    private ConnectCallbackWrapper callbackWrapper;
    private NotifyCallback enableNotifyCallBack;
    private RssiCallback readRssiCallback;
    /**
     * 0 means unknown. It is reset on connect, disconnect and release, so requestMtu2 never skips
     * a request because of a value from an earlier link.
     */
    private int currentMtu = 0;
    private final CyclingCounter TSN = new CyclingCounter(TsnLimits.CMD_MIN_TSN, TsnLimits.CMD_MAX_TSN);
    /**
     * Scheduled by connectDeviceInternal and cancelled by any connection-state event and by either
     * auth result.
     */
    private final BleTimeoutTask connectTimeoutTask = new BleTimeoutTask(handler, CONNECT_TIMEOUT) {
        @Override
        public void execute() {
            boolean localConnected = isConnected();
            Logger.warn("connectTimeout connected=" + localConnected);
            // It also cancels the discovery timer so that one stalled connect reports failure -7
            // only once.
            if (!localConnected) {
                discoverTimeoutTask.cancel();
                postConnectFailure(-7);
            }
        }
    };
    private int bleVersion;
    /**
     * Started when the connected state arrives; cancelled when services are discovered or a
     * failure status arrives.
     */
    private final BleTimeoutTask discoverTimeoutTask = new BleTimeoutTask(handler, DISCOVER_TIMEOUT) {
        @Override
        public void execute() {
            Logger.warn("discoverTimeout");
            if (!isConnected()) {
                postConnectFailure(-7);
            }
        }
    };
    /**
     * -1 until the first state event; connectGatt resets it for each attempt. It holds the
     * previous status so that a failure arriving after a successful link is treated as a drop
     * rather than as a connect failure.
     */
    private int lastGattStatus = -1;
    /**
     * 5 * 60 * 1000 = 300 000 ms of silence after which isActive() reports false.
     */
    private static final int LOST_ACTIVE_TIMEOUT = 5 * 60 * 1000;
    /**
     * The dispatcher is built on the same handler, and every GATT event reaches the connector
     * through this listener.
     */
    private final GattEventDispatcher bluetoothGattCallbackWrapper = new GattEventDispatcher(handler, new GattEventDispatcher.GattEventListener() {
        @Override
        public void mtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // The queue is told about the MTU in every case, with action 4 and the MTU narrowed to
            // one byte; for example 247 becomes (byte) -9. The callback is then cleared so a later
            // MTU event cannot reach a stale caller.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                currentMtu = mtu;
                Logger.debug(deviceLabel(bleDevice) + " mtu ok, " + mtu);
            }
            requestQueueHandler.onResult("", status, 4, new byte[]{(byte) mtu}, heartbeatTask.getHandlerInterval());
            if (mtuChangedCallback != null) {
                mtuChangedCallback.onMtuResult(mtu, status);
                mtuChangedCallback = null;
            }
        }

        @Override
        public void connectionStateChanged(BluetoothGatt gatt, int statusCode, int newState) {
            // Any state event ends the connect phase, whether it succeeded or failed.
            connectTimeoutTask.cancel();
            if (statusCode == BluetoothGatt.GATT_SUCCESS) {
                lastGattStatus = statusCode;
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    isActive = true;
                    // Discovery starts at once on the connected state, and discoverTimeoutTask
                    // limits how long it may take.
                    gatt.discoverServices();
                    discoverTimeoutTask.schedule();
                    bleDevice.setConnected(true);
                    BleManager.getInstance().setBleDevice(bleDevice);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Resetting the MTU lets the next connection request an MTU again even if it
                    // asks for the same value.
                    currentMtu = 0;
                    postDisconnect();
                }
            } else {
                // Failure status path. The discovery timer is cancelled first, because this
                // attempt is being retried or reported and is not waiting for services.
                discoverTimeoutTask.cancel();
                // Retry path: release closes the gatt, the device is looked up again from the MAC,
                // and retryConnect is posted at the front. For example, with a count of 2 a status
                // of 133 leaves 1 and retries, a second 133 leaves 0 and retries, and a third 133
                // falls through to the failure report.
                if ((statusCode == 133 || statusCode == 62 || statusCode == 19) && retryConnectCount > 0) {
                    retryConnectCount--;
                    int gattId = gattHashCode(bluetoothGatt);
                    release();
                    bluetoothDevice = BluetoothAdapterProvider.getRemoteDevice(bleDevice.getDeviceMAC());
                    handler.postAtFront(() -> retryConnect(gattId));
                    return;
                }
                // A failure status after a successful one, together with a disconnected state, is
                // an established link dropping, so it takes the disconnect path; anything else
                // reports the raw status as a connect failure.
                if (lastGattStatus == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_DISCONNECTED) {
                    postDisconnect();
                } else {
                    postConnectFailure(statusCode);
                }
                // Stored only after the decision above, so that check sees the previous status.
                lastGattStatus = statusCode;
            }
        }

        // Returns the heartbeat handler interval, the same value that every onResult call in this
        // listener passes.
        @Override
        public int getHeartbeatId() {
            return heartbeatTask.getHandlerInterval();
        }

        // Read results go to the queue as action 1 and then to bleReader; incoming data refreshes
        // the activity time and the heartbeat receive time.
        @Override
        public void characteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String realServiceUuid, byte[] value, int status) {
            requestQueueHandler.onResult(realServiceUuid, status, 1, value, heartbeatTask.getHandlerInterval());
            bleReader.onCharacteristicRead(gatt, characteristic, value, status);
            isActive = true;
            lastActiveTime = System.currentTimeMillis();
            heartbeatTask.setLastReceiveTime(System.currentTimeMillis());
        }

        // Write completions are not reported to requestQueueHandler here; bleWriter gets them, and
        // the heartbeat send time is refreshed.
        @Override
        public void characteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String realServiceUuid, byte[] value, int status) {
            bleWriter.onCharacteristicWritten(gatt, characteristic, value, status);
            isActive = true;
            heartbeatTask.setLastSendTime(System.currentTimeMillis());
            lastActiveTime = System.currentTimeMillis();
        }

        /**
         * notify result.
         */
        @Override
        public void descriptorWritten(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, String realServiceUuid, byte[] value, int status) {
            // A descriptor write reports action 3 to the queue and then fans out to each
            // controller, the connect callback wrapper and the last notify callback stored by
            // processRequest; the value is converted to hex once for both callbacks.
            requestQueueHandler.onResult(realServiceUuid, status, 3, value, heartbeatTask.getHandlerInterval());
            if (bleWifiController != null) {
                bleWifiController.onDescriptorWritten(descriptor, realServiceUuid, status);
            }
            if (bleThingsModelController != null) {
                bleThingsModelController.onDescriptorWritten(descriptor, realServiceUuid, status);
            }
            if (bleController != null) {
                bleController.onDescriptorWritten(descriptor, realServiceUuid, status);
            }
            String hexValue = HexUtil.toHex(value);
            if (callbackWrapper != null) {
                callbackWrapper.onNotifyChanged(status == BluetoothGatt.GATT_SUCCESS, status, realServiceUuid, hexValue);
            }
            if (enableNotifyCallBack != null) {
                enableNotifyCallBack.onNotifyResult(status == BluetoothGatt.GATT_SUCCESS, status, realServiceUuid, hexValue);
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Logger.debug("enableNotify success, characteristic=" + UuidUtil.formatUuid(realServiceUuid));
            } else {
                Logger.warn("enableNotify fail, characteristic " + UuidUtil.formatUuid(realServiceUuid) + " status=" + status);
            }
        }

        // Notifications go to bleNotify, which matches them to registered commands; they also
        // count as activity and as heartbeat receive time.
        @Override
        public void characteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String serviceUuid, byte[] value) {
            bleNotify.onCharacteristicChanged(gatt, characteristic, serviceUuid, value);
            isActive = true;
            lastActiveTime = System.currentTimeMillis();
            heartbeatTask.setLastReceiveTime(System.currentTimeMillis());
        }

        // Only a success status with at least one service continues to processGattServices; an
        // error status or an empty service list reports failure -6.
        @Override
        public void servicesDiscovered(BluetoothGatt gatt, int status) {
            discoverTimeoutTask.cancel();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> gattServices = gatt.getServices();
                Logger.debug("discovered services, size=" + gattServices.size());
                if (gattServices.size() > 0) {
                    processGattServices(gattServices, gatt, status);
                    return;
                }
            }
            postConnectFailure(-6);
        }

        // The 1 s sleep blocks the handler thread. RetryConnectCallback marks the connect as a
        // retry, so connectDeviceInternal keeps the caller's callbackWrapper and the remaining
        // retry count.
        public final void retryConnect(int gattId) {
            Logger.warn("retry when status 133,62 or 19, gid=" + gattId);
            ThreadUtil.sleep(1000);
            connect(bleDevice, new RetryConnectCallback());
        }

        // RSSI results report action 5 to the queue with no value, and then go to the last RSSI
        // callback stored by processRequest.
        @Override
        public void remoteRssiRead(BluetoothGatt gatt, int rssi, int status) {
            requestQueueHandler.onResult("", status, 5, null, heartbeatTask.getHandlerInterval());
            if (readRssiCallback != null) {
                readRssiCallback.onRssiResult(rssi, status);
            }
        }
    });


    /**
     * Construction order matters: bleWriter needs the request queue and bleNotify needs bleWriter.
     * The controllers looked up by MAC are bound back to this connector when present, and handler
     * messages are routed to handleMessage.
     */
    public BleConnectorImpl(@NonNull Context context, @NonNull BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        this.context = context;
        this.kdsGattService = new KdsGattServiceImpl(this);
        this.bleReader = new BleReaderImpl(this);
        this.requestQueueHandler = new GattRequestQueue(bleDevice);
        this.bleWriter = new BleWriterImpl(this, this.requestQueueHandler);
        this.bleNotify = new BleNotifyHandler(this);
        this.bleNotify.setBleWriter(this.bleWriter);
        this.heartbeatTask = new HeartbeatTask(this);
        ControllerSet controllers = ControllerRegistry.getControllers(bleDevice.getDeviceMAC());
        this.heartbeatTask.setHeartbeatHandler(controllers.getHeartbeatHandler());
        this.bleController = controllers.getController();
        this.bleReadController = controllers.getReadController();
        this.bleWifiController = controllers.getWifiController();
        this.bleThingsModelController = controllers.getThingsModelController();
        if (bleController != null) bleController.bindConnector(this);
        if (bleReadController != null) bleReadController.bindConnector(this);
        if (bleWifiController != null) bleWifiController.bindConnector(this);
        if (bleThingsModelController != null) bleThingsModelController.bindConnector(this);
        handler.setMessageHandler(this::handleMessage);
        Logger.logFormat("device=%s, %d", deviceLabel(bleDevice), hashCode());
        this.bluetoothGattCallbackWrapper.setDeviceName(deviceLabel(bleDevice));
    }

    /**
     * Enabling queues an operation only when the notification descriptor does not yet hold
     * ENABLE_NOTIFICATION_VALUE; otherwise it reports success with status 0 straight away on the
     * caller's thread. Disabling always queues.
     */
    @Override
    public void setNotifyIfNeeded(String characteristicUuid, boolean setNotify, NotifyCallback notifyCallback) {
        if (setNotify) {
            if (!isNotifyEnabled(characteristicUuid)) {
                GattOperation operation = GattOperation.newEnableIndicate(characteristicUuid, true, notifyCallback);
                requestQueueHandler.enqueue(operation);
            } else {
                if (notifyCallback != null) {
                    notifyCallback.onNotifyResult(true, 0, characteristicUuid, characteristicUuid);
                }
            }
        } else {
            GattOperation operation = GattOperation.newEnableIndicate(characteristicUuid, false, notifyCallback);
            requestQueueHandler.enqueue(operation);
        }
    }

    /**
     * MTU must lie between 23 and 517, or IllegalArgumentException is thrown. If currentMtu is
     * already 247 and 247 is asked for, the callback gets (247, 0) and no GATT request is made.
     */
    @Override
    public void requestMtu2(int mtu, MtuCallback callback) {
        if (mtu < 23 || mtu > 517) {
            Logger.warn("mtu must in 23~517");
            throw new IllegalArgumentException("mtu must in 23~517");
        }
        if (currentMtu == mtu) {
            Logger.debug("current mtu was " + mtu + ", return success");
            if (callback != null) {
                callback.onMtuResult(mtu, 0);
            }
            return;
        }
        requestQueueHandler.enqueue(GattOperation.newRequestMtu(mtu, callback));
    }

    /**
     * Wraps the raw bytes in a PacketFrame2 and writes them with an empty characteristic UUID
     * through write.
     */
    @Override
    public void writeRaw(byte[] data, BleCharacteristicCallback callback) {
        write(new PacketFrame2(data), callback);
    }

    /**
     * Queued, so the RSSI read waits for earlier GATT operations; the result arrives through
     * remoteRssiRead or one of the notifyRssi paths.
     */
    @Override
    public void readRssi(RssiCallback callback) {
        requestQueueHandler.enqueue(GattOperation.newReadRssi(callback));
    }

    /**
     * Uses an empty characteristic UUID, unlike writeTo, which names the target characteristic.
     */
    @Override
    public void write(PacketFrame2 frame, BleCharacteristicCallback callback) {
        writeInternal("", frame, callback);
    }

    @Override
    public void setHeartbeat(boolean enable) {
        heartbeatTask.setHeartbeatEnable(enable);
    }

    /**
     * Posting keeps failure handling on the handler thread, behind any work already queued there.
     */
    public final void postConnectFailure(final int status) {
        handler.post(() -> notifyConnectFailure(status));
    }

    @Override
    public void removeCallback(ConnectStateCallback callback) {
        connectStateCallbacks.remove(callback);
    }

    /**
     * Runs on the handler from connectDeviceInternal. It reports -3 when the device cannot be
     * resolved from the MAC and -4 when connectGatt returns null, and it connects with autoConnect
     * false over LE transport.
     */
    @SuppressLint("MissingPermission")
    public final void connectGatt() {
        if (bluetoothDevice == null) {
            bluetoothDevice = BluetoothAdapterProvider.getRemoteDevice(bleDevice.getDeviceMAC());
        }
        if (bluetoothDevice == null) {
            postConnectFailure(-3);
            Logger.warn(bleDevice.getDeviceName() + ", bluetoothDevice is null");
            return;
        }
        // Reset so that a failure on this attempt is not mistaken for a drop of an earlier link.
        lastGattStatus = -1;
        // Any earlier gatt is disconnected, closed and given 50 ms before a new one is opened. This
        // sleep also blocks the handler.
        if (bluetoothGatt != null) {
            BluetoothAdapterProvider.disconnectGatt(bluetoothGatt);
            BluetoothAdapterProvider.closeGatt(bluetoothGatt);
            bluetoothGatt = null;
            ThreadUtil.sleep(50);
        }
        bluetoothGatt = bluetoothDevice.connectGatt(context, false, bluetoothGattCallbackWrapper, BluetoothDevice.TRANSPORT_LE);
        if (bluetoothGatt != null) {
            // Remembers the address the gatt really points at, or "" when it has no device, for
            // the check in processRequest.
            gattDeviceMac = bluetoothGatt.getDevice() != null ? bluetoothGatt.getDevice().getAddress() : "";
            Logger.info("connectGatt %s gid=%d, cid=%d", gattDeviceMac, bluetoothGatt.hashCode(), hashCode());
        } else {
            postConnectFailure(-4);
        }
    }

    /**
     * Checks only the cached descriptor value without reading from the device; it returns false
     * when the characteristic or descriptor is missing and also when indication rather than
     * notification is enabled.
     */
    @Override
    public boolean isNotifyEnabled(String uuid) {
        BluetoothGattCharacteristic characteristic = kdsGattService.findCharacteristic(uuid);
        if (characteristic == null) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor == null) {
            return false;
        }
        if (Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, descriptor.getValue())) {
            Logger.info("enableNotify, characteristic=%s, already enable", uuid);
            return true;
        }
        return false;
    }

    /**
     * Reached only from processGattServices after the required characteristics were found. It
     * registers the session, marks the gatt connected, posts the connected state and starts the
     * heartbeat.
     */
    public final void onConnected(BluetoothGatt gatt) {
        Logger.info("连接成功 %s %s %d", deviceLabel(bleDevice), bleDevice.getDeviceSN(), bleVersion);
        BleSessionHelper.register(this);
        BluetoothAdapterProvider.markConnected(gatt, true);
        updateConnectedState(true);
        connectingBeginTime = 0;
        // A device exposing service ff00 switches the heartbeat to a new HeartbeatHandler before
        // the heartbeat starts.
        for (BluetoothGattService service : gatt.getServices()) {
            if (service.getUuid().toString().equals("0000ff00-0000-1000-8000-00805f9b34fb")) {
                heartbeatTask.setHeartbeatHandler(new HeartbeatHandler());
                break;
            }
        }
        heartbeatTask.start();
        // A device asking for notifications gets them turned on once its characteristics are
        // known, so the lock's answers reach the command callbacks.
        if (bleDevice.isAutoEnableNotify()) {
            setDefaultNotify(true, null);
        }
        // A device asking for the login with its ESN and password gets it next (queued after the
        // notifications), and the callbacks hear of its result.
        if (bleDevice.isAutoRequestAuth() && !bleDevice.getAuthKey().isEmptyParams()) {
            getAuthCommander().login(bleDevice.getAuthKey().getBleEsn(), bleDevice.getAuthKey().getBlePwd(), opened -> { });
        }
    }

    @Override
    public BaseApi getController() {
        return bleController;
    }

    /**
     * Posting hands the disconnect to the handler, so it runs after work already queued there.
     */
    public final void postDisconnect() {
        handler.post(this::disconnectNow);
    }

    @Override
    public KdsGattService getGattService() {
        return kdsGattService;
    }

    /**
     * Builds the "name&MAC" label used in logs, for example "Front" and "M" give "Front&M".
     */
    public final String deviceLabel(BleDevice dev) {
        return dev.getDeviceName() + "&" + dev.getDeviceMAC();
    }

    /**
     * currentMtu is reset at once on the caller's thread; the rest of the connect runs on the
     * handler.
     */
    @Override
    public void connect(BleDevice device, BleConnectCallback callback) {
        currentMtu = 0;
        handler.post(() -> this.connectDeviceInternal(device, callback));
    }

    /**
     * Gives 0 when there is no gatt; the value serves as the gid in logs and as the gattId stamped
     * on queued operations.
     */
    public final int gattHashCode(BluetoothGatt gatt) {
        return gatt != null ? gatt.hashCode() : 0;
    }

    @Override
    public BleDevice getDevice() {
        return bleDevice;
    }

    /**
     * Releases first and then tells the caller and every state callback, through the wrapper, that
     * the connect failed with the given status.
     */
    public final void notifyConnectFailure(int status) {
        release();
        if (callbackWrapper != null) {
            callbackWrapper.onConnectFail(this, status);
        }
    }

    /**
     * Ends the connect phase; the link is also released when the device is configured to release
     * on auth failure.
     */
    @Override
    public void onAuthFailed(BleConnection2 connectionX, int errorCode) {
        isConnecting.set(false);
        connectTimeoutTask.cancel();
        if (callbackWrapper != null) {
            callbackWrapper.onAuthFail(connectionX, errorCode);
        }
        if (bleDevice.isReleaseWhenAuthFail()) {
            Logger.warn("release when auth fail " + ErrorCodes2.getErrorName(errorCode));
            release();
        }
    }

    /**
     * Runs on the handler. A missing device or a different MAC is ignored silently; otherwise the
     * passed device's data is merged into bleDevice.
     */
    public final void connectDeviceInternal(BleDevice device, BleConnectCallback callback) {
        if (device == null || !Objects.equals(bleDevice.getDeviceMAC(), device.getDeviceMAC())) {
            Logger.warn("connectDevice, not same mac");
            return;
        }
        bleDevice.update(device);
        boolean isRetryCallback = callback instanceof RetryConnectCallback;
        if (!isRetryCallback) {
            callbackWrapper = new ConnectCallbackWrapper(callback);
            if (bleDevice.getConnectTimeout() > 0) {
                connectTimeoutTask.setTimeout(bleDevice.getConnectTimeout());
            }
        }
        // Stale-guard example: connectingBeginTime 10 000 and now 15 000 gives 5 000 ≥ 5 000, so
        // isConnecting is cleared and this attempt may proceed.
        if (connectingBeginTime > 0 && System.currentTimeMillis() - connectingBeginTime >= 5000) {
            isConnecting.set(false);
        }
        // Only one connect runs at a time. A second request while busy is dropped, and its
        // callback gets nothing, not even onStartConnect.
        if (!isConnecting.compareAndSet(false, true)) {
            Logger.warn("device busy, connecting to " + deviceLabel(bleDevice));
            return;
        }
        connectingBeginTime = System.currentTimeMillis();
        boolean localConnected = isConnected();
        Logger.info("%s param=%s,%s,%s key=%s, connectState=%s, cid=%d", bleDevice.getDeviceName(), Logger.mask(bleDevice.getAuthKey().getBleEsn()), Logger.mask(bleDevice.getAuthKey().getBlePwd()), String.valueOf(bleDevice.isAutoRequestAuth()), String.valueOf(bleDevice.getAuthKey().isValidAuth()), String.valueOf(localConnected), hashCode());
        Logger.logFormat("heartbeatEnable=%b, forceHeartbeat=%b", heartbeatTask.isHeartbeatEnable(), bleDevice.isForceKeepHeartbeat());
        clearPending();
        // The connect timer is scheduled after clearPending, because clearPending empties the
        // handler.
        connectTimeoutTask.schedule();
        if (!isRetryCallback) {
            // The retry budget is refilled only for caller-started connects. onStartConnect is also sent
            // only to them.
            retryConnectCount = 2;
            if (callback != null)
                callback.onStartConnect(this);
        }
        connectGatt();
        // Counting the attempt as activity keeps isActive() from reporting false right away on the
        // elapsed time.
        lastActiveTime = System.currentTimeMillis();
    }

    /**
     * Ends the connect phase: the connect timer is cancelled and the caller and state callbacks
     * hear of the success through the wrapper.
     */
    @Override
    public void onAuthSucceeded(BleConnection2 connectionX) {
        isConnecting.set(false);
        connectTimeoutTask.cancel();
        if (callbackWrapper != null) {
            callbackWrapper.onAuthSuccess(connectionX);
        }
    }

    /**
     * Clearing the auth key makes isAuthed false. Listeners are told of the lost link before
     * release, and the session and controllers for this device are then unregistered.
     */
    public final void disconnectNow() {
        isConnecting.set(false);
        bleDevice.getAuthKey().setBleAuthKey(null);
        notifyConnectState(false);
        if (callbackWrapper != null) {
            callbackWrapper.onDisconnect(this);
        }
        discoverTimeoutTask.cancel();
        BleManager.getInstance().setBleDevice(null);
        release();
        BleSessionHelper.unregister(bleDevice);
        ControllerRegistry.removeControllers(bleDevice);
    }

    /**
     * Same check as isNotifyEnabled, but against ENABLE_INDICATION_VALUE.
     */
    @Override
    public boolean isIndicateEnabled(String uuid) {
        BluetoothGattCharacteristic characteristic = kdsGattService.findCharacteristic(uuid);
        if (characteristic == null) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor == null) {
            return false;
        }
        if (Arrays.equals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, descriptor.getValue())) {
            Logger.info("enableIndicateNotify, characteristic=%s, already enable", uuid);
            return true;
        }
        return false;
    }

    /**
     * Only message 10001 is handled: it reports action 1 to the queue with status 0 and no value,
     * using the message's String obj as the UUID or "" otherwise. Other messages return false.
     */
    public final boolean handleMessage(Message msg) {
        int what = msg.what;
        if (10001 == what) {
            Object o = msg.obj;
            String uuid = o instanceof String ? (String) o : "";
            requestQueueHandler.onResult(uuid, 0, 1, null, heartbeatTask.getHandlerInterval());
            Logger.warn("notify_read_complete");
            return true;
        }
        return false;
    }

    /**
     * Posted by release, so it runs on the handler. It disconnects and closes the gatt, cancels
     * all queued operations and clears the pending state.
     */
    public final void releaseGatt() {
        isActive = false;
        isConnecting.set(false);
        int gattId = gattHashCode(bluetoothGatt);
        if (bluetoothGatt != null) {
            try {
                BluetoothAdapterProvider.disconnectGatt(bluetoothGatt);
                BluetoothAdapterProvider.closeGatt(bluetoothGatt);
                bluetoothGatt = null;
            } catch (Exception e) {
                Logger.warn("release error: " + e.getMessage());
            }
        }
        requestQueueHandler.cancelAll();
        clearPending();
        Logger.info("release %s, gid=%d, cid=%d, thread=%s", deviceLabel(bleDevice), gattId, hashCode(), Thread.currentThread().getName());
    }

    /**
     * Only a true state reaches onConnectSuccess; both states go to the controllers and to any of
     * the reader, writer and notify handler that implement ConnectStateCallback.
     */
    public final void notifyConnectState(boolean isConnected) {
        isConnecting.set(false);
        if (isConnected && callbackWrapper != null) {
            BleManager.getInstance().setBleDevice(bleDevice);
            callbackWrapper.onConnectSuccess(this);
        }
        if (bleWifiController != null) {
            bleWifiController.setNotifyEnabled(isConnected);
        }
        if (bleThingsModelController != null) {
            bleThingsModelController.setNotifyEnabled(isConnected);
        }
        if (bleController != null) {
            bleController.setNotifyEnabled(isConnected);
        }
        if (bleReadController != null) {
            bleReadController.setNotifyEnabled(isConnected);
        }
        if (bleReader instanceof ConnectStateCallback) {
            ((ConnectStateCallback) bleReader).onConnectionChanged(bleDevice, isConnected, 0);
        }
        if (bleWriter instanceof ConnectStateCallback) {
            ((ConnectStateCallback) bleWriter).onConnectionChanged(bleDevice, isConnected, 0);
        }
        if (bleNotify instanceof ConnectStateCallback) {
            ((ConnectStateCallback) bleNotify).onConnectionChanged(bleDevice, isConnected, 0);
        }
    }

    /**
     * The BLE version is detected and stored on the device before the services are processed. If
     * processServices returns false, nothing further is reported here; missing required
     * characteristics report -5.
     */
    public final void processGattServices(List<BluetoothGattService> bluetoothGattServices, BluetoothGatt gatt, int status) {
        this.bleVersion = kdsGattService.detectBleVersion(bluetoothGattServices, gatt);
        bleDevice.setBleVersion(bleVersion);
        Logger.debug(bleDevice.getDeviceSN() + " bleVersion=" + bleVersion);
        if (!kdsGattService.processServices(bluetoothGattServices, gatt, status)) {
            Logger.debug("processGattService false");
            return;
        }
        if (callbackWrapper != null) {
            callbackWrapper.onServicesDiscovered(this, bluetoothGattServices);
        }
        if (kdsGattService.hasRequiredCharacteristics()) {
            onConnected(gatt);
        } else {
            postConnectFailure(-5);
            Logger.warn("Write or Read CHARACTERISTIC_NOT_FOUND");
        }
    }

    /**
     * Empties both operation queues, stops the heartbeat, drops cached characteristics and removes
     * all posted handler tasks.
     */
    public final void clearPending() {
        requestQueueHandler.clearQueue();
        bleWriter.getQueue().clear();
        heartbeatTask.stop();
        this.kdsGattService.getCharacteristicCache().clear();
        handler.clearAll();
    }

    /**
     * A report of false is ignored while isConnected() still holds; otherwise the state change is
     * posted to the handler.
     */
    public final void updateConnectedState(boolean isConnected) {
        if (!isConnected && isConnected()) {
            Logger.warn("updateConnectedState false, but is connected");
            return;
        }
        handler.post(() -> {
            notifyConnectState(isConnected);
        });
    }

    @Override
    public void registerNotify(BleResponseHandler handler) {
        bleNotify.setNotifyCallback(handler);
    }

    @Override
    public void removeNotifyCallback(TimeoutCommand command) {
        bleNotify.removeCallback(command);
    }

    /**
     * Commands added here are matched by bleNotify against incoming notifications.
     */
    @Override
    public void addCommandCallback(TimeoutCommand timeoutCommand) {
        bleNotify.addCallback(timeoutCommand);
    }

    /**
     * Queued, so the read runs after earlier GATT operations; processRequest sends it to
     * bleReader.
     */
    @Override
    public void readCharacteristic(String characteristicUuid, ConnectCallback connectCallback) {
        requestQueueHandler.enqueue(GattOperation.newConnect(characteristicUuid, connectCallback));
    }

    @Override
    public void setHeartbeatInterval(int interval) {
        heartbeatTask.setInterval(interval);
    }

    @Override
    public boolean isAuthed() {
        return bleDevice.getAuthKey().isValidAuth();
    }

    /**
     * Silence for more than 300 000 ms overrides the flag; for example, with lastActiveTime still
     * 0 this returns false.
     */
    @Override
    public boolean isActive() {
        if ((System.currentTimeMillis() - lastActiveTime) > LOST_ACTIVE_TIMEOUT) {
            return false;
        }
        return this.isActive;
    }

    /**
     * Needs an open gatt, an available device and the required characteristics, so it is false
     * during discovery.
     */
    @Override
    public boolean isConnected() {
        return bluetoothGatt != null && BluetoothAdapterProvider.isDeviceAvailable(bluetoothDevice) && kdsGattService.hasRequiredCharacteristics();
    }

    @Override
    public boolean isConnecting() {
        return isConnecting.get();
    }

    /**
     * With autoEnable, it completes without queueing when either notification or indication is
     * already on.
     */
    @Override
    public void setNotify(String uuid, boolean autoEnable, NotifyCallback notifyCallback) {
        if (autoEnable) {
            if (!isNotifyEnabled(uuid) && !isIndicateEnabled(uuid)) {
                GattOperation operation = GattOperation.newDisableNotify(uuid, true, notifyCallback);
                requestQueueHandler.enqueue(operation);
            } else {
                if (notifyCallback != null) {
                    notifyCallback.onNotifyResult(true, 0, uuid, uuid);
                }
            }
        } else {
            GattOperation operation = GattOperation.newDisableNotify(uuid, false, notifyCallback);
            requestQueueHandler.enqueue(operation);
        }
    }

    /**
     * Null and duplicate callbacks are ignored, so each callback is told of each event at most
     * once.
     */
    @Override
    public void addConnectStateCallback(ConnectStateCallback rawCallback) {
        if (rawCallback == null || connectStateCallbacks.contains(rawCallback)) {
            return;
        }
        this.connectStateCallbacks.add(rawCallback);
    }

    @Override
    public BleReadController getReadController() {
        return bleReadController;
    }

    @Override
    public CyclingCounter getTsn() {
        return this.TSN;
    }

    @Override
    public int getBleVersion() {
        return bleVersion;
    }

    @Override
    public BleWifiController getWifiController() {
        return bleWifiController;
    }

    /**
     * currentMtu is reset on the caller's thread, pending handler work is dropped, and the GATT
     * teardown is then posted.
     */
    @Override
    public void release() {
        currentMtu = 0;
        handler.clearAll();
        handler.post(this::releaseGatt);
    }

    @Override
    public void setPushCallback(BleServiceHandler serviceCallback) {
        bleNotify.setOtaCallback(serviceCallback);
    }

    /**
     * With autoEnable, it completes without queueing only when indication is already on.
     */
    @Override
    public void setIndicate(String uuid, boolean autoEnable, NotifyCallback notifyCallback) {
        if (autoEnable) {
            if (!isIndicateEnabled(uuid)) {
                GattOperation operation = GattOperation.newEnableNotify(uuid, true, notifyCallback);
                requestQueueHandler.enqueue(operation);
            } else {
                if (notifyCallback != null) {
                    notifyCallback.onNotifyResult(true, 0, uuid, uuid);
                }
            }
        } else {
            GattOperation operation = GattOperation.newEnableNotify(uuid, false, notifyCallback);
            requestQueueHandler.enqueue(operation);
        }
    }

    @Override
    public BaseApi getThingsModelController() {
        return bleThingsModelController;
    }

    /**
     * Applies the same setting to three fixed characteristics, each queued separately; the one
     * callback may therefore be called up to three times.
     */
    @Override
    @Deprecated
    public void setDefaultNotify(boolean autoEnable, NotifyCallback notifyCallback) {
        setNotifyIfNeeded("0000ffe4-0000-1000-8000-00805f9b34fb", autoEnable, notifyCallback);
        setNotifyIfNeeded("0000ffc6-0000-1000-8000-00805f9b34fb", autoEnable, notifyCallback);
        setNotifyIfNeeded("0000ff02-0000-1000-8000-00805f9b34fb", autoEnable, notifyCallback);
    }

    @Override
    public BleHandler getHandlerOverride() {
        return handler;
    }

    @Override
    public void writeTo(String characteristicUuid, byte[] rawData, BleCharacteristicCallback bleCharacteristicCallback) {
        writeInternal(characteristicUuid, new PacketFrame2(rawData), bleCharacteristicCallback);
    }

    /**
     * Writes go to bleWriter's queue rather than to requestQueueHandler.
     */
    @Override
    public void writeInternal(String realServiceUuid, PacketFrame2 pf, BleCharacteristicCallback callback) {
        bleWriter.enqueue(GattOperation.newWrite(realServiceUuid, pf, callback));
    }

    /**
     * Forwards each event to the caller's callback when it is set. Connect, disconnect and failure
     * also reach every state callback through onConnectionChanged, and auth results through
     * onConnectStates.
     */
    public final class ConnectCallbackWrapper implements BleConnectCallback {
        public BleConnectCallback callback;

        public ConnectCallbackWrapper(BleConnectCallback rawCallback) {
            this.callback = rawCallback;
        }

        @Override
        public void onConnectFail(BleConnection2 connectionX, int errorCode) {
            if (callback != null) {
                callback.onConnectFail(connectionX, errorCode);
            }
            notifyConnectionChanged(false, errorCode);
        }

        @Override
        public void onConnectSuccess(BleConnection2 connectionX) {
            if (callback != null) {
                callback.onConnectSuccess(connectionX);
            }
            notifyConnectionChanged(true, 0);
        }

        @Override
        public void onAuthFail(BleConnection2 connectionX, int errorCode) {
            if (callback != null) {
                callback.onAuthFail(connectionX, errorCode);
            }
            notifyConnectStates(false, errorCode);
        }

        @Override
        public void onAuthSuccess(BleConnection2 connectionX) {
            if (callback != null) {
                callback.onAuthSuccess(connectionX);
            }
            notifyConnectStates(true, 0);
        }

        public final void notifyConnectStates(boolean isSuccess, int status) {
            for (ConnectStateCallback cb : connectStateCallbacks) {
                if (cb != null) {
                    cb.onConnectStates(bleDevice, isSuccess, status);
                }
            }
        }

        public final void notifyConnectionChanged(boolean isConnected, int status) {
            for (ConnectStateCallback cb : connectStateCallbacks) {
                if (cb != null) {
                    cb.onConnectionChanged(bleDevice, isConnected, status);
                }
            }
        }

        @Override
        public void onNotifyChanged(boolean success, int status, String realServiceUuid, String hexValue) {
            if (callback != null) {
                callback.onNotifyChanged(success, status, realServiceUuid, hexValue);
            }
        }

        @Override
        public void onServicesDiscovered(BleConnection2 connectionX, List<BluetoothGattService> list) {
            if (callback != null) {
                callback.onServicesDiscovered(connectionX, list);
            }
        }

        @Override
        public void onStartConnect(BleConnection2 connectionX) {
            if (callback != null) {
                callback.onStartConnect(connectionX);
            }
        }

        @Override
        public void onDisconnect(BleConnection2 connectionX) {
            if (callback != null) {
                callback.onDisconnect(connectionX);
            }
            notifyConnectionChanged(false, 0);
        }
    }

    /**
     * Carries out queued GattOperation items against the current gatt and fills the connector's
     * single pending-callback fields before each asynchronous request.
     */
    public final class GattRequestQueue extends RequestQueueBase {
        public GattRequestQueue(BleDevice device) {
            super(device);
        }

        /**
         * Each item is stamped with the current gatt's hash. When the link is not connected, both
         * queues are cleared and postDisconnect is posted, which posts disconnectNow in turn.
         */
        @Override
        public void processRequest(@NonNull GattOperation item) throws SecurityException {
            try {
                item.gattId = gattHashCode(bluetoothGatt);
                if (!isConnected()) {
                    bleWriter.getQueue().clear();
                    requestQueueHandler.clearQueue();
                    Logger.warn(deviceLabel(bleDevice) + ", disconnectedState, action=" + ActionNames.getName(item.action));
                    handler.post(BleConnectorImpl.this::postDisconnect);
                    return;
                }
                String deviceMac = bleDevice.getDeviceMAC();
                if (bluetoothGatt != null && !Objects.equals(gattDeviceMac, deviceMac)) {
                    Logger.warn(deviceLabel(bleDevice) + ", different mac:" + deviceMac + "=" + gattDeviceMac);
                }
                switch (item.action) {
                    case 1:// 读
                        // Reads go through bleReader; without a gatt, the read callback gets -4 on
                        // the handler.
                        ConnectCallback readCallback = (ConnectCallback) item.callback;
                        if (bluetoothGatt != null) {
                            bleReader.readCharacteristic(bluetoothGatt, item.uuid, readCallback);
                        } else {
                            handler.post(() -> failCallback(readCallback));
                        }
                        break;
                    case 2: // 写
                        // Without a gatt, the write callback gets status -4 directly.
                        if (bluetoothGatt != null) {
                            bleWriter.writeOperation(item, bluetoothGatt);
                        } else {
                            BleCharacteristicCallback cb = (BleCharacteristicCallback) item.callback;
                            if (cb != null) {
                                cb.onStatusChanged(-4);
                            }
                        }
                        break;
                    case 3:
                    case 6:
                    case 7:
                        // Actions 3, 6 and 7 set notification or indication; the callback is
                        // stored first so descriptorWritten can reach it. A missing gatt reports
                        // -4 to that callback.
                        enableNotifyCallBack = (NotifyCallback) item.callback;
                        boolean enable = (boolean) item.param;
                        String uuid = item.uuid;
                        BluetoothGattCharacteristic characteristic = kdsGattService.findCharacteristic(uuid);
                        if (bluetoothGatt != null) {
                            if (characteristic != null) {
                                BluetoothAdapterProvider.applyNotification(item.action, bluetoothGatt, characteristic, enable);
                            } else {
                                // A lock without this characteristic: the request ends at once
                                // so the queue moves on.
                                handler.post(() -> notifyEnableFailed(uuid));
                                onResult(uuid, -5, item.action, null, heartbeatTask.getHandlerInterval());
                            }
                        } else {
                            handler.post(() -> notifyEnableFailed(uuid));
                        }
                        break;
                    case 4:
                        // A false return from requestMtu reports (0, -2) to the MTU callback; a
                        // missing gatt reports (0, -4).
                        int mtu = (int) item.param;
                        mtuChangedCallback = (MtuCallback) item.callback;
                        if (bluetoothGatt != null) {
                            boolean success = bluetoothGatt.requestMtu(mtu);
                            if (!success) {
                                handler.post(this::notifyMtuFailed);
                            }
                        } else {
                            handler.post(this::notifyMtuError);
                        }
                        break;
                    case 5:
                        // RSSI follows the MTU pattern: a false return from readRemoteRssi reports
                        // (0, -2), a missing gatt (0, -4).
                        readRssiCallback = (RssiCallback) item.callback;
                        if (bluetoothGatt != null) {
                            boolean success = bluetoothGatt.readRemoteRssi();
                            if (!success) {
                                handler.post(this::notifyRssiFailed);
                            }
                        } else {
                            handler.post(this::notifyRssiError);
                        }
                        break;
                    default:
                        break;
                }
            } catch (SecurityException se) {
                // A SecurityException releases the link and posts a retry at the front of the
                // handler queue.
                release();
                handler.postAtFront(this::retryOnSecurity);
            }
        }

        /**
         * Reports -4 to the read callback when one was given.
         */
        public static void failCallback(ConnectCallback cb) {
            if (cb != null) {
                cb.onFailure(-4);
            }
        }

        /**
         * The result carries status -4 and a null value.
         */
        public final void notifyEnableFailed(String serviceUuid) {
            if (enableNotifyCallBack != null) {
                enableNotifyCallBack.onNotifyResult(false, -4, serviceUuid, null);
            }
        }

        public final void notifyMtuFailed() {
            if (mtuChangedCallback != null) {
                mtuChangedCallback.onMtuResult(0, -2);
            }
        }

        public final void notifyMtuError() {
            if (mtuChangedCallback != null) {
                mtuChangedCallback.onMtuResult(0, -4);
            }
        }

        public final void notifyRssiFailed() {
            if (readRssiCallback != null) {
                readRssiCallback.onRssiResult(0, -2);
            }
        }

        public final void notifyRssiError() {
            if (readRssiCallback != null) {
                readRssiCallback.onRssiResult(0, -4);
            }
        }

        /**
         * Waits 1 s on the handler thread and then starts a retry connect, which keeps the
         * caller's callbackWrapper.
         */
        public final void retryOnSecurity() {
            Logger.warn("retry when SecurityException");
            ThreadUtil.sleep(1000);
            connect(bleDevice, new RetryConnectCallback());
        }
    }
}
