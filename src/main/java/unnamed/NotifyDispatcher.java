/*
 * Routes BLE characteristic notifications to listeners. Each non-null value is wrapped as a
 * BlePacket and handed raw to an optional RawDataListener. It then goes either to the OTA channel,
 * when it came from that channel's uuid, or through an AES block check and optional decryption to
 * the notify listener and to each registered TimedCommand that matches. Callbacks run through
 * connection.getStatus().post, and TimedCommand timeouts are scheduled and cancelled through the
 * same status object. A failed connection clears the registrations.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotifyDispatcher implements NotifyManager, DeviceConnectionListener {
    /**
     * Copy-on-write lets the dispatch loop remove entries mid-iteration; each loop walks a
     * snapshot taken when it starts.
     */
    public final CopyOnWriteArrayList<TimedCommand> notifyCallbacks = new CopyOnWriteArrayList<>();
    public Command otaListener;
    public OtaChannel otaChannel;
    public RawDataListener rawListener;
    public ClientConnection connection;

    public NotifyDispatcher(ClientConnection connection) {
        setConnection(connection);
    }

    @Override
    public void addNotifyCallback(TimedCommand callback) {
        if (callback == null) {
            return;
        }
        // A callback already registered is ignored, so its timeout is not scheduled a second time.
        if (!notifyCallbacks.contains(callback)) {
            if (callback.timeoutMillis > 0) {
                connection.getStatus().scheduleTimeout(callback, callback.timeoutMillis);
            }
            notifyCallbacks.add(callback);
        }
    }

    @Override
    public void setNotifyListener(Command listener) {
        otaListener = listener;
    }

    @Override
    public void setRawDataListener(RawDataListener rawListener) {
        this.rawListener = rawListener;
    }

    @Override
    public void removeNotifyCallback(TimedCommand callback) {
        if (callback == null) {
            return;
        }
        // Cancels any pending timeout even when the callback never had one, then unregisters it.
        connection.getStatus().removeTimeout(callback);
        notifyCallbacks.remove(callback);
    }

    @Override
    public void onConnectionChanged(BleDevice device, boolean success) {
        // Only a failed connection clears the callbacks; a success leaves them registered.
        if (!success) {
            notifyCallbacks.clear();
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String fromUuid, byte[] value) {
        if (value == null) {
            BleLog.error("notify data is null");
            return;
        }

        BlePacket packet = new BlePacket(value);
        // The raw listener sees every non-null packet, including those filtered out below.
        if (rawListener != null) {
            rawListener.onRawData(packet);
        }

        // Command 170 stops here: after the raw listener, but before OTA, notify-listener and
        // callback dispatch.
        if (packet.getCommand() == 170) {
            return;
        }

        if (otaChannel != null && Objects.equals(fromUuid, otaChannel.uuid)) {
            // OTA data skips the 16-byte block check and decryption; the original byte array is
            // passed on.
            connection.getStatus().post(() -> dispatchOtaValue(fromUuid, value));
            return;
        }

        // Non-OTA payloads must be a multiple of 16 bytes, or they are dropped with a log.
        if (!packet.isAesBlock()) {
            BleLog.error("notify, payload length must be 16*N byte, length=" + value.length);
            return ;
        }

        // Decrypts only when the packet is flagged encrypted, a session key exists and
        // connection.isClosed() returns true. A null decrypt result keeps the original payload.
        if (packet.isEncrypted() && connection.getSessionInfo().hasSessionKey()
                && connection.isClosed()) {
            long time = System.currentTimeMillis();
            final AuthInfo authInfo = connection.getSessionInfo().getAuthInfo();
            byte[] payload = AesCipher.decrypt(packet.extractPayload(), authInfo.getKey());
            if (payload != null) {
                packet.setPayload(payload);
            }
            // Decryption taking 100 ms or more is logged.
            time = System.currentTimeMillis() - time;
            if (time >= 100) {
                BleLog.error("data cost=" + time);
            }
        }

        // The notify listener is posted before any matching callback is posted.
        connection.getStatus().post(() -> dispatchOtaCallback(packet, fromUuid));

        for (TimedCommand callback : notifyCallbacks) {
            if (callback == null) {
                continue;
            }

            try {
                // Expired callbacks are dropped without being notified.
                if (callback.isTimedOut()) {
                    notifyCallbacks.remove(callback);
                    continue;
                }

                long start = System.currentTimeMillis();

                // A negative cmd or a sequence of zero or less means that field is left out of
                // matching.
                boolean hasCmd = callback.cmd >= 0;
                boolean hasTsn = callback.sequence > 0;

                // isUnset(packet) accepts outright; otherwise every set field must equal the
                // packet's. With cmd=5 and sequence=0, any packet with command 5 matches. With
                // cmd=-1 and sequence=7, only tsn 7 matches. With cmd=-1 and sequence=0, only
                // isUnset can match.
                boolean isMatch = callback.isUnset(packet) ||
                        (hasCmd && hasTsn && callback.cmd == packet.getCommand()
                                && callback.sequence == packet.getTsn2()) ||
                        (hasCmd && !hasTsn && callback.cmd == packet.getCommand()) ||
                        (hasTsn && !hasCmd && callback.sequence == packet.getTsn2());
                if (isMatch) {
                    // The timeout is cancelled before dispatch and re-armed below while the
                    // callback is still waiting, so each matching packet restarts the full window.
                    if (callback.timeoutMillis > 0) {
                        connection.getStatus().removeTimeout(callback);
                    }

                    connection.getStatus().post(() -> invokeCallback(callback, packet, fromUuid, start)
                    );
                    if (callback.timeoutMillis > 0) {
                        if (callback.isWaiting()) {
                            connection.getStatus().scheduleTimeout(callback, callback.timeoutMillis);
                        }
                    }

                    // BleCommandCallback instances are removed after their first match; other
                    // callbacks stay until isFinished is true.
                    if (callback instanceof BleCommandCallback || callback.isFinished()) {
                        notifyCallbacks.remove(callback);
                    }
                }
            } catch (Exception e) {
                BleLog.error("subscribeNotifyCallback exception : " + e.getMessage());
                // A failure while matching is reported to that callback through a post, and the
                // loop moves on to the next callback.
                connection.getStatus().post(
                        () -> callback.onError(e));
            }
        }
    }

    private void dispatchOtaValue(String fromUuid, byte[] value) {
        BleLog.errorWithTag("OTA", "uuid " + fromUuid + " value" +
                ByteUtils2.toHex(value));
        otaChannel.onValue(connection.getSessionInfo(), value, fromUuid);
    }

    private void dispatchOtaCallback(BlePacket packet, String fromUuid) {
        if (otaListener != null) {
            otaListener.onNotify(connection.getSessionInfo(), packet, fromUuid);
        }
    }

    private void invokeCallback(TimedCommand callback, BlePacket packet, String fromUuid, long start) {
        callback.onNotify(connection.getSessionInfo(), packet, fromUuid);
        final long offsetMs = System.currentTimeMillis() - start;
        // start was taken before posting, so the measured cost includes queue wait as well as the
        // callback itself.
        if (offsetMs >= HeaderValidator.limit) {
            BleLog.errorFormat("process cmd %d callback, cost %d ms",
                    packet.getCommand(), offsetMs);
        }
    }

    public void setConnection(ClientConnection connection) {
        this.connection = connection;
    }
}
