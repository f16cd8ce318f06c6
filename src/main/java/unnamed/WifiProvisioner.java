/*
 * Sends a WiFi SSID and password to a BLE device as fixed-size frames, one frame per device
 * response, and reports progress to listeners held through soft references. startProvisioning
 * builds a queue of three SSID frames and a queue of five password frames, then writes the first
 * SSID frame. gattCallback, registered by setListening(true), handles responses from a single
 * characteristic. Command 144 sends the next SSID frame, or starts the password queue once SSID
 * frames run out, and command 145 drains the password queue. setConnection must run before
 * setListening or sendPing, because both use the connection without a null check.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.lang.ref.SoftReference;
import java.util.Deque;
import java.util.LinkedList;

public class WifiProvisioner implements Reader2, PacketCallback {

    /**
     * Frames still to be written, in order. buildPackets replaces both queues, and each send
     * method polls one frame, so an empty queue means that stage has no frames left.
     */
    public Deque<IndexedFrame> ssidQueue;
    public Deque<IndexedFrame> pwdQueue;
    public ClientConnection connection;
    /**
     * Taken from a command 149 response and only logged here.
     */
    public int checkNum;
    /**
     * Held softly, so the garbage collector may clear these listeners. Every use calls get() and
     * skips the listener when it returns null.
     */
    public SoftReference<PacketCallback> parseListener;
    public SoftReference<Listener2> notifyListener;
    public SoftReference<PlaybackListener> statusCallback;

    @Override
    public void startProvisioning(final String ssid, final String pwd,
                                  PlaybackListener playbackListener) {
        // Any null argument makes the call return without changing state or sending anything.
        if (ssid == null || pwd == null || playbackListener == null)
            return;

        this.statusCallback = new SoftReference<PlaybackListener>(playbackListener);
        // SSID bytes must fit in 42 and the password in 70 bytes, or buildPackets throws. Only the
        // first SSID frame is written here; later frames wait for 144 responses.
        this.buildPackets(ssid, pwd, true);
        this.sendNextSsid();
    }

    @Override
    public void sendPing(CommandCallback cmdCallback) {
        // Registered before the ping is written, so the callback is already queued when a reply
        // can arrive; command 152 responses go to commandQueue.dispatch.
        this.commandQueue.register(cmdCallback);
        byte[] pingCmd = PacketBuilder.buildPing();
        this.connection.publishLegacy(
            "0000ffc1-0000-1000-8000-00805f9b34fb", pingCmd, null);
    }

    public final void sendResponse(BlePacket pkt) {
        byte[] rawData = pkt.getRawData();
        // Writes the received packet back to the device after PacketBuilder filters out its header
        // bytes. gattCallback does this for commands 146, 147, 149 and 151.
        byte[] filtered = PacketBuilder.filterHeaderBytes(rawData);
        this.writePacket(filtered);
    }

    /**
     * Returns true when a frame was taken and passed to writePacket, and false when the queue is
     * null or empty. gattCallback treats false as the end of the password stage.
     */
    public final boolean sendNextPassword() {
        if (this.pwdQueue == null) return false;
        
        IndexedFrame frame = this.pwdQueue.poll();
        if (frame != null) {
            this.writePacket(frame.getBytes());
            return true;
        } else {
            BleLog.info("send PWD finished");
            return false;
        }
    }

    /**
     * Returns true when a frame was taken and passed to writePacket, and false when the queue is
     * null or empty. gattCallback treats false as the point to switch to password frames.
     */
    public final boolean sendNextSsid() {
        if (this.ssidQueue == null) return false;
        
        IndexedFrame frame = this.ssidQueue.poll();
        if (frame != null) {
            this.writePacket(frame.getBytes());
            return true;
        } else {
            BleLog.info("send SSID finished");
            return false;
        }
    }

    /**
     * With no connection the data is dropped without any callback.
     */
    public final void writePacket(byte[] data) {
        ClientConnection conn = this.getConnection();
        if (conn == null) return;

        // Any status callback for this write, whatever its status value, reports -1 while SSID
        // frames remain or -2 while only password frames remain. The queues are read when the
        // callback fires, not when the write was issued, and with both queues empty nothing is
        // reported.
        conn.publishRaw(data, new CharacteristicListener() {
            @Override
            public void onCharacteristicChanged(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
            }

            @Override
            public void onStatusChanged(int status) {
                SoftReference<PlaybackListener> ref = WifiProvisioner.this.statusCallback;
                if (ref == null) return;

                PlaybackListener listener = ref.get();
                if (listener == null) return;

                // Report which stage was still pending when the write failed
                if (ssidQueue != null && !ssidQueue.isEmpty()) {
                    listener.onStatus(-1);
                    listener.onError(-1);
                } else if (pwdQueue != null && !pwdQueue.isEmpty()) {
                    listener.onStatus(-2);
                    listener.onError(-2);
                }
            }
        });
    }

    @Override
    public void onPacketReceived(int factor, byte[] data, boolean isFinal) {
        // Forwards to parseListener when it is set and not yet cleared, then logs the factor and
        // final flag either way.
        PacketCallback listener = null;
        if (this.parseListener != null) {
            listener = this.parseListener.get();
        }
        
        if (listener != null) {
            listener.onPacketReceived(factor, data, isFinal);
        }

        String msg = "ParseFactor=" + factor + ", " + isFinal;
        BleLog.info(msg);
    }

    public final ClientConnection getConnection() {
        return this.connection;
    }

    /**
     * isUnset returns true for exactly the commands onResponse acts on: 144 to 149, 151 and 152.
     * Command 150 and all other commands give false.
     */
    public final ResponseCallback gattCallback = new ResponseCallback() {
        @Override
        public boolean isUnset(BlePacket pkt) {
            int cmd = pkt.getCommand();
            switch (cmd) {
                case 144:
                case 145:
                case 146:
                case 147:
                case 148:
                case 149:
                case 151:
                case 152:
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onResponse(BleDevice device, BlePacket pkt, String charUUID) {
            // Responses from any other characteristic UUID are ignored entirely.
            if (!"0000ffc6-0000-1000-8000-00805f9b34fb".equals(charUUID))
                return;

            PlaybackListener listener = null;
            Listener2 nl = null;

            int cmd = pkt.getCommand();
            // These four commands are written back before any listener lookup, so the echo happens
            // even when no status listener is attached.
            if (cmd == 146 || cmd == 147 || cmd == 149 || cmd == 151) {
                sendResponse(pkt);
            }

            SoftReference<PlaybackListener> ref = statusCallback;
            if (ref != null) {
                listener = ref.get();
            }

            switch (cmd) {
                case 144:
                    // Trace: startProvisioning sends SSID frame 0, and the first two 144 responses
                    // send frames 1 and 2. The third 144 finds the queue empty, sends password
                    // frame 0 and reports status 1. Any later 144 sends another password frame.
                    if (!sendNextSsid()) {
                        sendNextPassword();
                        if (listener != null) {
                            listener.onStatus(1);
                            listener.onSsidDone();
                        }
                    }
                    break;
                
                case 145:
                    // Password frames 1 to 4 go out on the first four 145 responses. The fifth
                    // finds the queue empty and reports status 2 with onPwdDone, but only if a
                    // listener is still reachable.
                    if (!sendNextPassword() && listener != null) {
                        listener.onStatus(2);
                        listener.onPwdDone();
                    }
                    break;
                
                case 146:
                    PwdFactorParser.parsePacket(pkt.getRawData(),
                            WifiProvisioner.this);
                    break;
                
                case 147:
                    if (listener != null) {
                        listener.onSsidResult(pkt.isSuccess());
                        listener.onSsidDetail(
                                pkt.isSuccess(), pkt.getStatus2());
                    }
                    break;
                
                case 148:
                    SoftReference<Listener2> notifyRef = notifyListener;
                    if (notifyRef != null) nl = notifyRef.get();

                    if (nl != null) {
                        nl.onChanged(pkt);
                    }
                    break;
                
                case 149:
                    // The value is stored for later reads, and this packet was already written
                    // back above.
                    checkNum = pkt.getResult();
                    String msg = "checkNum=" + checkNum;
                    BleLog.info(msg);
                    break;
                
                case 151:
                    if (listener != null) {
                        listener.onPwdResult(pkt.isSuccess());
                    }
                    break;
                
                case 152:
                    // Hands the frame type and payload to commandQueue, where sendPing registered
                    // its callback.
                    commandQueue.dispatch(pkt.getFrameType(), pkt.getPayload());
                    break;
            }
        }
    };

    public final CommandQueue commandQueue = new CommandQueue();

    @Override
    public void setListening(boolean active) {
        // Requires setConnection first. The same gattCallback instance is added or removed, so
        // true followed by false undoes the registration, and PwdFactorParser.reset runs in both
        // cases.
        this.connection.getQueueSize();
        if (active) {
            this.connection.addListener(this.gattCallback);
        } else {
            this.connection.removeListener(this.gattCallback);
        }

        PwdFactorParser.reset();
    }

    /**
     * Encodes both strings with the default charset and zero-pads them into 42- and 70-byte
     * buffers. Each buffer is cut into 14-byte chunks indexed 0-2 and 0-4, built with the 32 and
     * 64 builders when useEncrypt is true and with 33 and 65 otherwise. Longer input makes
     * System.arraycopy throw. For example, a 20-byte SSID fills chunk 0 and six bytes of chunk 1,
     * leaving the rest of chunk 1 and all of chunk 2 zero.
     */
    public final void buildPackets(String ssid, String pwd, boolean useEncrypt) {
        byte[] ssidBuf = new byte[42]; // 3 * 14
        byte[] pwdBuf = new byte[70];  // 5 * 14

        byte[] ssidBytes = ssid.getBytes();
        byte[] pwdBytes = pwd.getBytes();

        System.arraycopy(ssidBytes, 0, ssidBuf, 0, ssidBytes.length);
        System.arraycopy(pwdBytes, 0, pwdBuf, 0, pwdBytes.length);

        // 0-2
        this.ssidQueue = new LinkedList<IndexedFrame>();
        for (int i = 0; i < 3; i++) {
            byte[] chunk = new byte[14];
            System.arraycopy(ssidBuf, i * 14, chunk, 0, 14);

            byte[] pkt = useEncrypt
                    ? PacketBuilder.buildKeyedFrame32(i, null, chunk)
                    : PacketBuilder.buildKeyedFrame33(i, null, chunk);

            this.ssidQueue.add(new IndexedFrame(i, pkt));
        }

        // 0-4
        this.pwdQueue = new LinkedList<IndexedFrame>();
        for (int i = 0; i < 5; i++) {
            byte[] chunk = new byte[14];
            System.arraycopy(pwdBuf, i * 14, chunk, 0, 14);

            byte[] pkt = useEncrypt
                    ? PacketBuilder.buildKeyedFrame64(i, null, chunk)
                    : PacketBuilder.buildKeyedFrame65(i, null, chunk);

            this.pwdQueue.add(new IndexedFrame(i, pkt));
        }
    }

    @Override
    public void setConnection(ClientConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onDescriptorWrite(BluetoothGattDescriptor bluetoothGattDescriptor, String s, int i) {

    }
}
