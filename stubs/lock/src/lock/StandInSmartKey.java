// Stand-in for a Bluetooth smart key (a key fob that pairs with a lock), behind Robolectric's Bluetooth
// shadows (test side only): it advertises, as the key does while it waits to be added, under its name and
// with its serial in manufacturer data the way the app's scanner reads it; put in range, it takes a firmware
// update over GATT as the key does (its start command, then the image by YModem). It is not the vendor's firmware.
package lock;

import static lock.StandInLock.CCCD;
import static lock.StandInLock.NOTIFY;
import static lock.StandInLock.NOTIFY_SERVICE;
import static lock.StandInLock.WRITE;
import static lock.StandInLock.WRITE_SERVICE;
import static lock.StandInLock.sum;
import static lock.StandInLock.uuid;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

/**
 * A key in range ({@link #install}) takes GATT connections on its address: ffe9 (service ffe5, written) and ffe4
 * (service ffe0, notified), which the app's connector needs, and its update channel, ffa3 (written) and ffa4 (notified)
 * in service ffa0. Notifications go out once the app turned them on.
 * <ul>
 * <li>An update starts with [0, tsn, checksum (sum of the body), 0xA1] and a 64-byte body written to ffa3: the key's
 * develop code (9 characters at most, as the stand-in cloud gives it: "BK-" and the model), 12 (0x0C), the new version
 * (9 characters at most, as V1.000005), the image's md5 (32 hex digits) and the key's serial (13 characters), back to
 * back, zero-padded.
 * The key answers 0xA1 on ffe4 ([0, tsn, checksum, 0xA1, status, 15 zero bytes]: status 0 when the command names this
 * key and checks, else 1) and, when it takes it, asks for the image with YModem's 'C' every half second until block 0
 * comes. Lock frames the app writes to ffe9 (its lock-state read, heartbeats) get no answer: a key is not a lock.</li>
 * <li>The image comes by YModem with CRC-16: blocks [SOH, number, its complement, 128 bytes, CRC (high byte first)]
 * written to ffe9, block 0 holding the file's name, size and md5 (each ending in NUL); the sender's controls (EOT, CAN)
 * framed [0, tsn, checksum, 0xA3, control] on ffa3. The key's YModem bytes go out on ffa4, each as a 4-byte value with
 * the byte first: ACK to a block that checks (a block sent again is not kept twice), NAK to one whose CRC or number
 * does not; ACK and 'C' to EOT, for the closing block 0 (all zero), which it acknowledges.</li>
 * <li>It then checks the image's md5 against the start command's and notifies 0xA2 on ffe4 (20 bytes: [0, tsn,
 * checksum, 0xA2, status, 15 zero bytes], status 0 when the image is whole, else 1); a whole image's version is the
 * one it runs from then on.</li>
 * </ul>
 */
public final class StandInSmartKey implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    private static final UUID OTA_SERVICE = uuid("ffa0");
    private static final UUID OTA_WRITE = uuid("ffa3");
    private static final UUID OTA_NOTIFY = uuid("ffa4");
    private static final int SOH = 1;
    private static final int EOT = 4;
    private static final int ACK = 6;
    private static final int NAK = 21;
    private static final int CAN = 24;
    private static final int C = 'C';

    private final String mac;
    private final String serial;
    private final String developCode;
    private final Handler radio;
    private String version;
    private int tsn;
    /** The update under way: the version and md5 the start command named (null when none); block 0 came; the image's size and bytes so far; the last block kept; EOT came. */
    private String newVersion;
    private String newMd5;
    private boolean header;
    private long size;
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private int lastBlock;
    private boolean ended;

    private StandInSmartKey(String mac, String serial, String developCode, String version) {
        this.mac = mac;
        this.serial = serial;
        this.developCode = developCode;
        this.version = version;
        HandlerThread thread = new HandlerThread("stand-in smart key " + mac);
        thread.start();
        this.radio = new Handler(thread.getLooper());
    }

    /** Puts a key with this address, serial, develop code (its model's) and firmware version in range: it takes connections. */
    public static StandInSmartKey install(String mac, String serial, String developCode, String version) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName("Best Core BLE");
        StandInSmartKey key = new StandInSmartKey(mac, serial, developCode, version);
        shadowOf(device).setGattConnectionInterceptor(key);
        return key;
    }

    /** The firmware version the key runs. */
    public synchronized String version() {
        return version;
    }

    /** Advertises once to the scans running now ({@link #advertise(String, String)}). */
    public boolean advertise() {
        return advertise(mac, serial);
    }

    /**
     * Advertises once to the scans running now (callbacks on the main thread): the name "Best Core BLE" and
     * manufacturer data (company 2899) [binding type 0, product type 12, function bits 0, the 13-character
     * serial, 5 bytes of model (none)]. False when no scan was running.
     */
    public static boolean advertise(String mac, String serial) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName("Best Core BLE");
        byte[] name = device.getName().getBytes(StandardCharsets.US_ASCII);
        ByteBuffer ad = ByteBuffer.allocate(3 + 2 + name.length + 4 + 21);
        ad.put(new byte[]{2, 1, 6}).put((byte) (1 + name.length)).put((byte) 9).put(name);
        ad.put((byte) 24).put((byte) 0xFF).put((byte) (2899 & 0xFF)).put((byte) (2899 >> 8));
        ad.put((byte) 0).put((byte) 12).put((byte) 0);
        ad.put(Arrays.copyOf(serial.getBytes(StandardCharsets.US_ASCII), 13)).put(new byte[5]);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(ad.array()), -60, SystemClock.elapsedRealtimeNanos());
        List<ScanCallback> scans = StandInLock.scanCallbacks();
        for (ScanCallback callback : scans) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
        }
        return !scans.isEmpty();
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService writeService = new BluetoothGattService(WRITE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        writeService.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattService notifyService = new BluetoothGattService(NOTIFY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifyService.addCharacteristic(notifying(NOTIFY));
        BluetoothGattService otaService = new BluetoothGattService(OTA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        otaService.addCharacteristic(new BluetoothGattCharacteristic(OTA_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        otaService.addCharacteristic(notifying(OTA_NOTIFY));
        shadow.addDiscoverableService(writeService);
        shadow.addDiscoverableService(notifyService);
        shadow.addDiscoverableService(otaService);
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicWrite(g, characteristic, status);
                byte[] value = characteristic.getValue().clone();
                if (OTA_WRITE.equals(characteristic.getUuid())) {
                    radio.post(() -> command(g, app, value));
                } else if (WRITE.equals(characteristic.getUuid())) {
                    radio.post(() -> block(g, app, value));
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
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }
        });
        radio.post(() -> shadow.notifyConnection(mac));
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /** A frame on ffa3: the start command (0xA1) or a YModem control (0xA3). */
    private synchronized void command(BluetoothGatt gatt, BluetoothGattCallback app, byte[] frame) {
        if (frame.length < 5 || frame[2] != (byte) sum(Arrays.copyOfRange(frame, 4, frame.length))) {
            return;
        }
        int cmd = frame[3] & 0xFF;
        if (cmd == 0xA1) {
            boolean takes = start(Arrays.copyOfRange(frame, 4, frame.length));
            byte[] status = new byte[16];
            status[0] = (byte) (takes ? 0 : 1);
            StandInLock.notify(gatt, app, NOTIFY_SERVICE, NOTIFY, frame(frame[1], 0xA1, status));
            if (takes) {
                askForTheImage(gatt, app, 0);
            }
        } else if (cmd == 0xA3 && newVersion != null && header) {
            if (frame[4] == EOT && !ended) {
                ended = true;
                answer(gatt, app, ACK);
                answer(gatt, app, C);
            } else if (frame[4] == CAN) {
                newVersion = null;
            }
        }
    }

    /** The start command's body: [develop code, 12, version, md5 (32 hex digits), serial], zero-padded. */
    private boolean start(byte[] body) {
        int end = body.length;
        while (end > 0 && body[end - 1] == 0) {
            end--;
        }
        String text = new String(body, 0, end, StandardCharsets.ISO_8859_1);
        String head = developCode + (char) 12;
        if (!text.startsWith(head) || !text.endsWith(serial) || text.length() <= head.length() + 32 + serial.length()) {
            return false;
        }
        String versionAndMd5 = text.substring(head.length(), text.length() - serial.length());
        newVersion = versionAndMd5.substring(0, versionAndMd5.length() - 32);
        newMd5 = versionAndMd5.substring(versionAndMd5.length() - 32);
        header = false;
        ended = false;
        image.reset();
        lastBlock = 0;
        return true;
    }

    /** 'C' every half second (the app sets up its side just after it wrote the command) until block 0 comes. */
    private void askForTheImage(BluetoothGatt gatt, BluetoothGattCallback app, int tries) {
        radio.postDelayed(() -> {
            synchronized (this) {
                if (newVersion != null && !header && tries < 20) {
                    answer(gatt, app, C);
                    askForTheImage(gatt, app, tries + 1);
                }
            }
        }, tries == 0 ? 100 : 500);
    }

    /** A YModem block written to ffe9: [SOH, number, its complement, 128 bytes, CRC high, CRC low]. */
    private synchronized void block(BluetoothGatt gatt, BluetoothGattCallback app, byte[] packet) {
        if (newVersion == null || packet.length != 133 || packet[0] != SOH) {
            return;
        }
        int number = packet[1] & 0xFF;
        byte[] data = Arrays.copyOfRange(packet, 3, 131);
        if ((packet[2] & 0xFF) != 255 - number || crc16(data) != ((packet[131] & 0xFF) << 8 | (packet[132] & 0xFF))) {
            answer(gatt, app, NAK);
        } else if (ended) {
            // the closing block 0: no file follows
            answer(gatt, app, number == 0 ? ACK : NAK);
            if (number == 0) {
                finish(gatt, app);
            }
        } else if (!header) {
            if (number != 0) {
                answer(gatt, app, NAK);
                return;
            }
            String[] fields = new String(data, StandardCharsets.ISO_8859_1).split("\u0000");
            size = fields.length > 1 ? Long.parseLong(fields[1]) : 0;
            header = true;
            answer(gatt, app, ACK);
        } else if (number == lastBlock) {
            // sent again: the ACK was lost
            answer(gatt, app, ACK);
        } else if (number == (lastBlock == 255 ? 1 : lastBlock + 1)) {
            image.write(data, 0, (int) Math.max(0, Math.min(data.length, size - image.size())));
            lastBlock = number;
            answer(gatt, app, ACK);
        } else {
            answer(gatt, app, NAK);
        }
    }

    /** The image is in: whole when its md5 is the start command's; the result goes out on ffe4. */
    private void finish(BluetoothGatt gatt, BluetoothGattCallback app) {
        boolean whole;
        try {
            whole = image.size() == size
                    && HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(image.toByteArray())).equalsIgnoreCase(newMd5);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        if (whole) {
            version = newVersion;
        }
        newVersion = null;
        byte[] status = new byte[16];
        status[0] = (byte) (whole ? 0 : 1);
        StandInLock.notify(gatt, app, NOTIFY_SERVICE, NOTIFY, frame((byte) ++tsn, 0xA2, status));
    }

    /** A YModem byte on ffa4, first in a 4-byte value (the app reads every value's first 4 bytes as a frame header). */
    private void answer(BluetoothGatt gatt, BluetoothGattCallback app, int ymodem) {
        StandInLock.notify(gatt, app, OTA_SERVICE, OTA_NOTIFY, new byte[]{(byte) ymodem, 0, 0, 0});
    }

    private static byte[] frame(byte tsn, int cmd, byte[] payload) {
        byte[] out = new byte[4 + payload.length];
        out[1] = tsn;
        out[2] = (byte) sum(payload);
        out[3] = (byte) cmd;
        System.arraycopy(payload, 0, out, 4, payload.length);
        return out;
    }

    /** CRC-16 as XMODEM and YModem use it (polynomial 0x1021, starting at 0). */
    private static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
