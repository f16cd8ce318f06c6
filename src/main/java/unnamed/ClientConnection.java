/*
 * Declares the operations of a connection built on BaseConnection. These cover connecting to a
 * BleDevice and releasing it, and reporting whether it is connecting, connected or closed. They
 * also cover adding and removing callbacks and timed commands, subscribing to and unsubscribing
 * from topics, sending messages and packets, setting a timeout in milliseconds, and reporting a
 * queue size.
 */
package unnamed;

public interface ClientConnection extends BaseConnection {

    void addCallback(DeviceConnectionListener listener);

    @Deprecated
    void setLegacyListener(Command listener);


    void removeCallback(DeviceConnectionListener listener);


    BluetoothGattHelper getState();


    Decoder getCallback();


    Reader2 getChannel();

    void setTimeout(long milliseconds);

    DeviceDataObserver getOptions();

    BleDevice getSessionInfo();

    void connect(BleDevice device, AnalyticsListener listener);

    void release();

    boolean isConnecting();

    boolean isConnected();

    boolean isClosed();

    void addListener(TimedCommand callback);

    void removeListener(TimedCommand callback);

    /**
     * Both publish methods are deprecated; they take raw bytes and report through a
     * CharacteristicListener, and publishLegacy also takes a topic.
     */
    @Deprecated
    void publishRaw(byte[] value, CharacteristicListener listener);

    @Deprecated
    void publishLegacy(String topic, byte[] value, CharacteristicListener listener);

    void subscribeTopic(String topic, BlePacket qos, CharacteristicListener callback);

    void subscribe(BlePacket qos, CharacteristicListener callback);

    void unsubscribeTopic(String topic, ReadCallback callback);

    void sendMessage(String topic, boolean messageBuffered,
                     UpdateCallback listener);

    void sendPacket(int messageId, SizeChangeListener2 listener);
    void setRetained(boolean retained, UpdateCallback listener);

    ThreadHandler getStatus();

    int getQueueSize();
}
