// Stand-in for a BLE smart lock, behind Robolectric's Bluetooth shadows (test side only). It is
// not the vendor's firmware: it speaks the frame format the app's own builders and parsers use
// (LockCommandPacket, PacketBuilder, PacketFrame2) and keeps its settings in memory.
package lock;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.HandlerThread;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A lock that advertises under a MAC and a name and takes GATT connections: frames are written to
 * ffe9 (service ffe5) and answered as notifications on ffe4 (service ffe0), once the app turned
 * notifications on.
 * <ul>
 * <li>A frame is [flags (bit 0: encrypted), tsn, checksum (sum of the plain payload), cmd,
 * payload (16-byte AES-ECB blocks)].</li>
 * <li>0xF3 authenticates: the payload, encrypted with the lock password, starts with the lock's
 * ESN. The answer carries a new session key encrypted with the password, and the key's byte sum
 * as checksum.</li>
 * <li>Every other command is answered with the same cmd and tsn and a payload whose first byte is
 * the status (0 ok, 0xC2 not authenticated), encrypted with the session key. 0x06 (setting)
 * stores the value under its sub-command; a query (sub-command with no value) answers the stored
 * value after the status; 0x28 sets the lock's clock (time-zone minutes, then Unix seconds).</li>
 * <li>0xAA frames are heartbeats and get no answer.</li>
 * </ul>
 * The things-model channel (write ff01, notify ff02, service ff00) carries frames with a 4-byte
 * little-endian header (content type in bits 0-3, encrypted flag bit 5, padding length bits 7-10,
 * checksum above) and a body [cmd, tsn, sub-command, data...], encrypted with the session key.
 * Each command is answered with the same cmd, tsn and sub-command and status 0; a sync-time
 * command (0x04) sets the lock's clock.
 */
public final class StandInLock implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    public static final UUID WRITE_SERVICE = uuid("ffe5");
    public static final UUID WRITE = uuid("ffe9");
    public static final UUID NOTIFY_SERVICE = uuid("ffe0");
    public static final UUID NOTIFY = uuid("ffe4");
    public static final UUID THINGS_SERVICE = uuid("ff00");
    public static final UUID THINGS_WRITE = uuid("ff01");
    public static final UUID THINGS_NOTIFY = uuid("ff02");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String mac;
    private final String esn;
    private final byte[] password;
    private final Map<Integer, byte[]> settings = new HashMap<>();
    private final Handler radio;
    private byte[] sessionKey;
    private long clockSeconds = -1;

    private StandInLock(String mac, String esn, String password) {
        this.mac = mac;
        this.esn = esn;
        this.password = password.getBytes(StandardCharsets.US_ASCII);
        HandlerThread thread = new HandlerThread("stand-in lock " + mac);
        thread.start();
        this.radio = new Handler(thread.getLooper());
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    /** Puts a lock with this MAC and name in range. The password must be 16 characters. */
    public static StandInLock install(String mac, String name, String esn, String password) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        StandInLock lock = new StandInLock(mac, esn, password);
        shadow.setGattConnectionInterceptor(lock);
        return lock;
    }

    /** The session key the last authentication handed out (null before). */
    public synchronized byte[] sessionKey() {
        return sessionKey;
    }

    /** Starts a session as if the app had authenticated, and returns its key. */
    public synchronized byte[] openSession() {
        sessionKey = new byte[16];
        new SecureRandom().nextBytes(sessionKey);
        return sessionKey;
    }

    /** The Unix time the app last synced the lock's clock to (either channel), or -1. */
    public synchronized long clockSeconds() {
        return clockSeconds;
    }

    /** The value stored under a setting sub-command, or null. */
    public synchronized byte[] setting(int subCommand) {
        return settings.get(subCommand);
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService writeService = new BluetoothGattService(WRITE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        writeService.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattService notifyService = new BluetoothGattService(NOTIFY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        notifyService.addCharacteristic(notify);
        BluetoothGattService thingsService = new BluetoothGattService(THINGS_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        thingsService.addCharacteristic(new BluetoothGattCharacteristic(THINGS_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic thingsNotify = new BluetoothGattCharacteristic(THINGS_NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        thingsNotify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        thingsService.addCharacteristic(thingsNotify);
        shadow.addDiscoverableService(writeService);
        shadow.addDiscoverableService(notifyService);
        shadow.addDiscoverableService(thingsService);
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicWrite(g, characteristic, status);
                if (WRITE.equals(characteristic.getUuid())) {
                    byte[] frame = characteristic.getValue().clone();
                    radio.post(() -> receive(g, app, frame));
                } else if (THINGS_WRITE.equals(characteristic.getUuid())) {
                    byte[] frame = characteristic.getValue().clone();
                    radio.post(() -> receiveThings(g, app, frame));
                }
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicRead(g, characteristic, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
                app.onReadRemoteRssi(g, rssi, status);
            }
        });
        radio.post(() -> shadow.notifyConnection(mac));
    }

    private void receive(BluetoothGatt gatt, BluetoothGattCallback app, byte[] frame) {
        if (frame.length < 4) {
            return;
        }
        int tsn = frame[1] & 0xFF;
        int cmd = frame[3] & 0xFF;
        if (cmd == 0xAA) {
            return;
        }
        byte[] payload = Arrays.copyOfRange(frame, 4, frame.length);
        byte[] answer;
        synchronized (this) {
            if (cmd == 0xF3) {
                answer = authenticate(tsn, payload);
            } else {
                answer = command(tsn, cmd, (frame[0] & 1) == 1, payload);
            }
        }
        if (answer != null) {
            notify(gatt, app, NOTIFY_SERVICE, NOTIFY, answer);
        }
    }

    private void receiveThings(BluetoothGatt gatt, BluetoothGattCallback app, byte[] frame) {
        byte[] answer;
        synchronized (this) {
            if (frame.length < 4 || (frame[0] & 15) != 0 || sessionKey == null) {
                return;
            }
            int padding = ((frame[0] & 0xFF) | (frame[1] & 0xFF) << 8) >> 7 & 15;
            byte[] body = Arrays.copyOfRange(frame, 4, frame.length);
            if ((frame[0] & 0x20) != 0) {
                body = aes(Cipher.DECRYPT_MODE, body, sessionKey);
            }
            body = Arrays.copyOf(body, body.length - padding);
            if (body.length < 3) {
                return;
            }
            if ((body[0] & 0xFF) == 0x04 && body.length >= 7) {
                clockSeconds = (body[3] & 0xFFL) | (body[4] & 0xFFL) << 8 | (body[5] & 0xFFL) << 16 | (body[6] & 0xFFL) << 24;
            }
            byte[] reply = new byte[16];
            System.arraycopy(body, 0, reply, 0, 3);
            int header = 0x20 | (16 - 4) << 7 | (sum(Arrays.copyOf(reply, 4)) & 0x7FFF) << 16;
            byte[] encrypted = aes(Cipher.ENCRYPT_MODE, reply, sessionKey);
            answer = new byte[4 + encrypted.length];
            for (int i = 0; i < 4; i++) {
                answer[i] = (byte) (header >> (8 * i));
            }
            System.arraycopy(encrypted, 0, answer, 4, encrypted.length);
        }
        notify(gatt, app, THINGS_SERVICE, THINGS_NOTIFY, answer);
    }

    private byte[] authenticate(int tsn, byte[] payload) {
        byte[] plain = aes(Cipher.DECRYPT_MODE, payload, password);
        byte[] esnBytes = esn.getBytes(StandardCharsets.US_ASCII);
        if (!Arrays.equals(Arrays.copyOf(plain, esnBytes.length), esnBytes)) {
            return frame(0, tsn, 0, 0xF3, statusBlock(0xC2));
        }
        byte[] key = openSession();
        return frame(1, tsn, sum(key), 0xF3, aes(Cipher.ENCRYPT_MODE, key, password));
    }

    private byte[] command(int tsn, int cmd, boolean encrypted, byte[] payload) {
        if (encrypted && sessionKey == null) {
            return frame(0, tsn, 0, cmd, statusBlock(0xC2));
        }
        byte[] plain = encrypted ? aes(Cipher.DECRYPT_MODE, payload, sessionKey) : payload;
        byte[] reply = new byte[16];
        if (cmd == 0x28 && plain.length >= 6) {
            clockSeconds = (plain[2] & 0xFFL) | (plain[3] & 0xFFL) << 8 | (plain[4] & 0xFFL) << 16 | (plain[5] & 0xFFL) << 24;
        }
        if (cmd == 0x06 && plain.length >= 2) {
            int sub = plain[0] & 0xFF;
            int len = Math.min(plain[1] & 0xFF, plain.length - 2);
            if (len > 0) {
                settings.put(sub, Arrays.copyOfRange(plain, 2, 2 + len));
            } else {
                byte[] value = settings.getOrDefault(sub, new byte[0]);
                System.arraycopy(value, 0, reply, 1, Math.min(value.length, 15));
            }
        }
        return encrypted
                ? frame(1, tsn, sum(reply), cmd, aes(Cipher.ENCRYPT_MODE, reply, sessionKey))
                : frame(0, tsn, sum(reply), cmd, reply);
    }

    private static byte[] statusBlock(int status) {
        byte[] block = new byte[16];
        block[0] = (byte) status;
        return block;
    }

    private static byte[] frame(int flags, int tsn, int checksum, int cmd, byte[] payload) {
        byte[] out = new byte[4 + payload.length];
        out[0] = (byte) flags;
        out[1] = (byte) tsn;
        out[2] = (byte) checksum;
        out[3] = (byte) cmd;
        System.arraycopy(payload, 0, out, 4, payload.length);
        return out;
    }

    private static int sum(byte[] bytes) {
        int s = 0;
        for (byte b : bytes) {
            s += b;
        }
        return s;
    }

    private static byte[] aes(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Notifies, but only when the app turned notifications on in the characteristic's descriptor. */
    private void notify(BluetoothGatt gatt, BluetoothGattCallback app, UUID service, UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = gatt.getService(service).getCharacteristic(uuid);
        byte[] cccd = characteristic.getDescriptor(CCCD).getValue();
        if (!Arrays.equals(cccd, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            return;
        }
        characteristic.setValue(value);
        app.onCharacteristicChanged(gatt, characteristic);
    }
}
