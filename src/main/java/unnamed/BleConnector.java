/*
 * Drives one BLE GATT connection for the device whose MAC is held in deviceInfo. connect, release
 * and scheduleDisconnect only post work through handler; connectInternal checks the MAC and the
 * connecting flag, clears state, starts the connect timer and calls connectGatt, and the platform
 * callbacks then arrive in gattCallback. A connected state starts service discovery, after which
 * onServicesDiscovered and onConnected mark the device connected and start the heartbeat. Error
 * states either retry or end in notifyFailure, which releases the gatt and reports a negative
 * local code or the platform status. Reads, notify changes and MTU requests are queued in
 * requestQueue and writes go through writeHandler; RequestDispatcher.execute runs each task
 * against the shared gatt, and gattCallback completes it through requestQueue.onResponse using
 * action codes 1 to 4.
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
import android.os.Build;
import android.os.Message;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 蓝牙连接
 */
@SuppressLint("MissingPermission")
public class BleConnector implements ClientConnection {
    public final BleDevice deviceInfo;
    /**
     * Set by connectGatt and nulled by releaseGatt or by connectGatt before it reopens;
     * isConnected and every queued task test it first.
     */
    public volatile BluetoothGatt gatt;
    /**
     * Resolved from the MAC on demand in connectGatt, and resolved again before each retry so the
     * retry does not reuse the failed device object.
     */
    public volatile BluetoothDevice bluetoothDevice;
    public final Context context;
    public final BluetoothGattHelper characteristicFinder;
    public final GattCallback notifyHandler;
    public final WriteHandler writeHandler;
    public final RequestHandler requestHandler;
    public final HeartbeatTask heartbeat;
    public final Decoder secondaryHandler;
    public final DeviceDataObserver tertiaryHandler;
    public final Reader2 primaryHandler;
    public final RequestQueue requestQueue;
    /**
     * Because this is a copy-on-write list, the notify loops in ConnectCallbackWrapper can iterate
     * it while listeners are added or removed. addListener skips nulls and duplicates.
     */
    public final CopyOnWriteArrayList<DeviceConnectionListener> listeners;
    /**
     * Replaced on each connect that passes a real listener; internal retries pass
     * NoOpAnalyticsListener, so the wrapper from the original call stays in place across retries.
     */
    public ConnectCallbackWrapper connectListener;
    public volatile boolean dataReceived;//是否设备有回调
    public volatile long lastDataTime;//最后一次数据回调

    /**
     * compareAndSet in connectInternal makes this a busy gate. Release, disconnect, both auth
     * results and connected-state updates clear it, and connectInternal also clears it once a
     * previous attempt is at least 5000 ms old.
     */
    public final AtomicBoolean connecting = new AtomicBoolean(false);//连接中
    /**
     * Number of retries left for statuses 133, 62 and 19. Each call to connect with a real
     * listener resets it to 2.
     */
    public int retryCount = 2;
    public final ThreadHandler handler = new ThreadHandler("BleConnectorHandler");
    /**
     * Default 15000 ms limit for the whole connect. Any connection-state callback or auth result
     * cancels it. When it fires while still not connected, it stops the discovery timer and fails
     * with -7.
     */
    public final Timer connectTimeoutTimer = new Timer(handler, 15000) {
        @Override
        public void onTimeout() {
            boolean connected = isConnected();
            BleLog.error("connectTimeout connected=" + connected);
            if (connected) return;
            //超时回调
            discoverTimeoutTimer.cancel();
            notifyFailure(-7);
        }
    };
    /**
     * Started right after discoverServices and cancelled when discovery reports back or an error
     * status arrives; it also fails with -7 only when still not connected.
     */
    public final Timer discoverTimeoutTimer = new Timer(handler, 10000) {
        @Override
        public void onTimeout() {
            BleLog.error("discoverTimeout");
            if (!isConnected()) {
                notifyFailure(-7);
            }
        }
    };
    /**
     * Reset to -1 in connectGatt and updated on every state callback. It lets an error-status
     * disconnect that follows a successful state be treated as an ordinary drop rather than a
     * connect failure.
     */
    public int lastStatus = -1; //最后一次连接状态
    /**
     * Address of the device behind the current gatt, or an empty string when the gatt has no
     * device. execute only logs when it differs from the MAC.
     */
    public String gattAddress;
    /**
     * Zeroed in onConnected, so the 5000 ms stale-flag check in connectInternal skips connections
     * that already succeeded.
     */
    public long connectStartTime; // 连接开始时间
    /**
     * Returned by the discovery helper; it stays 0 until services are discovered for the first
     * time.
     */
    public int bleVersion;
    /**
     * The three callbacks below are stored by RequestDispatcher.execute when the matching task
     * runs, and the gatt callbacks report back to them. mtuCallback is cleared after one delivery.
     */
    public RssiCallback rssiCallback; //RSSI回调
    public SizeChangeListener2 mtuCallback; //MTU回调
    public UpdateCallback notifyCallback;//通知设置回调
    /**
     * Each platform callback that answers a queued request calls requestQueue.onResponse with an
     * action code: 1 for a read, 2 for a write, 3 for a descriptor write and 4 for an MTU change.
     * These match the task.action cases in execute. Data callbacks also set dataReceived and
     * lastDataTime.
     */
    public final GattEventDispatcher gattCallback = new GattEventDispatcher(handler, new GattEventDispatcher.GattEventCallback() {
        @Override
        public int getInterval() {
            return heartbeat.getInterval();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Discovery counts as a success only when the status is GATT_SUCCESS and at least one
            // service is present; a failed status or an empty list ends in failure -6.
            discoverTimeoutTimer.cancel();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> gattServices = gatt.getServices();
                BleLog.info("discovered services, size=" + gattServices.size());
                if (gattServices.size() > 0) {
                    BleConnector.this.onServicesDiscovered(gattServices, gatt, status);
                    return;
                }
            }
            notifyFailure(-6);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Any state callback, whether success or error, ends the connect timeout.
            connectTimeoutTimer.cancel();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                lastStatus = status;
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    dataReceived = true;//识别有效连接
                    // The discovery timer starts after the request is issued, so a discovery that
                    // never answers fails after 10000 ms.
                    gatt.discoverServices();
                    discoverTimeoutTimer.start();
                    //保存连接状态
                    deviceInfo.setConnected(true);
                    GattRegistry.getInstance().setDevice(deviceInfo);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A clean disconnect leads to a full teardown through disconnectInternal
                    // rather than through the failure path.
                    scheduleDisconnect();

                }
            } else {
                discoverTimeoutTimer.cancel();
                //遇到133 重试
                if ((status == 133 || status == 62 || status == 19) && retryCount > 0) {
                    retryCount -= 1;
                    // The gid is read before release so the log names the gatt that failed.
                    int gid = gattId(BleConnector.this.gatt);
                    // release clears all handler callbacks, so the retry must be posted after it;
                    // posting it first would remove the retry.
                    release();
                    BleConnector.this.bluetoothDevice = GattUtils.remoteDevice(deviceInfo.getMac());
                    //延迟操作
                    handler.post2(() -> {
                        BleLog.error("retry when status 133,62 or 19, gid=" + gid);
                        SleepUtils.sleep(1000);
                        BleConnector.this.connect(deviceInfo, new NoOpAnalyticsListener());
                    });
                    return;
                }
                // An error disconnect after a successful state is reported as a drop, and any
                // other error status is passed unchanged to notifyFailure.
                if (lastStatus == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_DISCONNECTED) {
                    scheduleDisconnect();
                } else {
                    //异常失败后断开
                    notifyFailure(status);
                }
                // Updated only after the decision above, so the check uses the status from the
                // previous callback.
                lastStatus = status;
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String uuid, byte[] value) {
            long start = System.currentTimeMillis();
            // Completes the pending read (code 1) before the result is handed on; a completion
            // slower than 100 ms is logged.
            requestQueue.onResponse(BluetoothGatt.GATT_SUCCESS, 1, value, heartbeat.getInterval());
            long dur = System.currentTimeMillis() - start;
            if (dur > 100) BleLog.error("requestComplete cost=" + dur);

            requestHandler.onReadComplete(gatt, characteristic, uuid, value);
            //数据回调，用于连接状态识别
            dataReceived = true;
            lastDataTime = System.currentTimeMillis();
            // Any read, write or notification refreshes the activity timestamps that the heartbeat
            // and connection checks use.
            heartbeat.setFrameTime(System.currentTimeMillis());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                          String uuid, byte[] value, int status) {
            // Writes pass the platform status through, so a failed write still completes its
            // queued request.
            requestQueue.onResponse(status, 2, value, heartbeat.getInterval());
            notifyHandler.onWriteComplete(gatt, characteristic, value, status);
            dataReceived = true;
            lastDataTime = System.currentTimeMillis();
            heartbeat.setFrameTime(System.currentTimeMillis());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                            String uuid, byte[] value, int timeout) {
            // Notifications are unsolicited, so they complete no queued request. They go to
            // writeHandler and update the render time instead of the frame time.
            writeHandler.onNotifyResult(gatt, characteristic, value, timeout);
            //数据回调，用于连接状态识别
            dataReceived = true;
            heartbeat.setRenderTime(System.currentTimeMillis());
            lastDataTime = System.currentTimeMillis();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                      String uuid, byte[] value, int status) {
            // Completes the notify-change request (code 3), then reports the result with the value
            // as hex to the decoder, the reader, the connect wrapper's log and the stored
            // notifyCallback.
            requestQueue.onResponse(status, 3, value, heartbeat.getInterval());
            if (primaryHandler != null)
                primaryHandler.onDescriptorResult(descriptor, uuid, status);
            if (secondaryHandler != null)
                secondaryHandler.onDescriptorResult(descriptor, uuid, status);
            String hex = ByteUtils2.bytesToHex(value);
            if (connectListener != null)
                connectListener.onLog(status == BluetoothGatt.GATT_SUCCESS, status, uuid, hex);
            if (notifyCallback != null)
                notifyCallback.onUpdate(status == BluetoothGatt.GATT_SUCCESS, status, uuid, hex);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BleLog.info("enableNotify success, characteristic=" + BleUtils.describeCharacteristic(uuid));
            } else {
                BleLog.error("enableNotify fail, characteristic " +
                        BleUtils.describeCharacteristic(uuid) + " status=" + status);
            }
        }

        @Override
        public void onRssiRead(BluetoothGatt gatt, int status, int rssi) {
            if (rssiCallback != null)
                rssiCallback.onRssiChanged(status, rssi);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int status, int mtu) {
            // The MTU value itself is passed in the first argument, where the other callbacks pass
            // the status, and the status travels as a one-byte payload.
            requestQueue.onResponse(mtu, 4, new byte[]{(byte) status},
                    heartbeat.getInterval());
            if (mtuCallback != null) {
                mtuCallback.onSizeChanged(status, mtu);
                // Cleared after the first delivery so that a later MTU change does not reach an
                // old request's callback.
                mtuCallback = null;
            }
        }

        @Override
        public void applyToGatt(BluetoothGatt gatt) {
            GattCallbackSupport.applyToGatt(this, gatt);
        }
    });

    /**
     * The order of construction matters: requestQueue must exist before writeHandler, which takes
     * it, and requestHandler is then given writeHandler. The cache must hold an entry for the MAC,
     * because holder is used without a null check; each handler it supplies may be null and is
     * attached only when present.
     */
    public BleConnector(Context context, BleDevice sessionInfo) {
        this.deviceInfo = sessionInfo;
        this.context = context;
        this.listeners = new CopyOnWriteArrayList<>();
        this.characteristicFinder = new BleDeviceDetector(this);
        this.notifyHandler = new BleReadManager(this);
        this.requestQueue = new RequestDispatcher(sessionInfo);
        this.writeHandler = new BleCommandDispatcher(this, requestQueue);
        this.requestHandler = new NotifyDispatcher(this);
        this.requestHandler.setConnection(writeHandler);
        this.heartbeat = new HeartbeatTask(this);
        //根据设备获取回调对象
        ComponentHolder holder = ConnectionCache.getByKey(sessionInfo.getMac());
        this.heartbeat.setListener(holder.getListener());
        this.secondaryHandler = holder.getReader();
        this.tertiaryHandler = holder.getWriter();
        this.primaryHandler = holder.getDecoder();
        if (secondaryHandler != null) this.secondaryHandler.attach(this);
        if (tertiaryHandler != null) this.tertiaryHandler.attach(this);
        if (primaryHandler != null) this.primaryHandler.attach(this);
        //处理消息回调
        handler.setCallback(this::handleMessage);
        BleLog.infoFormat("device=%s, %d", describeDevice(sessionInfo), hashCode());
    }

    /**
     * Runs on handler. The gatt is released before the listener hears onDrop, so a listener that
     * reconnects starts from a closed gatt.
     */
    private void notifyDisconnect(int status) {
        release();//断开
        if (connectListener != null)
            connectListener.onDrop(this, status);
    }

    private void connectInternal(BleDevice bean, AnalyticsListener listener) {
        //需要相同的地址
        if (bean == null || !Objects.equals(deviceInfo.getMac(), bean.getMac())) {
            BleLog.error("connectDevice, not same mac");
            return;
        }
        this.deviceInfo.setDevice(bean);
        // NoOpAnalyticsListener marks an internal retry. Such a call skips replacing the listener,
        // scheduling the device timeout, resetting retries and onCreated.
        boolean empty = listener instanceof NoOpAnalyticsListener;
        if (!empty) {
            this.connectListener = new ConnectCallbackWrapper(listener);
            if (deviceInfo.getTimeout() > 0) { //默认使用15秒
                connectTimeoutTimer.schedule(deviceInfo.getTimeout());
            }
        }
        // Clears a stuck busy flag. For example, if an attempt started at t and this call comes at
        // t+6000, 6000 is at least 5000, so the flag is cleared and the CAS below can succeed.
        if (connectStartTime > 0 && System.currentTimeMillis() - connectStartTime >= 5000) {
            this.connecting.set(false);
        }
        // Only one attempt at a time; while the flag is set, later calls are logged and dropped.
        if (!connecting.compareAndSet(false, true)) { //连接中
            BleLog.error("device busy, connecting to " + describeDevice(deviceInfo));
            return;
        }
        this.connectStartTime = System.currentTimeMillis();
        boolean connected = isConnected();
        // Parameters are masked and the key is shown only as "***" or an empty string.
        BleLog.errorFormat("%s param=%s,%s,%s key=%s, connectState=%s, cid=%d",
                deviceInfo.getName(), BleLog.maskString(deviceInfo.getParams().getA()), BleLog.maskString(deviceInfo.getParams().getB()),
                String.valueOf(deviceInfo.getProductId()),
                String.valueOf(deviceInfo.getParams().getKey()).isEmpty() ? "" : "***",
                String.valueOf(connected), hashCode());
        BleLog.infoFormat("heartbeatEnable=%b, forceHeartbeat=%b", heartbeat.isRunning(), deviceInfo.isForceHeartbeat());
        // Clears queued requests, pending writes, characteristics and handler callbacks before the
        // timer starts, so the new attempt does not inherit work from the old one.
        this.clearState();
        this.connectTimeoutTimer.start();
        if (!empty) {
            this.retryCount = 2;
            if (listener != null) listener.onCreated(this);//监听创建
        }
        this.connectGatt();
        long stamp = System.currentTimeMillis();
    }

    /**
     * Full teardown: connected state false, listeners told through onStart, registries cleared,
     * gatt released, and this device removed from the recent list and the component cache.
     */
    private void disconnectInternal() {
        //清除状态
        connecting.set(false);
        deviceInfo.getParams().setDevice(null);
        // updateConnectedState ignores false while isConnected still holds; since release is only
        // posted after this call, the gatt may still be set when the check runs.
        updateConnectedState(false);
        if (connectListener != null) connectListener.onStart(this);
        discoverTimeoutTimer.cancel();
        GattRegistry.getInstance().setDevice(null);
        release();
        ConnectionRegistry.removeRecent(deviceInfo);
        ConnectionCache.remove(deviceInfo);//清除对象
    }

    /** 处理消息 */
    private boolean handleMessage(Message msg) {
        // 10001 completes the current request with code 1, the same as a read callback, but with
        // no payload. Other messages return false.
        if (10001 == msg.what) {
            requestQueue.onResponse(BluetoothGatt.GATT_SUCCESS, 1, null,
                    heartbeat.getInterval());
            BleLog.error("notify_read_complete");
            return true;
        }
        return false;
    }

    /** 释放资源 */
    private void releaseGatt() {
        // Each step is tried once; an exception from disconnect or close is only logged, and the
        // queue and state are cleared either way.
        connecting.set(false);
        int gid = gattId(gatt);
        if (this.gatt != null) {
            try {
                GattUtils.disconnect(gatt);
                GattUtils.close(gatt);
                // gatt is nulled only when both disconnect and close return without an exception.
                gatt = null;
            } catch (Exception e) {
                BleLog.error("release error: " + e.getMessage());
            }
        }
        //清除任务, 不处理未执行
        requestQueue.cancelCurrent();
        clearState();
        BleLog.errorFormat("release %s, gid=%d, cid=%d, thread=%s",
                describeDevice(deviceInfo), gid, hashCode(), Thread.currentThread().getName());
    }

    /**
     * 更新连接状态
     * @param status 更新状态
     */
    private void updateConnectedStateInternal(boolean status) {
        connecting.set(false);
        // Only a true status with a listener registers the device and fires onEnd. The three
        // attached handlers hear both values, and the other handlers hear them only if they
        // implement DeviceConnectionListener.
        if (status && connectListener != null) {
            GattRegistry.getInstance().setDevice(deviceInfo);
            //连接成功
            connectListener.onEnd(this);
        }
        if (primaryHandler != null) primaryHandler.onUpdateConnected(status);
        if (secondaryHandler != null) secondaryHandler.onUpdateConnected(status);
        if (tertiaryHandler != null) tertiaryHandler.onUpdateConnected(status);
        //状态回调
        if (notifyHandler instanceof DeviceConnectionListener)
            ((DeviceConnectionListener) notifyHandler).onConnectionChanged(deviceInfo, status);
        if (writeHandler instanceof DeviceConnectionListener)
            ((DeviceConnectionListener) writeHandler).onConnectionChanged(deviceInfo, status);
        if (requestHandler instanceof DeviceConnectionListener)
            ((DeviceConnectionListener) requestHandler).onConnectionChanged(deviceInfo, status);
    }

    /////////////////实现方法////////////////////

    @Override
    public ThreadHandler getStatus() {
        return handler;
    }

    /**
     * 获取会话信息
     * @return {@see BleDevice}
     */
    @Override
    public BleDevice getSessionInfo() {
        return deviceInfo;
    }

    /**
     * 获取数据观察者
     * @return {@see DeviceDataObserver}
     */
    @Override
    public DeviceDataObserver getCallback() {
        return tertiaryHandler;
    }

    /**
     * 注册连接监听
     * @param listener {@see DeviceConnectionListener}
     */
    @Override
    public void addListener(DeviceConnectionListener listener) {
        // Duplicates are detected by equals, so the same listener object is stored once; null is
        // ignored.
        if (listener != null && !listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(DeviceConnectionListener listener) {
        // Removing a listener that is not in the list, or null, changes nothing.
        this.listeners.remove(listener);
    }

    /**
     * 注册命令
     * @param command 命令
     */
    @Override
    public void addNotifyListener(Command command) {
        requestHandler.addCommand(command);
    }

    /**
     * 注册监听来识别命令结果
     * @param listener 监听
     */
    @Override
    public void addListener2(ResponseCallback listener) {
        requestHandler.addCallback(listener);
    }

    @Override
    public void removeTask(Command command) {
        requestHandler.removeCallback(command);
    }

    /**
     * 获取特征查找对象
     * @return {@see BluetoothGattHelper}
     */
    @Override
    public BluetoothGattHelper getState() {
        return characteristicFinder;
    }

    /**
     * @return {@see Reader2}
     */
    @Override
    public Reader2 getChannel() {
        return primaryHandler;
    }

    @Override
    public Decoder getOptions() {
        return secondaryHandler;
    }

    /**
     * 是否连接
     * @return 是否连接
     */
    @Override
    public boolean isConnected() {
        // Needs an open gatt, a usable device and characteristics found by discovery, so it stays
        // false between the platform connect and the end of discovery.
        return gatt != null && GattUtils.isDeviceUsable(bluetoothDevice)
                && characteristicFinder.isConnected();
    }

    /**
     * 是否关闭
     * @return 是否关闭
     */
    @Override
    public boolean isClosed() {
        return deviceInfo.isClosed();
    }

    /**
     * 客户端连接中
     * @return 是否连接中
     */
    @Override
    public boolean isConnecting() {
        return connecting.get();
    }

    /**
     * 获取蓝牙版本号
     * @return 编号
     */
    @Override
    public int getQueueSize() {
        // Returns the discovered BLE version, which is 0 until the first service discovery.
        return bleVersion;
    }

    /**
     * 连接设备
     * @param device 设备
     * @param listener 注册回调
     */
    @Override
    public void connect(BleDevice device, AnalyticsListener listener) {
        // All connect logic runs on handler, which orders it with releases and disconnects posted
        // the same way.
        handler.postToMain(() -> connectInternal(device, listener));
    }

    /** 释放连接 */
    @Override
    public void release() {
        // Pending handler work, including retries and queued failures, is dropped before the gatt
        // release is posted.
        handler.removeAllCallbacks();
        handler.postToMain(this::releaseGatt);
    }

    /**
     * 主动断开连接
     */
    public final void scheduleDisconnect() {
        this.handler.postToMain(this::disconnectInternal);
    }

    @Override
    public void setTimeout(long timeout) {
        notifyHandler.setTimeout(timeout);
    }

    /**
     * 认证失败
     *
     * @param connection 连接
     * @param status 状态
     */
    @Override
    public void onAuthFail(ClientConnection connection, int status) {
        // Ends the connect timeout and reports the status; the gatt is released only when the
        // device requires authentication.
        connecting.set(false);
        connectTimeoutTimer.cancel();
        if (connectListener != null) connectListener.onEvent(connection, status);
        if (deviceInfo.isAuthRequired()) {
            //释放资源
            BleLog.error("release when auth fail " + StatusNames.describe(status));
            this.release();
        }
    }

    @Override
    public void onAuthSuccess(ClientConnection connection) {
        connecting.set(false);
        connectTimeoutTimer.cancel();
        if (connectListener != null) connectListener.onPause(connection);
    }

    /**
     * 发送命令，使用BlePacket
     * @param message 命令
     * @param listener 状态回调
     */
    @Override
    public void writeDefault(BlePacket message, CharacteristicListener listener) {
        // An empty id marks a write that has no command id.
        this.writeRequest("", message, listener);
    }

    /**
     * 发送命令，使用字节
     * @param bytes 命令
     * @param listener 状态回调
     */
    @Override
    public void writeDefaultBytes(byte[] bytes, CharacteristicListener listener) {
        writeDefault(new BlePacket(bytes), listener);
    }

    /**
     * 发送命令，使用BlePacket
     * @param id 命令Id
     * @param message 命令
     * @param listener 状态回调
     */
    @Override
    public void writeRequest(String id, BlePacket message, CharacteristicListener listener) {
        // Writes go through writeHandler, which was built with requestQueue, rather than through
        // requestQueue directly.
        writeHandler.addTask(QueueTask.forWrite(id, message, listener));
    }

    /**
     * 发送命令，使用字节
     * @param s 命令Id
     * @param bytes 命令
     * @param callback 状态回调
     */
    @Override
    public void writeBytes(String s, byte[] bytes, CharacteristicListener callback) {
        writeRequest(s, new BlePacket(bytes), callback);
    }

    /**
     * 读取特征
     * @param s 特征
     * @param readCallback 状态回调
     */
    @Override
    public void readCharacteristic(String s, ReadCallback readCallback) {
        // Queued as action 1; execute sends it through notifyHandler.readRequest.
        requestQueue.enqueue(QueueTask.forRead(s, readCallback));
    }

    /**
     * 请求MTU
     * @param mtu MTU大小
     * @param requestMtuCallback 回调
     */
    @Override
    public void requestMtu(int mtu, SizeChangeListener2 requestMtuCallback) {
        // 0x0205 is 517, so the bounds are inclusive: 23 and 517 pass, while 22 or 518 throw
        // before anything is queued.
        if (mtu < 23 || mtu > 0x0205) {
            BleLog.error("mtu must in 23~517");
            throw new IllegalArgumentException("mtu must in 23~517");
        }
        requestQueue.enqueue(QueueTask.forMtu(mtu, requestMtuCallback));
    }

    /** 处理发现的服务 */
    public final void onServicesDiscovered(List<BluetoothGattService> gattServices,
                                     BluetoothGatt gatt, int status) {
        // The version is taken from the discovery helper first, then the same helper decides
        // whether the services are usable. A false result returns without calling notifyFailure.
        this.bleVersion = characteristicFinder.discoverServices(gattServices, gatt);
        deviceInfo.setBleVersion(bleVersion);
        BleLog.info(deviceInfo.getDisplayName() + " bleVersion=" + bleVersion);
        if (!this.characteristicFinder.onServicesDiscovered(gattServices, gatt, status)) {
            BleLog.info("processGattService false");
            return;
        }
        if (connectListener != null)
            connectListener.onTracks(this, gattServices);
        // Connected only when the required characteristics were found; otherwise the attempt fails
        // with -5.
        if (characteristicFinder.isConnected()) {
            onConnected(gatt);
        } else {
            notifyFailure(-5);
            BleLog.error("Write or Read CHARACTERISTIC_NOT_FOUND");
        }
    }

    /**
     * Runs once per successful connect: registers this connection and the gatt, posts the true
     * state, zeroes connectStartTime and starts the heartbeat.
     */
    public final void onConnected(BluetoothGatt gatt) {
        BleLog.errorFormat("连接成功 %s %s %d", describeDevice(deviceInfo),
                deviceInfo.getDisplayName(), bleVersion);
        ConnectionRegistry.addConnected(this);
        GattUtils.registerGatt(gatt, true);
        updateConnectedState(true);
        this.connectStartTime = 0L;
        heartbeat.start();
    }

    /**
     * Called both at connect start and in releaseGatt. It resets the queue and heartbeat and drops
     * pending writes, cached characteristics and every handler callback.
     */
    public final void clearState() {
        requestQueue.reset();
        writeHandler.getPendingWrites().clear();//清除待提交命令
        heartbeat.stop();
        characteristicFinder.getCharacteristicMap().clear();
        handler.removeAllCallbacks();
    }

    public final void notifyFailure(int status) {
        // Posting keeps the release and onDrop ordered with other handler work, whichever thread
        // reports the failure.
        handler.postToMain(() -> notifyDisconnect(status));
    }

    /**
     * Produces "name&mac" for log lines.
     */
    public final String describeDevice(BleDevice info) {
        return info.getName() + "&" + info.getMac();
    }

    @Override
    public void setCharacteristicNotify(String characteristic, boolean enable, UpdateCallback callback) {
        QueueTask task = QueueTask.forNotify(characteristic, enable, callback);
        requestQueue.enqueue(task);
    }

    @SuppressLint("MissingPermission")
    public final void connectGatt() {
        // Failure codes used here: -3 when the MAC resolves to no device and -4 when connectGatt
        // returns null.
        if (bluetoothDevice == null) {
            bluetoothDevice = GattUtils.remoteDevice(deviceInfo.getMac());
        }
        if (bluetoothDevice == null) {//设备不存在
            notifyFailure(-3);
            BleLog.error(deviceInfo.getName() + ", bluetoothDevice is null");
            return;
        }
        lastStatus = -1;
        // An old gatt is disconnected and closed, with a 50 ms pause before the new one opens.
        if (gatt != null) {
            GattUtils.disconnect(gatt);
            GattUtils.close(gatt);
            gatt = null;
            SleepUtils.sleep(50);
        }
        // From API 23 the LE transport is requested explicitly. autoConnect false asks for a
        // direct connection instead of a background one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gatt = bluetoothDevice.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            gatt = bluetoothDevice.connectGatt(context, false, gattCallback);
        }
        if (gatt != null) {
            // Recorded so execute can compare it with the MAC before each task.
            gattAddress = gatt.getDevice() != null ? gatt.getDevice().getAddress() : "";
            BleLog.errorFormat("connectGatt %s gid=%d, cid=%d",
                    gattAddress, gatt.hashCode(), hashCode());
        } else {
            notifyFailure(-4);
        }
    }

    /**
     * 获取gatt标识
     */
    public final int gattId(BluetoothGatt gatt) {
        // Returns 0 for a null gatt, so log lines still print an id after release.
        return gatt != null ? gatt.hashCode() : 0;
    }

    /** 是否已启用通知 */
    public boolean isNotifyEnabled(String characteristic) {
        // Looks up the standard Client Characteristic Configuration descriptor (0x2902) and
        // compares its cached value with the notification-enable bytes, so indication-enabled or
        // unread values return false.
        BluetoothGattCharacteristic tempChar = characteristicFinder.getCharacteristic(characteristic);
        if (tempChar == null) {//不存在特征
            return false;
        }
        BluetoothGattDescriptor descriptor = tempChar.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor == null) { //通知对象不存在
            return false;
        }
        if (Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, descriptor.getValue())) {
            BleLog.errorFormat("enableNotify, characteristic=%s, already enable", characteristic);
            return true;
        }
        return false;
    }

    /** 改变连接状态 */
    public final void updateConnectedState(boolean status) {
        // A false state is ignored while the link still looks connected; a true state, or a false
        // one once disconnected, is posted to handler.
        if (!status && isConnected()) {
            BleLog.error("updateConnectedState false, but is connected");
            return;
        }
        handler.postToMain(() -> {
            updateConnectedStateInternal(status);
        });
    }

    /** 启用默认特征的通知 */
    @Override
    @Deprecated
    public void enableNotifyLegacy(boolean notifyState, UpdateCallback callback) {
        // Both fixed characteristics are queued as separate notify tasks in order, and the same
        // callback receives each result.
        isNotifyEnabled("0000ffe4-0000-1000-8000-00805f9b34fb");
        isNotifyEnabled("0000ffc6-0000-1000-8000-00805f9b34fb");
        setCharacteristicNotify("0000ffe4-0000-1000-8000-00805f9b34fb", notifyState, callback);
        setCharacteristicNotify("0000ffc6-0000-1000-8000-00805f9b34fb", notifyState, callback);
    }

    /** 包装连接回调并通知监听 */
    public final class ConnectCallbackWrapper implements AnalyticsListener {
        public AnalyticsListener delegate;

        public ConnectCallbackWrapper(AnalyticsListener callback) {
            this.delegate = callback;
        }

        @Override
        public void onCreated(ClientConnection connection) {
            if (delegate != null) {
                this.delegate.onCreated(connection);
            }
        }

        @Override
        public void onStart(ClientConnection connection) {
            if (delegate != null) {
                this.delegate.onStart(connection);
            }
            // onStart reports (false, 0), onDrop reports false with its status, and onEnd reports
            // (true, 0).
            notifyListenersState(false, 0);
        }

        @Override
        public void onDrop(ClientConnection connection, int status) {
            // The delegate is copied to a local before the null check and the call.
            AnalyticsListener delegate1 = this.delegate;
            if (delegate1 != null) {
                delegate1.onDrop(connection, status);
            }
            notifyListenersState(false, status);
        }

        @Override
        public void onEnd(ClientConnection connection) {
            AnalyticsListener delegate1 = this.delegate;
            if (delegate1 != null) {
                this.delegate.onEnd(connection);
            }
            notifyListenersState(true, 0);
        }

        @Override
        public void onLog(boolean success, int status, String uuid, String value) {
            if (delegate != null) delegate.onLog(success, status, uuid, value);
        }

        @Override
        public void onEvent(ClientConnection connection, int status) {
            AnalyticsBase delegate1 = this.delegate;
            if (delegate1 != null) {
                delegate1.onEvent(connection, status);
            }
            notifyListenersFailure(false, status);
        }

        @Override
        public void onPause(ClientConnection connection) {
            AnalyticsBase delegate1 = this.delegate;
            if (delegate1 != null) {
                delegate1.onPause(connection);
            }
            notifyListenersFailure(true, 0);
        }

        @Override
        public void onTracks(ClientConnection connection, List<BluetoothGattService> services) {
            if (delegate != null) delegate.onTracks(connection, services);
        }

        /** 更新状态 */
        public final void notifyListenersState(boolean success, int status) {
            for (DeviceConnectionListener listener : listeners) {
                if (listener != null) {
                    listener.onStateChanged(deviceInfo, success, status);
                }
            }
        }

        /** 更新错误 */
        public final void notifyListenersFailure(boolean success, int status) {
            for (DeviceConnectionListener listener : listeners) {
                if (listener != null) {
                    listener.onFailureChanged(deviceInfo, success, status);
                }
            }
        }
    }

    /**
     * Runs queued tasks against the current gatt. If the link is down, it drops pending writes,
     * resets the queue and schedules a full disconnect instead of running the task.
     */
    public final class RequestDispatcher extends RequestQueue {
        public RequestDispatcher(BleDevice info) {
            super(info);
        }

        @Override
        public void execute(QueueTask task) {
            // Stamps the gatt id on the task so its result can be matched to the gatt that ran it.
            task.gattId = gattId(gatt);
            if (!isConnected()) {
                writeHandler.getPendingWrites().clear();
                requestQueue.reset();
                BleLog.error(describeDevice(deviceInfo) + ", disconnectedState, action="
                        + ActionNames.describe(task.action));
                //中断后释放
                handler.postToMain(BleConnector.this::scheduleDisconnect);
                return;
            }
            String mac = deviceInfo.getMac();
            // A mismatch between the gatt address and the MAC is only logged; the task still runs.
            if (gatt != null && !Objects.equals(gattAddress, mac)) {//校验地址
                BleLog.error(describeDevice(deviceInfo) + ", different mac:" + mac + "=" + gattAddress);
            }
            switch (task.action) {
                // When a task cannot be issued, each case reports through its callback: -4 when
                // gatt is null, and -2 when the platform call returns false.
                case 1: { // 读取
                    ReadCallback callback = (ReadCallback) task.callback;
                    if (gatt != null) {
                        notifyHandler.readRequest(gatt, task.uuid, callback);
                    } else {
                        handler.postToMain(() -> {
                            if (callback != null) callback.onFailure(-4);
                        });
                    }
                    break;
                }
                case 2: { // 写入
                    if (gatt != null) {
                        writeHandler.handleRequest(task, gatt);
                    } else {
                        Object callback = task.callback;
                        if (callback != null)
                            ((CharacteristicListener) callback).onStatusChanged(-4);
                    }
                    break;
                }
                case 3: { // 通知
                    // Stored before the attempt, so the descriptor callback or notifyWriteFailure
                    // reports to it; task.value must be a Boolean here.
                    notifyCallback = (UpdateCallback) task.callback;
                    boolean enable = (boolean) task.value;
                    String characteristic = task.uuid;
                    BluetoothGattCharacteristic tempChar = characteristicFinder.getCharacteristic(characteristic);
                    if (gatt != null) {
                        if (tempChar != null) { //通知对象有效
                            GattUtils.setNotify(gatt, tempChar, enable);
                        } else {
                            handler.postToMain(() -> notifyWriteFailure(characteristic));
                        }
                    } else {
                        handler.postToMain(() -> notifyWriteFailure(characteristic));
                    }
                    break;
                }
                case 4: { // MTU
                    int mtu = (int) task.value;
                    mtuCallback = (SizeChangeListener2) task.callback;
                    if (gatt != null) {
                        // A false return means the request was never sent, so no onMtuChanged
                        // follows and the failure is reported here.
                        if (!gatt.requestMtu(mtu)) {
                            handler.postToMain(this::notifyMtuFailure);
                        }
                    } else {
                        handler.postToMain(this::notifyMtuError);
                    }
                    break;
                }
                case 5: { // RSSI
                    rssiCallback = (RssiCallback) task.callback;
                    if (gatt != null) {
                        // As with MTU, a false return means no onRssiRead callback will come.
                        if (!gatt.readRemoteRssi()) {
                            handler.postToMain(this::notifyRssiFailure);
                        }
                    } else {
                        handler.postToMain(this::notifyRssiError);
                    }
                    break;
                }
            }
        }

        private void notifyWriteFailure(String uuid) {
            if (notifyCallback != null)
                notifyCallback.onUpdate(false, -4, uuid, null);
        }

        private void notifyMtuFailure() {
            if (mtuCallback != null)
                mtuCallback.onSizeChanged(BluetoothGatt.GATT_SUCCESS, -2);
        }

        private void notifyMtuError() {
            if (mtuCallback != null)
                mtuCallback.onSizeChanged(BluetoothGatt.GATT_SUCCESS, -4);
        }

        private void notifyRssiFailure() {
            if (rssiCallback != null)
                rssiCallback.onRssiChanged(BluetoothGatt.GATT_SUCCESS, -2);
        }

        private void notifyRssiError() {
            if (rssiCallback != null)
                rssiCallback.onRssiChanged(BluetoothGatt.GATT_SUCCESS, -4);
        }
    }
}
