/*
 * Receives GATT characteristic notifications, turns them into response frames and delivers each
 * frame to the registered listeners. Frames on the ff02 characteristic can arrive in several
 * fragments; they are joined in segmentValue until the last one arrives. Other characteristics are
 * either routed to the OTA handler or checked and, when conditions allow, decrypted with the
 * device auth key. Every delivered frame goes first to the single notifyCallback and then to each
 * queued TimeoutCommand that matches it. All listener calls are posted to the connector's
 * dispatcher, and a disconnect drops both pending commands and any half-built message.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.selsavex.lock.ble.model.AuthKey;
import com.selsavex.lock.ble.model.BleDevice;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleNotifyHandler implements BleNotifyApi, ConnectStateCallback {
    private BleConnection2 connector;
    /**
     * Pending commands waiting for a reply; a copy-on-write list lets dispatchNotify remove
     * entries while it iterates.
     */
    private final CopyOnWriteArrayList<TimeoutCommand> notifyCallbacks = new CopyOnWriteArrayList<>();
    private BleResponseHandler notifyCallback;
    private BleServiceHandler mOTADataNotifyCallback;
    private volatile boolean watiMoreData = false;

    private BleWriter bleWriter;

    // Collects the payloads of a multi-frame notification until the last frame arrives
    private ByteBuffer segmentValue = ByteBuffer.allocate(0);

    public BleNotifyHandler(BleConnection2 connector) {
        this.setConnector(connector);
    }

    public static void notifyError(TimeoutCommand callback, Exception e) {
        callback.onError(e);
    }

    @Override
    public void setConnector(BleConnection2 connector) {
        this.connector = connector;
    }

    @Override
    public void setNotifyCallback(BleResponseHandler notifyCallback) {
        this.notifyCallback = notifyCallback;
    }



    /**
     * Cancels the command's timeout even when the command was never added.
     */
    @Override
    public void removeCallback(TimeoutCommand callback) {
        if (callback == null) {
            return;
        }
        connector.getDispatcher().cancelTimeout(callback);
        notifyCallbacks.remove(callback);
    }

    /**
     * Ignores a command that is already queued, so its timeout is not scheduled twice; a timeout
     * of zero or less means it waits with no time limit.
     */
    @Override
    public void addCallback(TimeoutCommand callback) {
        if (callback == null) {
            return;
        }
        if (!notifyCallbacks.contains(callback)) {
            if (callback.timeout > 0) {
                connector.getDispatcher().scheduleTimeout(callback, callback.timeout);
            }
            notifyCallbacks.add(callback);
        }
    }

    @Override
    public void setOtaCallback(BleServiceHandler otaCallback) {
        this.mOTADataNotifyCallback = otaCallback;
    }


    @Override
    public void onConnectionChanged(BleDevice device, boolean connected) {
        // Clearing the fragment buffer here stops a partial message from an old link being joined
        // to frames from a new one.
        if (!connected) {
            notifyCallbacks.clear();
            segmentValue = ByteBuffer.allocate(0);
        }
    }

    @Override
    public void setBleWriter(BleWriter bleWriter) {
        this.bleWriter = bleWriter;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String uuid, byte[] value) {
        if (value == null) {
            Logger.d("notify data is null");
            return;
        }
        if (Objects.equals(uuid, "0000ff02-0000-1000-8000-00805f9b34fb")) {
            PacketFrame response = new PacketFrame(value, connector.getDevice().getAuthKey().getBleAuthKey());
            byte[] payload = response.getPayload();

            // Final fragment: the stored fragments plus this payload form the full message. For
            // example, fragments of 10 and 6 bytes followed by a final 4 bytes give a 20-byte
            // payload.
            if (response.getMoreFragments() == 0) {//是最后一帧或者只有一帧
                ByteBuffer byteBuffer = ByteBuffer.allocate(segmentValue.array().length + payload.length);
                byteBuffer.put(segmentValue.array());
                byteBuffer.put(payload);
                response.setPayload2(byteBuffer.array());
                segmentValue = ByteBuffer.allocate(0);

                if (bleWriter != null) bleWriter.onNotify(response, uuid);
                dispatchNotify(response, uuid);
            } else {//不是最后一帧
                if (segmentValue != null && segmentValue.array().length > 0) {
                    ByteBuffer buffer = ByteBuffer.allocate(segmentValue.array().length + payload.length);
                    buffer.put(segmentValue.array());
                    buffer.put(payload);
                    segmentValue = buffer;
                } else {
                    segmentValue = ByteBuffer.wrap(payload);
                }
            }

        } else {
            PacketFrame2 response = new PacketFrame2(value);
            // An OTA notification here returns before bleWriter.onNotify sees the frame; it gets
            // onOtaNotify instead.
            if (Objects.equals(uuid, "00060001-f8ce-11e4-abf4-0002a5d5c51b")) {
                if (mOTADataNotifyCallback != null && Objects.equals(uuid, mOTADataNotifyCallback.serviceUuid)) {
                    if (bleWriter != null) bleWriter.onOtaNotify();
                    connector.getDispatcher().post(() -> notifyOtaValue(uuid, value));
                    return;
                }
            }
            if (bleWriter != null) bleWriter.onNotify(response, uuid);
            // Frames with command 0xaa are seen by bleWriter only and never reach any listener.
            if (response.getCmd() == 0xaa) {
                return;
            }
            if (mOTADataNotifyCallback != null
                    && Objects.equals(uuid, mOTADataNotifyCallback.serviceUuid)) {
                connector.getDispatcher().post(() -> notifyOtaValueDelayed(uuid, value));
                return;
            }
            // Frames whose length fails the check are dropped unless their command is 0x98.
            if (!response.isValidEncryptedLength()) {
                Logger.d("notify, payload length must be 16*N byte, length=" + value.length);
                if (response.getCmd() != 0x98) {

                    return;
                }
            }
            // The payload is decrypted only when the frame is flagged encrypted, the device allows
            // automatic decoding and the link is authenticated; otherwise it is delivered
            // unchanged.
            if (!(response.isEncrypted() && connector.getDevice().isAutoDecodePayload()
                    && connector.isAuthenticated())) {
                dispatchNotify(response, uuid);
                return;
            }
            long t = System.currentTimeMillis();
            AuthKey authKey = connector.getDevice().getAuthKey();
            byte[] payload = response.getPayload();


            byte[] payloadData = PwdVerifier.decrypt(payload, authKey.getBleAuthKey());//解密
            // If decryption returns null, the encrypted payload is kept and still dispatched.
            if (payloadData != null) {
                response.setPayload(payloadData);
            }
            t = System.currentTimeMillis() - t;
            if (t >= 100) {
                Logger.d("data cost=" + t);
            }
            dispatchNotify(response, uuid);
        }
    }

    /**
     * Queues the general listener first, then tests each pending command against the frame.
     */
    public final void dispatchNotify(PacketFrame2 packetFrame2, String uuid) {
        PacketFrame2 response = packetFrame2;
        final String tUuid = uuid;
        connector.getDispatcher().post(() -> notifyUser(response, tUuid));

        // Iterates over a snapshot of the list, so removals inside the loop do not disturb it.
        for (TimeoutCommand callback : notifyCallbacks) {
            if (callback == null) {
                continue;
            }
            try {
                if (callback.isCanceled()) {
                    notifyCallbacks.remove(callback);
                    continue;
                }
                // The start time is taken before posting, so the cost logged by invokeCallback
                // includes the time spent waiting in the dispatcher queue.
                long t = System.currentTimeMillis();
                // A cmd of -1 or lower, or a tsn of 0 or lower, means that field is ignored. For
                // example, cmd=5 with tsn=0 matches any frame with command 5, while cmd=-1 with
                // tsn=0 matches only through matches().
                boolean cmdCounts = callback.cmd >= 0;
                boolean tsnCounts = callback.tsn > 0;

                boolean rightCallback = (callback.matches(response))
                        || (cmdCounts && tsnCounts && callback.cmd == response.getCmd() && callback.tsn == response.getTsn())
                        || (cmdCounts && !tsnCounts && callback.cmd == response.getCmd())
                        || (tsnCounts && !cmdCounts && callback.tsn == response.getTsn());
                if (rightCallback) {
                    // Stops the running timeout before delivery; a repeatable command then gets a
                    // fresh timeout for its next reply.
                    if (callback.timeout > 0) {
                        connector.getDispatcher().cancelTimeout(callback);
                    }
                    connector.getDispatcher().post(() -> invokeCallback(callback, response, tUuid, t));
                    if (callback.timeout > 0 && callback.isRepeatable()) {
                        connector.getDispatcher().scheduleTimeout(callback, callback.timeout);
                    }
                    // BleCommandCallback and one-shot commands are removed after their first
                    // match; the others stay queued for later frames.
                    if (callback instanceof BleCommandCallback || callback.isOneShot()) {
                        notifyCallbacks.remove(callback);
                    }
                }
            } catch (Exception e) {
                Logger.d("subscribeNotifyCallback exception : " + e.getMessage());
                connector.getDispatcher().post(() -> notifyError(callback, e));
            }
        }
    }

    public final void notifyUser(PacketFrame2 response, String uuid) {
        if (notifyCallback != null) {
            notifyCallback.onNotify(connector.getDevice(), response, uuid);
        }
    }

    /**
     * Runs on the dispatcher and logs when the time from dispatch to the end of the callback
     * reaches HeartBeatDetector.checkCostMs.
     */
    public final void invokeCallback(TimeoutCommand callback, PacketFrame2 response, String uuid, long t) {
        callback.onNotify(connector.getDevice(), response, uuid);
        t = System.currentTimeMillis() - t;
        if (t >= HeartBeatDetector.checkCostMs) {
            Logger.i("process cmd %d callback, cost %d ms", response.getCmd(), t);
        }
    }

    /**
     * Calls the OTA handler directly without a null check. The callers post this only after
     * checking that the handler was set.
     */
    public final void notifyOtaValue(String uuid, byte[] value) {
        Logger.e("OTA", "uuid " + uuid + " value" + HexUtil.toHexString(value));
        mOTADataNotifyCallback.onDataReceived(connector.getDevice(), value, uuid);
    }

    public final void notifyOtaValueDelayed(String uuid, byte[] value) {
        Logger.e("OTA", "uuid " + uuid + " value" + HexUtil.toHexString(value));
        mOTADataNotifyCallback.onDataReceived(connector.getDevice(), value, uuid);
    }
}
