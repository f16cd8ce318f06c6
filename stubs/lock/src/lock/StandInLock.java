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

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A lock that advertises under a MAC and a name and takes GATT connections: frames are written to
 * ffe9 (service ffe5) and answered as notifications on ffe4 (service ffe0), once the app turned
 * notifications on. Its standard Device Information service (180A) is readable.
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
 * <li>0x18 reads the record log: [1, type (1 alarms, 2 operations, else all), first index, last
 * index (2 bytes each, little-endian)]. Each record in the range is its own answer: [count of the
 * type (2 bytes), index (2 bytes), 0, event type, then for an alarm (type 3) the alarm code (4
 * bytes), a code mark and the time (4 bytes), else event source, event code, user and the time];
 * with no record in the range the answer is an unencrypted status 0x8B.</li>
 * <li>Wi-Fi set-up: 0x98 (encrypted) answers the networks in range, unencrypted: [length, rssi,
 * bssid (6 bytes), channel, ssid] each; 0x90 and 0x91 (unencrypted) take the network's name and
 * password, and after 0x91 the lock tries to join: half a second later 0x93 reports status 0 when
 * the network is in range with that password, else 1; once on it, the lock reports to its cloud the network's name,
 * that it is on the network and its battery level ({@code CloudStandIn.deviceReport}).</li>
 * <li>Keys (type 1 password, 2 fingerprint, 3 card, 5 face, 7 palm vein): 0x39 adds or sets one
 * ([type, number (255: the lowest free above 0), policy, length, password...]) and answers
 * [status, the same fields with the number it took]; status 0x8A when that password is already
 * held under another number. 0x03 with action 1 sets a password ([1, type, number, length, ASCII digits]); for a
 * fingerprint (type 2) or card (3) the lock then reports it read with the event 0x05 [2, 4, 7] or [2, 3, 5].
 * 0x0B (by week) and 0x0E (by date) set a key's plan, 0x09 its user type, for a key it holds (else status 1).
 * 0x36 keeps a password with its plan ([1, cycle (1 by date, 5 by week), number (255: the lowest free above 0), length,
 * ASCII digits, week days, start, end (4 bytes each)]) and answers [status, the same fields with the number it took].
 * With no password (length 0), 0x36 and 0x39 leave the one held under the number.
 * 0x0D deletes one ([type, number]); 55 deletes several ([kinds, then
 * per kind: type, count, numbers]). 0x11 answers the numbers held of one type (255: all), with
 * no status byte: [type count, then per type: type, highest number, a 13-byte map (bit 7-j of byte k: number
 * 8k+j)].</li>
 * <li>Bind (unencrypted): 0xF0 takes the cloud's network token (up to 32 bytes); the lock acknowledges it
 * (cmd 0, status 0) and, 300 ms later, asks to be bound with 0xF1: a 68-byte sign [nonce (4), token (32), HMAC-SHA256 of
 * both under the lock password], zero-padded to 80 bytes. 0xF2 takes the cloud's answer, the hex HMAC-SHA1 of that sign under the
 * password; the lock keeps the bind (status 0) only when it is right, else status 1. A lock just bound, or
 * one the app logged in to, takes 0x98 unencrypted.</li>
 * <li>49 pairs a sub-device (door sensor, smart key): [type, its serial, its first key (bytes)].
 * Answered at once like any command; a moment later the lock reports the pairing in an encrypted
 * 0x33 frame: [status (0 paired, 1 no such sub-device in range), its name (5 bytes), type, its
 * code (9 bytes)].</li>
 * <li>0x34 reads a status property ([id (2 bytes, little-endian)]) and answers [status, id, length, value]; for 0x1001 the
 * value is the batteries of the sub-devices it paired (each full, 100): [count, then per sub-device: serial length,
 * serial, battery].</li>
 * <li>A lock that keeps its own users (function 244): 80 sets a user ([option, user (2), type, start (4), end (4),
 * code count, code type, code id, name length, name]): option 1 creates one (user 65535: the lowest free number, 0 for
 * an admin (type 0), else above 0), 4 renames it, 128 selects it for the key commands that follow; the answer is
 * [user (2), result (0 ok, 1 no such user or no room), the user's update time (4)]. A key that 0x39 adds goes to the
 * selected user, and each change of a user's keys or name sets its update time to the lock's clock. 81 deletes a user
 * and its keys ([user (2), option]; answer [status]). 82 queries ([option, user (2)]): option 1 answers [status, 1,
 * the update time of users 0 to 49 (4 bytes each, -1 for none)], option 2 one user [status, 2, 1, user (2), type,
 * status, start (4), end (4), key count, (type, number) per key, name length, name, update time (4)].</li>
 * <li>A fingerprint (0x39 type 2) is enrolled at the lock: the first 0x39 is answered with status 0xFF (waiting for the
 * finger) and the app then follows the enrolment with 53; each press ({@link #presentFinger}) is reported in an encrypted
 * 53 frame [0, 0, 0xFC, 0, step] up to step 7, and the last as [0, 0, 0xFF, 0, 8]. The app's next 0x39 then keeps the
 * finger under its number. 53 with 254 as its third byte cancels the enrolment.</li>
 * <li>0xAA frames are heartbeats and get no answer.</li>
 * <li>A Wi-Fi lock also takes the frames on ffc1 (service ffc0) and answers them on ffc6.</li>
 * </ul>
 * The things-model channel (write ff01, notify ff02, service ff00) carries frames with a 4-byte
 * little-endian header (content type in bits 0-3, encrypted flag bit 5, padding length bits 7-10,
 * checksum above) and a body [cmd, tsn, sub-command, data...], encrypted with the session key.
 * Each command is answered with the same cmd, tsn and sub-command and status 0; a sync-time
 * command (0x04) sets the lock's clock; 0x15 reads the lock's log (a line per connection and command it took);
 * 0x02 answers the networks in range (as 0x98 does) after the status, 16 bytes of them to an answer, so a network
 * may run on into the next answer.
 * <p>A things-model lock ({@link #thingsModel}) advertises binding type bit 4 and its model, and
 * speaks its things-model document:
 * <ul>
 * <li>Content type 4 (unencrypted) opens a session for the cloud: the sign is [nonce (16),
 * HMAC-SHA256 of the nonce under the lock password (first 16 bytes)]; the lock answers, content type
 * 4, with its own random (16 bytes) and keeps HMAC-SHA256(password, nonce + random) (first 16
 * bytes) as the session key. A sign that does not check gets no answer.</li>
 * <li>Command 0x03 carries a TLV frame [cmd (4 action, 5 event; bit 7 answer), msg id, siid (2),
 * aiid or eiid, then per parameter: piid, length (2), value], little-endian. After the status
 * answer the lock sends its TLV frames as the whole body of content-type-0 frames: the action's
 * answer [0x84, msg id, siid, aiid, status 200 (2), then its outputs: piid, length (2), value] and, for a_add_key, the event
 * (message id 0: it answers no request) e_key_add_complete (p_add_key_result 1 added, 4 that password is held under another number;
 * p_key_type, p_key_id, p_timestamp); a_del_key deletes the key (p_key_type, p_key_id). Keys are kept by things-model type (0 password); number 255
 * takes the lowest free above 0, and a key goes to its user (p_user_id), whose update time it sets. Its users (up to
 * 50): a_get_user_list_timestamp answers the update time of each (0 for none), a_get_user_data_raw one user's record
 * (number, name, time, policy and validity, then its keys), a_add_user_raw (number 255: the lowest free) and
 * a_set_user_raw keep a record the app wrote (a_add_user_raw answers its number), a_del_user drops a user and its keys.
 * A fingerprint (4) or finger vein (18) waits for the finger ({@link #presentFinger}).</li>
 * </ul>
 */
public final class StandInLock implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    public static final UUID WRITE_SERVICE = uuid("ffe5");
    public static final UUID WRITE = uuid("ffe9");
    public static final UUID NOTIFY_SERVICE = uuid("ffe0");
    public static final UUID NOTIFY = uuid("ffe4");
    public static final UUID WIFI_SERVICE = uuid("ffc0");
    public static final UUID WIFI_WRITE = uuid("ffc1");
    public static final UUID WIFI_NOTIFY = uuid("ffc6");
    public static final UUID THINGS_SERVICE = uuid("ff00");
    public static final UUID THINGS_WRITE = uuid("ff01");
    public static final UUID THINGS_NOTIFY = uuid("ff02");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String mac;
    private final String esn;
    private final byte[] password;
    private final Map<Integer, byte[]> settings = new HashMap<>();
    private final Handler radio;
    private byte[] sessionKey;
    private long clockSeconds = -1;
    private long clockSetAt;
    private final List<byte[]> records = new ArrayList<>();
    private final Map<String, String> networks = new java.util.LinkedHashMap<>();
    private String joinSsid;
    private byte[] bindRequest;
    private boolean bound;
    private final StringBuilder log = new StringBuilder();
    private final Map<Integer, java.util.TreeMap<Integer, String>> keys = new HashMap<>();
    /** The keys' plans by plan number: as 0x0B or 0x0E gave them. */
    private final Map<Integer, byte[]> schedules = new HashMap<>();
    /** The plans of the passwords 0x36 kept, by number: [week days, start, end] as the app wrote them. */
    private final Map<Integer, byte[]> periodPlans = new HashMap<>();
    private final List<String[]> subDevicesInRange = new ArrayList<>();
    private final List<String> pairedSubDevices = new ArrayList<>();
    /** Its own battery level in percent (new batteries), which it reports to its cloud once on a network. */
    private final int battery = 100;
    /** The battery level of each sub-device it paired, by serial. */
    private final Map<String, Integer> subDeviceBattery = new java.util.LinkedHashMap<>();
    private static final int LOG_PIECE = 64;
    private String model;
    /** What its Device Information service tells besides its serial (the ESN): model, firmware and software revision. */
    private String[] deviceInformation = {"", "", ""};
    private com.google.gson.JsonObject document;
    /** A fingerprint (4) or finger-vein (18) key being enrolled: [type, number]; its service; the link. */
    private int[] enrolling;
    private com.google.gson.JsonObject enrolService;
    private BluetoothGatt thingsGatt;
    private BluetoothGattCallback thingsApp;
    /** The lock's own users (function 244, or things-model) by number: [type, update time], their names and keys ([type, number]). */
    private final java.util.TreeMap<Integer, long[]> users = new java.util.TreeMap<>();
    private final Map<Integer, String> userNames = new HashMap<>();
    private final Map<Integer, List<int[]>> userKeys = new HashMap<>();
    /** A things-model user's policy and validity as the app wrote them (18 bytes of its record). */
    private final Map<Integer, byte[]> userValidity = new HashMap<>();
    private int selectedUser = -1;
    /** A v1 fingerprint enrolment: waiting for the finger; the finger read and not yet kept; the link it runs on. */
    private boolean fingerWanted;
    private boolean fingerRead;
    private BluetoothGatt v1Gatt;
    private BluetoothGattCallback v1App;

    private StandInLock(String mac, String esn, String password) {
        this.mac = mac;
        this.esn = esn;
        this.password = password.getBytes(StandardCharsets.US_ASCII);
        HandlerThread thread = new HandlerThread("stand-in lock " + mac);
        thread.start();
        this.radio = new Handler(thread.getLooper());
    }

    static UUID uuid(String shortId) {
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

    /**
     * Advertises once, to the scans running now (their callbacks run on the main thread, as on a phone):
     * its name, and manufacturer data (company 2899) [binding type 0, product type 1, function bits
     * (bit 0 activated, bit 1 set key pressed), the 13-character ESN, 5 bytes of model (none)]. False
     * when no scan was running.
     */
    public boolean advertise(boolean setKeyPressed) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        byte[] name = device.getName().getBytes(StandardCharsets.US_ASCII);
        ByteBuffer ad = ByteBuffer.allocate(3 + 2 + name.length + 4 + 21);
        ad.put(new byte[]{2, 1, 6}).put((byte) (1 + name.length)).put((byte) 9).put(name);
        ad.put((byte) 24).put((byte) 0xFF).put((byte) (2899 & 0xFF)).put((byte) (2899 >> 8));
        // a things-model lock: binding type bit 4, activated and bound (function bits 0 and 3)
        ad.put((byte) (model == null ? 0 : 0x10)).put((byte) 1).put((byte) (model != null ? 9 : setKeyPressed ? 3 : 1));
        ad.put(Arrays.copyOf(esn.getBytes(StandardCharsets.US_ASCII), 13))
                .put(Arrays.copyOf(model == null ? new byte[0] : model.getBytes(StandardCharsets.US_ASCII), 5));
        android.bluetooth.le.ScanResult result = new android.bluetooth.le.ScanResult(device,
                android.bluetooth.le.ScanRecord.parseFromBytes(ad.array()), -50, android.os.SystemClock.elapsedRealtimeNanos());
        List<android.bluetooth.le.ScanCallback> scans = scanCallbacks();
        for (android.bluetooth.le.ScanCallback callback : scans) {
            new Handler(android.os.Looper.getMainLooper()).post(
                    () -> callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
        }
        return !scans.isEmpty();
    }

    /** The app's scan callbacks, from a copy of the scans: the app's Bluetooth thread starts scans while this reads them. */
    static List<android.bluetooth.le.ScanCallback> scanCallbacks() {
        List<android.bluetooth.le.ScanCallback> callbacks = new ArrayList<>();
        for (org.robolectric.shadows.ShadowBluetoothLeScanner.ScanParams scan : shadowOf(BluetoothAdapter.getDefaultAdapter()
                .getBluetoothLeScanner()).getActiveScans().toArray(new org.robolectric.shadows.ShadowBluetoothLeScanner.ScanParams[0])) {
            if (scan != null && scan.scanCallback() != null && !callbacks.contains(scan.scanCallback())) callbacks.add(scan.scanCallback());
        }
        return callbacks;
    }

    /** Makes this a things-model lock of this model (up to 5 characters) that speaks this things-model document. */
    public synchronized void thingsModel(String model, String documentJson) {
        this.model = model;
        this.document = com.google.gson.JsonParser.parseString(documentJson).getAsJsonObject();
    }

    /** Puts a Wi-Fi network in the lock's range; it joins it with this password. */
    public synchronized void addNetwork(String ssid, String wifiPassword) {
        networks.put(ssid, wifiPassword);
    }

    /** The keys of one type the lock holds: number to password (empty for other types). */
    public synchronized Map<Integer, String> keys(int type) {
        return new java.util.TreeMap<>(keys.getOrDefault(type, new java.util.TreeMap<>()));
    }

    /** A key's plan the app set: [plan, type, number, week days, start hour, minute, end hour, minute] (0x0B) or [plan, type, number, start, end (Unix seconds, little-endian)] (0x0E); null for none. */
    public synchronized byte[] schedule(int plan) {
        return schedules.get(plan);
    }

    /** The plan 0x36 kept with the password of this number: [week days, start, end (4 bytes each)]; null for none. */
    public synchronized byte[] periodPlan(int number) {
        return periodPlans.get(number);
    }

    /** Someone programs a key at the lock itself (its keypad or reader): type, number, password. */
    public synchronized void program(int type, int number, String secret) {
        keys.computeIfAbsent(type, k -> new java.util.TreeMap<>()).put(number, secret);
    }

    /** A sub-device (serial, first key in hex, 5-character name, 9-character code) near the lock. */
    public synchronized void subDeviceInRange(String serial, String password1Hex, String name, String code) {
        subDevicesInRange.add(new String[] {serial, password1Hex, name, code});
    }

    /** The serials of the sub-devices the lock has paired. */
    public synchronized List<String> pairedSubDevices() {
        return new ArrayList<>(pairedSubDevices);
    }

    /** The value stored under a setting sub-command, or null. */
    public synchronized byte[] setting(int subCommand) {
        return settings.get(subCommand);
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        synchronized (this) {
            log.append("connected\n");
        }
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
        BluetoothGattService wifiService = new BluetoothGattService(WIFI_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        wifiService.addCharacteristic(new BluetoothGattCharacteristic(WIFI_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic wifiNotify = new BluetoothGattCharacteristic(WIFI_NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        wifiNotify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        wifiService.addCharacteristic(wifiNotify);
        shadow.addDiscoverableService(writeService);
        shadow.addDiscoverableService(wifiService);
        shadow.addDiscoverableService(notifyService);
        shadow.addDiscoverableService(thingsService);
        shadow.addDiscoverableService(deviceInformationService());
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicWrite(g, characteristic, status);
                if (WRITE.equals(characteristic.getUuid()) || WIFI_WRITE.equals(characteristic.getUuid())) {
                    byte[] frame = characteristic.getValue().clone();
                    boolean wifi = WIFI_WRITE.equals(characteristic.getUuid());
                    radio.post(() -> receive(g, app, frame, wifi));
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

    /** A frame written on ffc1 (wifi) is answered on ffc6, any other on ffe4. */
    private void receive(BluetoothGatt gatt, BluetoothGattCallback app, byte[] frame, boolean wifi) {
        UUID service = wifi ? WIFI_SERVICE : NOTIFY_SERVICE;
        UUID channel = wifi ? WIFI_NOTIFY : NOTIFY;
        if (frame.length < 4) {
            return;
        }
        int tsn = frame[1] & 0xFF;
        int cmd = frame[3] & 0xFF;
        if (cmd == 0xAA) {
            return;
        }
        byte[] payload = Arrays.copyOfRange(frame, 4, frame.length);
        List<byte[]> answers = new ArrayList<>();
        byte[] joinResult = null;
        String joinedSsid = null;
        byte[] pairing = null;
        byte[] learnt = null;
        synchronized (this) {
            v1Gatt = gatt;
            v1App = app;
            log.append(String.format("cmd=%02x\n", cmd));
            if (cmd == 0xF3) {
                answers.add(authenticate(tsn, payload));
            } else if (cmd == 0x18 && (frame[0] & 1) == 1 && sessionKey != null) {
                answers.addAll(readRecords(tsn, aes(Cipher.DECRYPT_MODE, payload, sessionKey)));
            } else if (cmd == 0xF0 || cmd == 0xF2) {
                answers.addAll(bind(tsn, cmd, payload));
            } else if (cmd == 0x98 && ((frame[0] & 1) == 1 ? sessionKey != null : bound || sessionKey != null)) {
                answers.add(frame(0, tsn, 0, 0x98, networks()));
            } else {
                answers.add(command(tsn, cmd, (frame[0] & 1) == 1, payload));
                if (cmd == 49 && (frame[0] & 1) == 1 && sessionKey != null) {
                    pairing = pair(aes(Cipher.DECRYPT_MODE, payload, sessionKey));
                }
                if (cmd == 0x03 && (frame[0] & 1) == 1 && sessionKey != null) {
                    learnt = keyLearnt(aes(Cipher.DECRYPT_MODE, payload, sessionKey));
                }
                if (cmd == 0x90) {
                    joinSsid = text(payload);
                } else if (cmd == 0x91) {
                    boolean joined = joinSsid != null && text(payload).equals(networks.get(joinSsid));
                    log.append(String.format("cmd=93 joined=%s\n", joined));
                    joinedSsid = joined ? joinSsid : null;
                    byte[] status = statusBlock(joined ? 0 : 1);
                    joinResult = frame(0, tsn, sum(status), 0x93, status);
                }
            }
        }
        try {
            // a key's schedule (0x36, 0x39) is answered over the air a moment after its write, which the app
            // sends before it sets up its wait for the answer
            if (cmd == 0x36 || cmd == 0x39) {
                Thread.sleep(30);
            }
        } catch (InterruptedException e) {
            return;
        }
        for (byte[] answer : answers) {
            if ((answer[3] & 0xFF) == 0xF1) {
                // signing takes the lock a moment
                radio.postDelayed(() -> notify(gatt, app, service, channel, answer), 300);
            } else {
                notify(gatt, app, service, channel, answer);
            }
        }
        if (pairing != null) {
            byte[] report = pairing;
            radio.postDelayed(() -> notify(gatt, app, service, channel, report), 300);
        }
        if (learnt != null) {
            byte[] event = learnt;
            radio.postDelayed(() -> notify(gatt, app, service, channel, event), 300);
        }
        if (joinResult != null) {
            // joining the network takes the lock a moment
            byte[] result = joinResult;
            String network = joinedSsid;
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
                if (network != null) {
                    // on line through the new network, the lock reports it to its cloud
                    com.google.gson.JsonObject report = new com.google.gson.JsonObject();
                    report.addProperty("wifiName", network);
                    report.addProperty("distributedNetwork", true);
                    report.addProperty("power", battery);
                    cloud.CloudStandIn.deviceReport(esn, report);
                }
                notify(gatt, app, service, channel, result);
            }, "stand-in lock joins").start();
        }
    }

    private void receiveThings(BluetoothGatt gatt, BluetoothGattCallback app, byte[] frame) {
        byte[] answer;
        List<byte[]> tlvFrames = new ArrayList<>();
        synchronized (this) {
            thingsGatt = gatt;
            thingsApp = app;
            if (frame.length > 4 && (frame[0] & 15) == 4 && model != null) {
                byte[] random = sessionBySign(Arrays.copyOfRange(frame, 4, frame.length));
                if (random == null) {
                    return;
                }
                answer = new byte[4 + random.length];
                int header = 4 | (sum(random) & 0x7FFF) << 16;
                for (int i = 0; i < 4; i++) {
                    answer[i] = (byte) (header >> (8 * i));
                }
                System.arraycopy(random, 0, answer, 4, random.length);
                notify(gatt, app, THINGS_SERVICE, THINGS_NOTIFY, answer);
                return;
            }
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
                setClock((body[3] & 0xFFL) | (body[4] & 0xFFL) << 8 | (body[5] & 0xFFL) << 16 | (body[6] & 0xFFL) << 24);
            }
            byte[] content = new byte[4];
            System.arraycopy(body, 0, content, 0, 3);
            if ((body[0] & 0xFF) == 0x15) {
                content = log(body);
            } else if ((body[0] & 0xFF) == 0x03 && document != null && body.length >= 8) {
                tlvFrames.addAll(action(Arrays.copyOfRange(body, 3, body.length)));
            } else if ((body[0] & 0xFF) == 0x02) {
                // the networks in range, 16 bytes of them to an answer
                byte[] all = networks();
                for (int at = 16; at < all.length; at += 16) {
                    byte[] more = Arrays.copyOf(content, 4 + Math.min(16, all.length - at));
                    System.arraycopy(all, at, more, 4, more.length - 4);
                    tlvFrames.add(more);
                }
                content = Arrays.copyOf(content, 4 + Math.min(16, all.length));
                System.arraycopy(all, 0, content, 4, content.length - 4);
            }
            log.append(String.format("things cmd=%02x sub=%02x\n", body[0] & 0xFF, body[2] & 0xFF));
            answer = thingsFrame(content);
        }
        notify(gatt, app, THINGS_SERVICE, THINGS_NOTIFY, answer);
        for (byte[] tlv : tlvFrames) {
            byte[] out;
            synchronized (this) {
                out = thingsFrame(tlv);
            }
            // the lock takes a moment for each step
            radio.postDelayed(() -> notify(gatt, app, THINGS_SERVICE, THINGS_NOTIFY, out), 200);
        }
    }

    /** A content-type-0 frame of the things channel, encrypted with the session key. */
    private byte[] thingsFrame(byte[] content) {
        int pad = (16 - content.length % 16) % 16;
        byte[] reply = Arrays.copyOf(content, content.length + pad);
        int header = 0x20 | pad << 7 | (sum(content) & 0x7FFF) << 16;
        byte[] encrypted = aes(Cipher.ENCRYPT_MODE, reply, sessionKey);
        byte[] answer = new byte[4 + encrypted.length];
        for (int i = 0; i < 4; i++) {
            answer[i] = (byte) (header >> (8 * i));
        }
        System.arraycopy(encrypted, 0, answer, 4, encrypted.length);
        return answer;
    }

    /** The cloud's sign [nonce, HMAC]: the lock's random, with the session key kept; null when it does not check. */
    private byte[] sessionBySign(byte[] sign) {
        if (sign.length < 32) {
            return null;
        }
        byte[] nonce = Arrays.copyOf(sign, 16);
        if (!java.security.MessageDigest.isEqual(Arrays.copyOfRange(sign, 16, 32), Arrays.copyOf(hmac("HmacSHA256", nonce), 16))) {
            log.append("things sign refused\n");
            return null;
        }
        byte[] random = new byte[16];
        new SecureRandom().nextBytes(random);
        byte[] both = Arrays.copyOf(nonce, 32);
        System.arraycopy(random, 0, both, 16, 16);
        sessionKey = Arrays.copyOf(hmac("HmacSHA256", both), 16);
        return random;
    }

    /** A things-model action (TLV): the answer and the events that follow it. */
    private List<byte[]> action(byte[] tlv) {
        List<byte[]> out = new ArrayList<>();
        if ((tlv[0] & 0x7F) != 4) {
            return out;
        }
        int siid = (tlv[2] & 0xFF) | (tlv[3] & 0xFF) << 8;
        com.google.gson.JsonObject service = null;
        for (com.google.gson.JsonElement e : document.getAsJsonArray("services")) {
            if (e.getAsJsonObject().get("siid").getAsInt() == siid) {
                service = e.getAsJsonObject();
            }
        }
        String action = service == null ? null : identifier(service.getAsJsonArray("actions"), "aiid", tlv[4] & 0xFF);
        if (action == null) {
            return out;
        }
        Map<String, byte[]> in = new HashMap<>();
        for (int i = 5; i + 3 <= tlv.length; ) {
            int length = (tlv[i + 1] & 0xFF) | (tlv[i + 2] & 0xFF) << 8;
            in.put(identifier(service.getAsJsonArray("properties"), "piid", tlv[i] & 0xFF),
                    Arrays.copyOfRange(tlv, i + 3, Math.min(tlv.length, i + 3 + length)));
            i += 3 + length;
        }
        log.append(String.format("things action=%s\n", action));
        java.io.ByteArrayOutputStream answer = new java.io.ByteArrayOutputStream();
        answer.write(new byte[]{(byte) 0x84, tlv[1], tlv[2], tlv[3], tlv[4], (byte) 200, 0}, 0, 7);
        int user = in.containsKey("p_user_id") ? in.get("p_user_id")[0] & 0xFF : -1;
        if (action.equals("a_get_user_list_timestamp")) {
            // the update time of each of its 50 users (0: none), as [index, length, time] items
            byte[] times = new byte[50 * 6];
            for (int i = 0; i < 50; i++) {
                times[i * 6] = (byte) i;
                times[i * 6 + 1] = 4;
                putInt(times, i * 6 + 2, users.containsKey(i) ? users.get(i)[1] : 0);
            }
            output(answer, service, "p_user_list_timestamp", times);
        } else if (action.equals("a_get_user_data_raw") && users.containsKey(user)) {
            output(answer, service, "p_user_data_raw", thingsUser(user));
        } else if ((action.equals("a_add_user_raw") || action.equals("a_set_user_raw")) && in.containsKey("p_user_data_raw")) {
            byte[] record = Arrays.copyOf(in.get("p_user_data_raw"), 64);
            user = record[0] & 0xFF;
            if (action.equals("a_add_user_raw") && user == 0xFF) {
                user = 0;
                while (users.containsKey(user)) {
                    user++;
                }
            }
            users.put(user, new long[] {record[46], now()});
            userNames.put(user, new String(record, 1, 41, StandardCharsets.UTF_8).replace("\0", ""));
            userValidity.put(user, Arrays.copyOfRange(record, 46, 64));
            if (action.equals("a_add_user_raw")) {
                output(answer, service, "p_user_id", new byte[] {(byte) user});
            }
        } else if (action.equals("a_del_user") && users.remove(user) != null) {
            for (int[] key : userKeys.getOrDefault(user, new ArrayList<>())) {
                keys.getOrDefault(key[0], new java.util.TreeMap<>()).remove(key[1]);
            }
            userKeys.remove(user);
            userNames.remove(user);
        }
        out.add(answer.toByteArray());
        if (action.equals("a_del_key") && in.containsKey("p_key_type") && in.containsKey("p_key_id")) {
            int type = in.get("p_key_type")[0] & 0xFF;
            int number = in.get("p_key_id")[0] & 0xFF;
            keys.getOrDefault(type, new java.util.TreeMap<>()).remove(number);
            for (Map.Entry<Integer, List<int[]>> held : userKeys.entrySet()) {
                if (held.getValue().removeIf(key -> key[0] == type && key[1] == number)) {
                    users.get(held.getKey())[1] = now();
                }
            }
        }
        if (action.equals("a_add_key") && in.containsKey("p_key_type") && in.containsKey("p_key_id")) {
            int type = in.get("p_key_type")[0] & 0xFF;
            int number = in.get("p_key_id")[0] & 0xFF;
            String secret = in.containsKey("p_password") ? new String(in.get("p_password"), StandardCharsets.UTF_8) : "";
            java.util.TreeMap<Integer, String> ofType = keys.computeIfAbsent(type, k -> new java.util.TreeMap<>());
            if (number == 0xFF) {
                number = 1;
                while (ofType.containsKey(number)) {
                    number++;
                }
            }
            int result = 1;
            for (Map.Entry<Integer, String> held : ofType.entrySet()) {
                if (type == 0 && held.getKey() != number && held.getValue().equals(secret)) {
                    result = 4;
                }
            }
            int urgent = in.containsKey("p_key_urgent") ? in.get("p_key_urgent")[0] & 0xFF : 0;
            if (type == 4 || type == 18) {
                // a finger is enrolled at the lock: it waits for the finger (presentFinger)
                enrolling = new int[] {type, number, user, urgent};
                enrolService = service;
                return out;
            }
            if (result == 1) {
                ofType.put(number, secret);
                keyOf(user, type, number, urgent);
            }
            Map<String, Long> args = new HashMap<>();
            args.put("p_add_key_result", (long) result);
            args.put("p_key_type", (long) type);
            args.put("p_key_id", (long) number);
            args.put("p_timestamp", now());
            out.add(event(service, "e_key_add_complete", args));
        }
        return out;
    }

    /**
     * Someone puts a finger on the lock being enrolled, as often as it asks. A v1 fingerprint (0x39 type 2): the press
     * reports of 53 (steps 1 to 8), and the lock reads the finger. A things-model key: for each step (1 up to the
     * top of the status property's data range) the step event (e_fingerprint_add_status, or
     * e_vein_add_status with press status 2), then e_key_add_complete; the lock keeps the key.
     * False when no enrolment is under way.
     */
    public boolean presentFinger() {
        List<byte[]> frames = new ArrayList<>();
        synchronized (this) {
            if (fingerWanted && enrolling == null) {
                fingerWanted = false;
                fingerRead = true;
                for (int step = 1; step <= 8; step++) {
                    byte[] report = new byte[16];
                    report[2] = (byte) (step < 8 ? 0xFC : 0xFF);
                    report[4] = (byte) step;
                    frames.add(frame(1, 0, sum(report), 53, aes(Cipher.ENCRYPT_MODE, report, sessionKey)));
                }
                for (int i = 0; i < frames.size(); i++) {
                    byte[] out = frames.get(i);
                    radio.postDelayed(() -> notify(v1Gatt, v1App, NOTIFY_SERVICE, NOTIFY, out), 100L * (i + 1));
                }
                return true;
            }
            if (enrolling == null) {
                return false;
            }
            int[] enrolled = enrolling;
            int type = enrolled[0];
            int number = enrolled[1];
            enrolling = null;
            String status = type == 18 ? "p_vein_add_status" : "p_fingerprint_add_status";
            long steps = 1;
            for (com.google.gson.JsonElement p : enrolService.getAsJsonArray("properties")) {
                com.google.gson.JsonObject property = p.getAsJsonObject();
                if (property.get("identifier").getAsString().equals(status) && property.has("data_range")) {
                    steps = property.getAsJsonArray("data_range").get(1).getAsLong();
                }
            }
            for (long step = 1; step <= steps; step++) {
                Map<String, Long> args = new HashMap<>();
                args.put(status, step);
                args.put("p_vein_press_status", 2L);
                frames.add(thingsFrame(event(enrolService, type == 18 ? "e_vein_add_status" : "e_fingerprint_add_status", args)));
            }
            java.util.TreeMap<Integer, String> ofType = keys.computeIfAbsent(type, k -> new java.util.TreeMap<>());
            if (number == 0xFF) {
                number = 1;
                while (ofType.containsKey(number)) {
                    number++;
                }
            }
            ofType.put(number, "finger");
            keyOf(enrolled[2], type, number, enrolled[3]);
            Map<String, Long> args = new HashMap<>();
            args.put("p_add_key_result", 1L);
            args.put("p_key_type", (long) type);
            args.put("p_key_id", (long) number);
            args.put("p_timestamp", now());
            frames.add(thingsFrame(event(enrolService, "e_key_add_complete", args)));
        }
        for (int i = 0; i < frames.size(); i++) {
            byte[] out = frames.get(i);
            radio.postDelayed(() -> notify(thingsGatt, thingsApp, THINGS_SERVICE, THINGS_NOTIFY, out), 100L * (i + 1));
        }
        return true;
    }

    /** A things-model key the lock took goes to its user (if the lock holds that user): the user's time is now. */
    private void keyOf(int user, int type, int number, int urgent) {
        if (users.containsKey(user)) {
            userKeys.computeIfAbsent(user, k -> new ArrayList<>()).add(new int[] {type, number, urgent, (int) now()});
            users.get(user)[1] = now();
        }
    }

    /**
     * A things-model user as a_get_user_data_raw gives it: number, name (41 bytes), update time, its policy and
     * validity as the app wrote them (18 bytes), then its keys: count, and [type, number, urgent, time] each.
     */
    private byte[] thingsUser(int user) {
        List<int[]> held = userKeys.getOrDefault(user, new ArrayList<>());
        byte[] record = new byte[65 + held.size() * 7];
        record[0] = (byte) user;
        byte[] name = userNames.getOrDefault(user, "").getBytes(StandardCharsets.UTF_8);
        System.arraycopy(name, 0, record, 1, Math.min(41, name.length));
        putInt(record, 42, users.get(user)[1]);
        System.arraycopy(userValidity.getOrDefault(user, new byte[] {(byte) users.get(user)[0]}), 0, record, 46,
                userValidity.containsKey(user) ? 18 : 1);
        record[64] = (byte) held.size();
        for (int i = 0; i < held.size(); i++) {
            int[] key = held.get(i);
            record[65 + i * 7] = (byte) key[0];
            record[66 + i * 7] = (byte) key[1];
            record[67 + i * 7] = (byte) (key.length > 2 ? key[2] : 0);
            putInt(record, 68 + i * 7, key.length > 3 ? key[3] : 0);
        }
        return record;
    }

    /** An output of an action's answer: the piid of the service's property of that name, the length, the value. */
    private static void output(java.io.ByteArrayOutputStream answer, com.google.gson.JsonObject service, String name, byte[] value) {
        for (com.google.gson.JsonElement p : service.getAsJsonArray("properties")) {
            if (p.getAsJsonObject().get("identifier").getAsString().equals(name)) {
                answer.write(p.getAsJsonObject().get("piid").getAsInt());
            }
        }
        answer.write(value.length);
        answer.write(value.length >> 8);
        answer.write(value, 0, value.length);
    }

    private static String identifier(com.google.gson.JsonArray items, String idName, int id) {
        for (com.google.gson.JsonElement e : items == null ? new com.google.gson.JsonArray() : items) {
            if (e.getAsJsonObject().get(idName).getAsInt() == id) {
                return e.getAsJsonObject().get("identifier").getAsString();
            }
        }
        return null;
    }

    /** An event of the service with its arguments, each in the width of its data type. */
    private byte[] event(com.google.gson.JsonObject service, String name, Map<String, Long> values) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int siid = service.get("siid").getAsInt();
        for (com.google.gson.JsonElement e : service.getAsJsonArray("events")) {
            com.google.gson.JsonObject event = e.getAsJsonObject();
            if (!event.get("identifier").getAsString().equals(name)) {
                continue;
            }
            out.write(5);
            // an event answers no request: message id 0
            out.write(0);
            out.write(siid);
            out.write(siid >> 8);
            out.write(event.get("eiid").getAsInt());
            for (com.google.gson.JsonElement arg : event.getAsJsonArray("args")) {
                for (com.google.gson.JsonElement p : service.getAsJsonArray("properties")) {
                    com.google.gson.JsonObject property = p.getAsJsonObject();
                    Long value = values.get(property.get("identifier").getAsString());
                    if (property.get("piid").getAsInt() != arg.getAsInt() || value == null) {
                        continue;
                    }
                    String type = property.get("data_type").getAsString();
                    int width = type.endsWith("64") ? 8 : type.endsWith("32") || type.equals("int") ? 4 : type.endsWith("16") ? 2 : 1;
                    out.write(arg.getAsInt());
                    out.write(width);
                    out.write(0);
                    for (int i = 0; i < width; i++) {
                        out.write((int) (value >> (8 * i)));
                    }
                }
            }
        }
        return out.toByteArray();
    }

    /**
     * The lock's log (0x15): sub-command 0 answers its length (4 bytes) and the most it sends at
     * once (2 bytes); sub-command 1 sends the piece at an offset (4 bytes) of a length (2 bytes).
     */
    private byte[] log(byte[] body) {
        byte[] text = log.toString().getBytes(StandardCharsets.US_ASCII);
        ByteBuffer answer;
        if (body[2] == 1 && body.length >= 9) {
            ByteBuffer query = ByteBuffer.wrap(body, 3, 6).order(ByteOrder.LITTLE_ENDIAN);
            int offset = Math.min(query.getInt(), text.length);
            int length = Math.min(query.getShort() & 0xFFFF, text.length - offset);
            answer = ByteBuffer.allocate(10 + length).order(ByteOrder.LITTLE_ENDIAN);
            answer.put(body, 0, 3).put((byte) 0).putInt(offset).putShort((short) length).put(text, offset, length);
        } else {
            answer = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN);
            answer.put(body, 0, 3).put((byte) 0).putInt(text.length).putShort((short) LOG_PIECE);
        }
        return answer.array();
    }

    /** The lock's log so far: one line per command it took. */
    public synchronized String log() {
        return log.toString();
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

    private List<byte[]> bind(int tsn, int cmd, byte[] payload) {
        List<byte[]> out = new ArrayList<>();
        if (cmd == 0xF0) {
            byte[] signed = new byte[36];
            new SecureRandom().nextBytes(signed);
            byte[] token = text(payload).getBytes(StandardCharsets.UTF_8);
            System.arraycopy(Arrays.copyOf(token, 32), 0, signed, 4, 32);
            bindRequest = Arrays.copyOf(signed, 68);
            System.arraycopy(hmac("HmacSHA256", signed), 0, bindRequest, 36, 32);
            out.add(frame(0, tsn, 0, 0, statusBlock(0)));
            out.add(frame(0, tsn, sum(bindRequest), 0xF1, Arrays.copyOf(bindRequest, 80)));
        } else {
            StringBuilder expected = new StringBuilder();
            for (byte b : bindRequest == null ? new byte[0] : hmac("HmacSHA1", bindRequest)) {
                expected.append(String.format("%02x", b));
            }
            bound = bindRequest != null && text(payload).equalsIgnoreCase(expected.toString());
            log.append(String.format("cmd=f2 bound=%s\n", bound));
            out.add(frame(0, tsn, 0, 0, statusBlock(bound ? 0 : 1)));
        }
        return out;
    }

    private byte[] hmac(String algorithm, byte[] data) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(password, algorithm));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] command(int tsn, int cmd, boolean encrypted, byte[] payload) {
        if (encrypted && sessionKey == null) {
            return frame(0, tsn, 0, cmd, statusBlock(0xC2));
        }
        byte[] plain = encrypted ? aes(Cipher.DECRYPT_MODE, payload, sessionKey) : payload;
        byte[] reply = new byte[16];
        if (cmd == 0x28 && plain.length >= 6) {
            setClock((plain[2] & 0xFFL) | (plain[3] & 0xFFL) << 8 | (plain[4] & 0xFFL) << 16 | (plain[5] & 0xFFL) << 24);
        }
        // key commands are taken only within a session
        if (encrypted && cmd == 0x11 && plain.length >= 1) {
            reply = keyNumbers(plain[0] & 0xFF);
        } else if (encrypted && cmd == 0x39 && plain.length >= 4 && plain[0] == 2 && !fingerRead) {
            // the finger is read at the lock: it asks for it first
            fingerWanted = true;
            reply[0] = (byte) 0xFF;
            System.arraycopy(plain, 0, reply, 1, 4);
        } else if (encrypted && cmd == 53 && plain.length >= 3 && (plain[2] & 0xFF) == 254) {
            fingerWanted = false;
        } else if (encrypted && cmd == 0x39 && plain.length >= 4) {
            fingerRead = fingerRead && plain[0] != 2;
            reply = addKey(plain);
            if (reply[0] == 0 && users.containsKey(selectedUser)) {
                userKeys.computeIfAbsent(selectedUser, k -> new ArrayList<>()).add(new int[] {reply[1] & 0xFF, reply[2] & 0xFF});
                users.get(selectedUser)[1] = now();
            }
        } else if (encrypted && cmd == 80 && plain.length >= 16) {
            reply = setUser(plain);
        } else if (encrypted && cmd == 81 && plain.length >= 3) {
            int user = (plain[0] & 0xFF) | (plain[1] & 0xFF) << 8;
            for (int[] key : userKeys.getOrDefault(user, new ArrayList<>())) {
                keys.getOrDefault(key[0], new java.util.TreeMap<>()).remove(key[1]);
            }
            reply[0] = (byte) (users.remove(user) == null ? 1 : 0);
            userKeys.remove(user);
            userNames.remove(user);
        } else if (encrypted && cmd == 82 && plain.length >= 3) {
            reply = queryUsers(plain[0] & 0xFF, (plain[1] & 0xFF) | (plain[2] & 0xFF) << 8);
        } else if (encrypted && (cmd == 0x0B || cmd == 0x0E || cmd == 0x09) && plain.length >= 3) {
            // a key's plan (0x0B by week, 0x0E by date: [plan, type, number, ...]) or user type (0x09: [type, number, user
            // type]) is taken only for a key the lock holds
            int type = plain[cmd == 0x09 ? 0 : 1] & 0xFF;
            int number = plain[cmd == 0x09 ? 1 : 2] & 0xFF;
            if (!keys.getOrDefault(type, new java.util.TreeMap<>()).containsKey(number)) {
                reply[0] = 1;
            } else if (cmd != 0x09) {
                schedules.put(plain[0] & 0xFF, Arrays.copyOf(plain, cmd == 0x0B ? 8 : 11));
            }
        } else if (encrypted && cmd == 0x36 && plain.length >= 16 && plain[0] == 1 && plain.length >= 13 + (plain[3] & 0xFF)) {
            reply = periodPassword(plain);
        } else if (encrypted && cmd == 0x0D && plain.length >= 2) {
            keys.getOrDefault(plain[0] & 0xFF, new java.util.TreeMap<>()).remove(plain[1] & 0xFF);
        } else if (encrypted && cmd == 0x03 && plain.length >= 4 && plain[0] == 1) {
            keys.computeIfAbsent(plain[1] & 0xFF, k -> new java.util.TreeMap<>())
                    .put(plain[2] & 0xFF, new String(plain, 4, Math.min(plain[3] & 0xFF, plain.length - 4), StandardCharsets.US_ASCII));
        } else if (encrypted && cmd == 0x34 && plain.length >= 2 && plain[0] == 0x01 && plain[1] == 0x10) {
            reply = subDeviceBatteries();
        } else if (encrypted && cmd == 55 && plain.length >= 1) {
            for (int kind = 0, at = 1; kind < (plain[0] & 0xFF) && at + 1 < plain.length; kind++) {
                java.util.TreeMap<Integer, String> ofType = keys.getOrDefault(plain[at] & 0xFF, new java.util.TreeMap<>());
                int count = plain[at + 1] & 0xFF;
                for (int i = 0; i < count && at + 2 + i < plain.length; i++) {
                    ofType.remove(plain[at + 2 + i] & 0xFF);
                }
                at += 2 + count;
            }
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

    /** A fingerprint or card set with 0x03 (type 2 or 3) is read at once: the 0x05 event that reports it. */
    private byte[] keyLearnt(byte[] plain) {
        if (plain[0] != 1 || (plain[1] != 2 && plain[1] != 3)) {
            return null;
        }
        byte[] event = new byte[16];
        event[0] = 2;
        event[1] = (byte) (plain[1] == 2 ? 4 : 3);
        event[2] = (byte) (plain[1] == 2 ? 7 : 5);
        return frame(1, 0, sum(event), 0x05, aes(Cipher.ENCRYPT_MODE, event, sessionKey));
    }

    private byte[] pair(byte[] plain) {
        byte[] report = new byte[16];
        report[0] = 1;
        for (String[] sub : subDevicesInRange) {
            byte[] serial = sub[0].getBytes(StandardCharsets.UTF_8);
            byte[] key = hexBytes(sub[1]);
            if (plain.length >= 1 + serial.length + key.length
                    && Arrays.equals(Arrays.copyOfRange(plain, 1, 1 + serial.length), serial)
                    && Arrays.equals(Arrays.copyOfRange(plain, 1 + serial.length, 1 + serial.length + key.length), key)) {
                report[0] = 0;
                System.arraycopy(sub[2].getBytes(StandardCharsets.UTF_8), 0, report, 1, 5);
                report[6] = plain[0];
                System.arraycopy(sub[3].getBytes(StandardCharsets.UTF_8), 0, report, 7, 9);
                pairedSubDevices.add(sub[0]);
                subDeviceBattery.put(sub[0], 100);
                // a networked lock reports its keys' batteries to its cloud as well
                com.google.gson.JsonObject batteries = new com.google.gson.JsonObject();
                subDeviceBattery.forEach(batteries::addProperty);
                com.google.gson.JsonObject powers = new com.google.gson.JsonObject();
                powers.add("subPowers", batteries);
                cloud.CloudStandIn.deviceReport(esn, powers);
            }
        }
        log.append(String.format("cmd=33 paired=%s\n", report[0] == 0));
        return frame(1, 0, sum(report), 0x33, aes(Cipher.ENCRYPT_MODE, report, sessionKey));
    }

    /** 0x34 for property 0x1001: [status, 0x1001 (2 bytes), length, count, then per paired sub-device: serial length, serial, battery]. */
    private byte[] subDeviceBatteries() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(subDeviceBattery.size());
        for (Map.Entry<String, Integer> sub : subDeviceBattery.entrySet()) {
            byte[] serial = sub.getKey().getBytes(StandardCharsets.UTF_8);
            out.write(serial.length);
            out.write(serial, 0, serial.length);
            out.write(sub.getValue());
        }
        byte[] value = out.toByteArray();
        byte[] reply = new byte[(4 + value.length + 15) / 16 * 16];
        reply[1] = 0x01;
        reply[2] = 0x10;
        reply[3] = (byte) value.length;
        System.arraycopy(value, 0, reply, 4, value.length);
        return reply;
    }

    private static byte[] hexBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private byte[] keyNumbers(int type) {
        int[] types = type == 0xFF ? new int[] {1, 2, 3, 5, 7} : new int[] {type};
        byte[] reply = new byte[(1 + types.length * 15 + 15) / 16 * 16];
        reply[0] = (byte) types.length;
        for (int i = 0; i < types.length; i++) {
            int at = 1 + i * 15;
            reply[at] = (byte) types[i];
            for (int number : keys.getOrDefault(types[i], new java.util.TreeMap<>()).keySet()) {
                reply[at + 1] = (byte) Math.max(reply[at + 1] & 0xFF, number);
                reply[at + 2 + number / 8] |= (byte) (0x80 >> (number % 8));
            }
        }
        return reply;
    }

    private byte[] addKey(byte[] plain) {
        int type = plain[0] & 0xFF;
        int number = plain[1] & 0xFF;
        int length = Math.min(plain[3] & 0xFF, plain.length - 4);
        String secret = type == 1 ? new String(plain, 4, length, StandardCharsets.UTF_8) : "";
        java.util.TreeMap<Integer, String> ofType = keys.computeIfAbsent(type, k -> new java.util.TreeMap<>());
        if (number == 0xFF) {
            number = 1;
            while (ofType.containsKey(number)) {
                number++;
            }
        }
        if (secret.isEmpty() && ofType.containsKey(number)) {
            secret = ofType.get(number); // set with no password, a key keeps the one it holds
        }
        for (Map.Entry<Integer, String> held : ofType.entrySet()) {
            if (type == 1 && held.getKey() != number && held.getValue().equals(secret)) {
                return statusBlock(0x8A);
            }
        }
        ofType.put(number, secret);
        byte[] reply = new byte[32];
        System.arraycopy(plain, 0, reply, 1, Math.min(31, plain.length));
        reply[2] = (byte) number;
        return reply;
    }

    /** 0x36: the password under its number (255: the lowest free above 0), with its plan. */
    private byte[] periodPassword(byte[] plain) {
        java.util.TreeMap<Integer, String> held = keys.computeIfAbsent(1, k -> new java.util.TreeMap<>());
        int number = plain[2] & 0xFF;
        int length = plain[3] & 0xFF;
        if (number == 0xFF) {
            number = 1;
            while (held.containsKey(number)) {
                number++;
            }
        }
        // a plan sent with no password (the edit page's) leaves the password held under its number
        if (length > 0 || !held.containsKey(number)) {
            held.put(number, new String(plain, 4, length, StandardCharsets.US_ASCII));
        }
        periodPlans.put(number, Arrays.copyOfRange(plain, 4 + length, 13 + length));
        byte[] reply = new byte[16];
        System.arraycopy(plain, 0, reply, 1, 15);
        reply[3] = (byte) number;
        return reply;
    }

    /** Command 80: create (1), rename (4) or select (128) a user. */
    private byte[] setUser(byte[] plain) {
        int option = plain[0] & 0xFF;
        int user = (plain[1] & 0xFF) | (plain[2] & 0xFF) << 8;
        int type = plain[3] & 0xFF;
        int nameLength = Math.min(plain[15] & 0xFF, plain.length - 16);
        String name = new String(plain, 16, Math.max(nameLength, 0), StandardCharsets.UTF_8);
        int result = 0;
        if (option == 1) {
            if (user == 0xFFFF) {
                user = type == 0 ? 0 : 1;
                while (users.containsKey(user)) {
                    user++;
                }
            }
            if (user >= 50) {
                result = 1;
            } else {
                users.put(user, new long[] {type, now()});
                userNames.put(user, name);
            }
        } else if (!users.containsKey(user)) {
            result = 1;
        } else if (option == 4) {
            userNames.put(user, name);
            users.get(user)[1] = now();
        } else if (option == 128) {
            selectedUser = user;
        }
        log.append(String.format("cmd=50 option=%d user=%d result=%d\n", option, user, result));
        byte[] reply = new byte[16];
        reply[0] = (byte) user;
        reply[1] = (byte) (user >> 8);
        reply[2] = (byte) result;
        putInt(reply, 3, users.containsKey(user) ? users.get(user)[1] : 0);
        return reply;
    }

    /** Command 82: the update times of all users (option 1), or one user with its keys and name (2). */
    private byte[] queryUsers(int option, int user) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(0);
        out.write(option);
        if (option == 1) {
            byte[] time = new byte[4];
            for (int i = 0; i < 50; i++) {
                putInt(time, 0, users.containsKey(i) ? users.get(i)[1] : -1);
                out.write(time, 0, 4);
            }
        } else if (users.containsKey(user)) {
            List<int[]> held = userKeys.getOrDefault(user, new ArrayList<>());
            byte[] name = userNames.getOrDefault(user, "").getBytes(StandardCharsets.UTF_8);
            byte[] record = new byte[14 + held.size() * 2 + 1 + name.length + 4];
            record[0] = 1;
            record[1] = (byte) user;
            record[2] = (byte) (user >> 8);
            record[3] = (byte) users.get(user)[0];
            record[13] = (byte) held.size();
            for (int i = 0; i < held.size(); i++) {
                record[14 + i * 2] = (byte) held.get(i)[0];
                record[15 + i * 2] = (byte) held.get(i)[1];
            }
            int at = 14 + held.size() * 2;
            record[at] = (byte) name.length;
            System.arraycopy(name, 0, record, at + 1, name.length);
            putInt(record, at + 1 + name.length, users.get(user)[1]);
            out.write(record, 0, record.length);
        } else {
            out.write(0);
        }
        byte[] answer = out.toByteArray();
        return Arrays.copyOf(answer, (answer.length + 15) / 16 * 16);
    }

    /** A user the lock already holds (set up at the lock, or when it was bound): number, type (0 admin), name, update time. */
    public synchronized void addUser(int number, int type, String name, long updateTime) {
        users.put(number, new long[] {type, updateTime});
        userNames.put(number, name);
    }

    /** The users the lock keeps (function 244): number to name. */
    public synchronized Map<Integer, String> users() {
        return new java.util.TreeMap<>(userNames);
    }

    /** The keys ([type, number]) the lock holds for one of its users. */
    public synchronized List<int[]> userKeys(int user) {
        return new ArrayList<>(userKeys.getOrDefault(user, new ArrayList<>()));
    }

    private void setClock(long unixSeconds) {
        clockSeconds = unixSeconds;
        clockSetAt = System.currentTimeMillis();
    }

    /** The model, firmware and software revision its Device Information service (180A) tells from the next connection on. */
    public synchronized void deviceInformation(String model, String firmware, String software) {
        deviceInformation = new String[]{model, firmware, software};
    }

    /** The standard Device Information service: serial number (2A25), model (2A24), firmware (2A26) and software revision (2A28), readable. */
    private synchronized BluetoothGattService deviceInformationService() {
        BluetoothGattService service = new BluetoothGattService(uuid("180a"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        String[][] values = {{"2a25", esn}, {"2a24", deviceInformation[0]}, {"2a26", deviceInformation[1]}, {"2a28", deviceInformation[2]}};
        for (String[] value : values) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(value[0]),
                    BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
            characteristic.setValue(value[1]);
            service.addCharacteristic(characteristic);
        }
        return service;
    }

    /** Sets the lock's clock (Unix seconds). */
    public synchronized void clock(long unixSeconds) {
        setClock(unixSeconds);
    }

    /** The lock's clock now (it runs on from the last sync), or 0 if it was never set. */
    private long now() {
        return clockSeconds < 0 ? 0 : clockSeconds + (System.currentTimeMillis() - clockSetAt) / 1000;
    }

    /** A user operated the lock (event type 1 lock/unlock, 2 programming, ...): it logs the event. */
    public synchronized void logOperation(int eventType, int eventSource, int eventCode, int user) {
        byte[] record = new byte[12];
        record[1] = (byte) eventType;
        record[2] = (byte) eventSource;
        record[3] = (byte) eventCode;
        record[4] = (byte) user;
        putInt(record, 5, now());
        records.add(record);
    }

    /** The lock raised an alarm: it logs it (event type 3). */
    public synchronized void logAlarm(int alarmCode) {
        byte[] record = new byte[12];
        record[1] = 3;
        putInt(record, 2, alarmCode);
        putInt(record, 7, now());
        records.add(record);
    }

    private List<byte[]> readRecords(int tsn, byte[] query) {
        int type = query[1] & 0xFF;
        int first = (query[2] & 0xFF) | (query[3] & 0xFF) << 8;
        int last = (query[4] & 0xFF) | (query[5] & 0xFF) << 8;
        List<byte[]> ofType = new ArrayList<>();
        for (byte[] record : records) {
            boolean alarm = record[1] == 3;
            if (type == 1 ? alarm : type != 2 || !alarm) {
                ofType.add(record);
            }
        }
        List<byte[]> answers = new ArrayList<>();
        for (int i = first; i <= last && i < ofType.size(); i++) {
            byte[] payload = new byte[16];
            payload[0] = (byte) ofType.size();
            payload[1] = (byte) (ofType.size() >> 8);
            payload[2] = (byte) i;
            payload[3] = (byte) (i >> 8);
            System.arraycopy(ofType.get(i), 0, payload, 4, 12);
            answers.add(frame(1, tsn, sum(payload), 0x18, aes(Cipher.ENCRYPT_MODE, payload, sessionKey)));
        }
        if (answers.isEmpty()) {
            answers.add(frame(0, tsn, 0, 0x18, statusBlock(0x8B)));
        }
        return answers;
    }

    private byte[] networks() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int channel = 1;
        for (String ssid : networks.keySet()) {
            byte[] name = ssid.getBytes(StandardCharsets.UTF_8);
            out.write(8 + name.length);
            out.write(-50);
            out.write(new byte[]{2, 0, 0, 0, 0, (byte) channel}, 0, 6);
            out.write(channel++);
            out.write(name, 0, name.length);
        }
        return out.toByteArray();
    }

    /** A name or password as the app sends it: the bytes before the zero padding. */
    private static String text(byte[] payload) {
        int end = 0;
        while (end < payload.length && payload[end] != 0) {
            end++;
        }
        return new String(payload, 0, end, StandardCharsets.UTF_8);
    }

    private static void putInt(byte[] bytes, int offset, long value) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (value >> (8 * i));
        }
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

    static int sum(byte[] bytes) {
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
    static void notify(BluetoothGatt gatt, BluetoothGattCallback app, UUID service, UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = gatt.getService(service).getCharacteristic(uuid);
        byte[] cccd = characteristic.getDescriptor(CCCD).getValue();
        if (!Arrays.equals(cccd, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            return;
        }
        characteristic.setValue(value);
        app.onCharacteristicChanged(gatt, characteristic);
    }
}
