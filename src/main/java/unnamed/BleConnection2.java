package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

/**
 * The connection to one BLE lock (BleConnectorImpl): connects and authenticates, writes command
 * frames to the lock's write characteristic, and hands the frames the lock notifies to the command
 * callbacks waiting for them. The default methods give the same members the names the screens
 * call them by.
 */
public interface BleConnection2 {
    void connect(BleDevice device, BleConnectCallback callback);

    /** Closes the GATT link; the connection object stays registered and can connect again. */
    void release();

    BleDevice getDevice();

    /** The link is up and the lock's write and notify characteristics were found. */
    boolean isConnected();

    boolean isConnecting();

    boolean isAuthed();

    boolean isActive();

    int getBleVersion();

    CyclingCounter getTsn();

    /** The serial handler all of this connection's work runs on. */
    BleHandler getHandlerOverride();

    KdsGattService getGattService();

    BaseApi getController();

    BleReadController getReadController();

    BleWifiController getWifiController();

    BaseApi getThingsModelController();

    void onAuthFailed(BleConnection2 connection, int errorCode);

    void onAuthSucceeded(BleConnection2 connection);

    void addConnectStateCallback(ConnectStateCallback callback);

    void removeCallback(ConnectStateCallback callback);

    /** Receives every frame the lock notifies. */
    void registerNotify(BleResponseHandler handler);

    /** Waits for the frame answering a command (matched by its cmd and tsn), or its timeout. */
    void addCommandCallback(TimeoutCommand command);

    void removeNotifyCallback(TimeoutCommand command);

    void setPushCallback(BleServiceHandler serviceCallback);

    /** Writes a frame to the characteristic (or the service's write characteristic) named. */
    void writeTo(String characteristicUuid, byte[] data, BleCharacteristicCallback callback);

    void writeRaw(byte[] data, BleCharacteristicCallback callback);

    void write(PacketFrame2 frame, BleCharacteristicCallback callback);

    void writeInternal(String uuid, PacketFrame2 frame, BleCharacteristicCallback callback);

    void readCharacteristic(String characteristicUuid, ConnectCallback callback);

    void readRssi(RssiCallback callback);

    void requestMtu2(int mtu, MtuCallback callback);

    boolean isNotifyEnabled(String uuid);

    boolean isIndicateEnabled(String uuid);

    void setNotify(String uuid, boolean enable, NotifyCallback callback);

    void setIndicate(String uuid, boolean enable, NotifyCallback callback);

    void setNotifyIfNeeded(String uuid, boolean enable, NotifyCallback callback);

    void setDefaultNotify(boolean enable, NotifyCallback callback);

    void setHeartbeat(boolean enable);

    void setHeartbeatInterval(int interval);

    /** The things-model channel of this connection: Wi-Fi set-up, session, time, TLV data. */
    default BleLockCommandClient getThingsModelControl() {
        return (BleLockCommandClient) getThingsModelController();
    }

    default BleLockCommandClient getThingModelApi() {
        return getThingsModelControl();
    }

    /** The things-model channel under the name the log download uses. */
    default BleLockCommandClient getProtocol() {
        return getThingsModelControl();
    }

    /** The lock commands over this connection: state, clock, key numbers, lock events. */
    default BleLockControl getLockControl() {
        return new BleLockControl(this);
    }

    /** The lock's record log over this connection. */
    default LockRecordChannel getRecordChannel() {
        return new LockRecordChannel(this);
    }

    default BleLockControl getCommand() {
        return getLockControl();
    }

    default BleLockControl getBleProtocol() {
        return getLockControl();
    }

    default BleLockControl getCommandManager() {
        return getLockControl();
    }

    /** The user and key commands (users, passwords, key properties) over this connection. */
    default LockUserCommands getCommands() {
        return new LockUserCommands(this);
    }

    /** The sub-device commands (smart keys, door sensors) over this connection. */
    default LockSubDeviceCommands getSubDeviceCommands() {
        return new LockSubDeviceCommands(this);
    }

    default LockSubDeviceCommands getOperation() {
        return getSubDeviceCommands();
    }

    default LockUserCommands getCommandSender() {
        return getCommands();
    }

    default LockUserCommands getPasswordCommands() {
        return getCommands();
    }

    default LockUserCommands getPasswordService() {
        return getCommands();
    }

    default BleLockControl getStateControl() {
        return getLockControl();
    }

    /** The bind and authentication frames over this connection. */
    default BleAuthCommander getAuthCommander() {
        return new BleAuthCommander(this);
    }

    // ---- the same members under the names callers use ----

    default BleDevice getBleDevice() {
        return getDevice();
    }

    default BleDevice getDeviceInfo() {
        return getDevice();
    }

    default BleDevice getLockInfo() {
        return getDevice();
    }

    default BleDevice getAuthInfo() {
        return getDevice();
    }

    default BleDevice getConfig() {
        return getDevice();
    }

    default boolean isAuthenticated() {
        return isAuthed();
    }

    default boolean isReady() {
        return isConnected() && isAuthed();
    }

    /** 0 not connected, 1 connecting, 2 connected, 3 connected and authenticated. */
    default int getState() {
        if (isConnected()) {
            return isAuthed() ? 3 : 2;
        }
        return isConnecting() ? 1 : 0;
    }

    default BleHandler getDispatcher() {
        return getHandlerOverride();
    }

    default BleHandler getHandler() {
        return getHandlerOverride();
    }

    default void disconnect() {
        release();
    }

    default void addCallback(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void setCallback(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void registerCallback(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void addCommand(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void addNotifyCallback(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void addTimeoutCommand(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void setNotifyCallback(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void setWriteCallback(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void sendCommand(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void removeCallback(TimeoutCommand command) {
        removeNotifyCallback(command);
    }

    default void removeCommand(TimeoutCommand command) {
        removeNotifyCallback(command);
    }

    default void setReadCallback(TimeoutCommand command) {
        removeNotifyCallback(command);
    }

    default void writeData(String uuid, byte[] data, BleCharacteristicCallback callback) {
        writeTo(uuid, data, callback);
    }

    default void writeCommand(String uuid, byte[] data, BleCharacteristicCallback callback) {
        writeTo(uuid, data, callback);
    }

    default void writeCharacteristic(String uuid, byte[] data, BleCharacteristicCallback callback) {
        writeTo(uuid, data, callback);
    }

    default void write(String uuid, byte[] data, BleCharacteristicCallback callback) {
        writeTo(uuid, data, callback);
    }

    default void sendCommand(String uuid, byte[] data, BleCharacteristicCallback callback) {
        writeTo(uuid, data, callback);
    }

    default void writeData(byte[] data, BleCharacteristicCallback callback) {
        writeRaw(data, callback);
    }

    default void writeCommand(String uuid, PacketFrame2 frame, BleCharacteristicCallback callback) {
        writeInternal(uuid, frame, callback);
    }

    default void writeCharacteristic(String uuid, PacketFrame2 frame, BleCharacteristicCallback callback) {
        writeInternal(uuid, frame, callback);
    }

    default void requestMtu(int mtu, MtuCallback callback) {
        requestMtu2(mtu, callback);
    }

    default void setRssiCallback(RssiCallback callback) {
        readRssi(callback);
    }

    default void setNotifyCallback(String uuid, ConnectCallback callback) {
        readCharacteristic(uuid, callback);
    }

    default void setNotifyListener(ConnectStateCallback callback) {
        addConnectStateCallback(callback);
    }

    default void setIndicateListener(ConnectStateCallback callback) {
        addConnectStateCallback(callback);
    }

    default void setConnectStateCallback(ConnectStateCallback callback) {
        addConnectStateCallback(callback);
    }

    default void readCharacteristic(String uuid, boolean enable, NotifyCallback callback) {
        setNotifyIfNeeded(uuid, enable, callback);
    }

    default void setIndication(String uuid, boolean enable, NotifyCallback callback) {
        setIndicate(uuid, enable, callback);
    }

    default void clearNotification(String uuid, boolean enable, NotifyCallback callback) {
        setNotify(uuid, enable, callback);
    }

    default void setNotification(boolean enable, NotifyCallback callback) {
        setDefaultNotify(enable, callback);
    }

    default void addListener(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void setCommandCallback(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void userDefinedCmd(TimeoutCommand command) {
        addCommandCallback(command);
    }

    default void removeListener(TimeoutCommand command) {
        removeNotifyCallback(command);
    }

    default void writeToCharacteristic(String uuid, PacketFrame2 frame, BleCharacteristicCallback callback) {
        writeInternal(uuid, frame, callback);
    }

    default void writePacket(String uuid, PacketFrame2 frame, BleCharacteristicCallback callback) {
        writeInternal(uuid, frame, callback);
    }

    default void writeFrame(String uuid, PacketFrame2 frame, BleCharacteristicCallback callback) {
        writeInternal(uuid, frame, callback);
    }

    default void writeBytes(String uuid, byte[] data, BleCharacteristicCallback callback) {
        writeTo(uuid, data, callback);
    }

    default void sendBytes(byte[] data, BleCharacteristicCallback callback) {
        writeRaw(data, callback);
    }

    default void writeFrame(PacketFrame2 frame, BleCharacteristicCallback callback) {
        write(frame, callback);
    }

    default void sendFrame(PacketFrame2 frame, BleCharacteristicCallback callback) {
        write(frame, callback);
    }

    /** The things-model channel that TLV requests go out on. */
    default BleLockCommandClient getChannel() {
        return getThingsModelControl();
    }

    /** The connect options of the device (MTU, auto auth, auto clock sync, auth key). */
    default BleDevice getOptions() {
        return getDevice();
    }

    default BleDevice getConnectDevice() {
        return getDevice();
    }

    default void notifyAuthError(BleConnection2 connection, int errorCode) {
        onAuthFailed(connection, errorCode);
    }

    default void notifyAuthorized(BleConnection2 connection) {
        onAuthSucceeded(connection);
    }
}
