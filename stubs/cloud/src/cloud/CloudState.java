// Stand-in for the vendor cloud: its in-memory data (accounts, sessions, devices and who they are bound to).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** All state of the stand-in; every method is synchronized on the instance. */
public final class CloudState {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByUid = new LinkedHashMap<>();
    private final Map<String, String> uidByToken = new ConcurrentHashMap<>();
    /** Devices by serial number; each record carries the fields the app reads (wifiSN, lockNickname, ...). */
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Serial number to the uid of the account that bound it (its admin). */
    private final Map<String, String> ownerBySn = new LinkedHashMap<>();
    /** Bluetooth locks bound with their admin account (ServerBleDevice records), by lock name. */
    private final Map<String, JsonObject> bleLocks = new LinkedHashMap<>();
    /** The factory's first key of each Bluetooth lock, by lock name (the cloud knows it from production). */
    private final Map<String, String> factoryKeys = new ConcurrentHashMap<>();
    /**
     * Gateways by serial (deviceSN): the cloud record (deviceNickName, event_str, ...) with the cat-eyes and Zigbee
     * locks joined to it (deviceList); a bound one carries the uid of the account that bound it (its admin).
     */
    private final Map<String, JsonObject> gateways = new LinkedHashMap<>();
    /** The keys (passwords, fingerprints, cards) registered for each Bluetooth lock, by lock name. */
    private final Map<String, List<JsonObject>> lockKeys = new LinkedHashMap<>();
    /** Verification codes sent, by phone number or e-mail address. */
    private final Map<String, String> codesByAccount = new ConcurrentHashMap<>();
    /** The newest firmware the vendor has released, by module code (the seed's "firmware": {"2": "1.2.0"}). */
    private final Map<Integer, String> firmware = new ConcurrentHashMap<>();
    /** The product catalogue (the seed's "products"). */
    private final JsonArray products = new JsonArray();
    /**
     * The vendor's promotions as its staff set them up (the seed's "shop"): "advertisement" {imageUrl, forwardUrl, sign},
     * "banners" [{position, imageUrl, linkUrl, jumpType, frequency}], "dialogs" (the cloud-storage pop-ups' pictures)
     * [{dialogCode, imageUrl}], "freeTrial" (the pop-up of a free cloud-storage trial) {imageUrl, linkUrl, jumpType}.
     */
    private final JsonObject shop = new JsonObject();
    /** The regions that the app offers before log-in (the seed's "regions": id, nationCode, nationName, areaCode, ...). */
    private final JsonArray regions = new JsonArray();

    public static final class Account {
        public String uid;
        public String tel;
        public String email;
        public String password;
        public String nickName;
        public String userName;
        public final Set<String> trustedTerminals = ConcurrentHashMap.newKeySet();
        public int failedLogins;
        public long restrictedUntil;
        /** The account's own ad switch (app/user/edit/app-switch); off until the user turns it on. */
        public boolean adSwitch;
        /** The account's switch for event and marketing messages (app/user/edit/event-marketing-switch). */
        public boolean eventMarketingSwitch;
        /** The WeChat user that logs in to the account (app/user/thirdLogin), or null. */
        public String wechatOpenId;
        /** The push id that the app last uploaded for the account (user/upload/pushId), and its push service type. */
        public String pushId;
        public int pushType;
        /** The system messages sent to the account (app/user/information: id, title, content, time, type), oldest first. */
        public final List<JsonObject> messages = new ArrayList<>();
        /** The account's picture as uploaded (user/edit/uploaduserhead), or null. */
        public byte[] avatar;
    }

    /**
     * Reads a seed: {"accounts":[{tel,email,password,nickName,...}], "devices":[{"owner":tel|email|uid, ...record}],
     * "factoryLocks":[{"name": Bluetooth name of a lock, "password1": its first key}], "firmware":{module code: newest version},
     * "products":[{catalogue entry: abbreviation, distributionModel, pid, saleId, productAttributes, ...}],
     * "shop":{the vendor's promotions, as {@link #shop} holds them},
     * "regions":[{id, nationCode, nationName, areaCode, languageDesc, continent, zoneId}],
     * "gateways":[{"owner": the account that bound it, if any, deviceSN, deviceNickName, event_str, deviceList:[...],
     * pairing:[devices waiting in pairing mode near it], wifi:{ssid, pwd}}]}.
     */
    public synchronized void load(String json) {
        JsonObject seed = JsonParser.parseString(json).getAsJsonObject();
        if (seed.has("accounts")) {
            for (JsonElement e : seed.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                addAccount(str(a, "uid"), str(a, "tel"), str(a, "email"), str(a, "password"), str(a, "nickName"));
            }
        }
        if (seed.has("factoryLocks")) {
            for (JsonElement e : seed.getAsJsonArray("factoryLocks")) {
                factoryKeys.put(str(e.getAsJsonObject(), "name"), str(e.getAsJsonObject(), "password1"));
            }
        }
        if (seed.has("firmware")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("firmware").entrySet()) {
                releaseFirmware(Integer.parseInt(e.getKey()), e.getValue().getAsString());
            }
        }
        if (seed.has("products")) {
            products.addAll(seed.getAsJsonArray("products"));
        }
        if (seed.has("shop")) {
            seed.getAsJsonObject("shop").entrySet().forEach(e -> shop.add(e.getKey(), e.getValue().deepCopy()));
        }
        if (seed.has("regions")) {
            regions.addAll(seed.getAsJsonArray("regions"));
        }
        if (seed.has("gateways")) {
            for (JsonElement e : seed.getAsJsonArray("gateways")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                Account owner = findAccount(str(g, "owner"));
                g.remove("owner");
                gateways.put(str(g, "deviceSN"), g);
                if (owner != null) {
                    bindGateway(owner.uid, str(g, "deviceSN"));
                }
            }
        }
        if (seed.has("devices")) {
            for (JsonElement e : seed.getAsJsonArray("devices")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                Account owner = findAccount(str(d, "owner"));
                d.remove("owner");
                if (owner != null) {
                    bindDevice(owner.uid, d);
                }
            }
        }
    }

    public synchronized JsonArray products() {
        return products.deepCopy();
    }

    /** One of the vendor's promotions (a copy), or null when it runs none of that kind. */
    public synchronized JsonElement shop(String kind) {
        return shop.has(kind) ? shop.get(kind).deepCopy() : null;
    }

    public synchronized JsonArray regions() {
        return regions.deepCopy();
    }

    public void releaseFirmware(int moduleCode, String version) {
        firmware.put(moduleCode, version);
    }

    /** The vendor's newest app release in the store (appVersion, content, displayFrequency, intervalTime), or null. */
    public volatile JsonObject appRelease;

    /** The smart keys' upgrade tasks the app took (app/ota/vx/ble/push: esn, productModel, files), by task id, with the result it reported. */
    public final Map<String, JsonObject> smartKeyOtaTasks = new ConcurrentHashMap<>();

    public String latestFirmware(int moduleCode) {
        return firmware.get(moduleCode);
    }

    public synchronized Account addAccount(String uid, String tel, String email, String password, String nickName) {
        Account a = new Account();
        a.uid = uid != null ? uid : UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        a.tel = tel;
        a.email = email;
        a.password = password;
        a.nickName = nickName != null ? nickName : (tel != null ? tel : email);
        a.userName = tel != null ? tel : email;
        accountsByUid.put(a.uid, a);
        return a;
    }

    /** By uid, phone number (with its area code) or e-mail address. */
    public synchronized Account findAccount(String key) {
        if (key == null) {
            return null;
        }
        for (Account a : accountsByUid.values()) {
            if (key.equals(a.uid) || key.equals(a.tel) || key.equalsIgnoreCase(a.email == null ? "" : a.email)) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account accountByUid(String uid) {
        return accountsByUid.get(uid);
    }

    public String newSession(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        uidByToken.put(token, account.uid);
        return token;
    }

    public synchronized Account accountByToken(String token) {
        String uid = token == null ? null : uidByToken.get(token);
        return uid == null ? null : accountsByUid.get(uid);
    }

    public void endSession(String token) {
        uidByToken.remove(token);
    }

    /** Cancels an account: it and its sessions are gone. */
    public synchronized void removeAccount(Account account) {
        accountsByUid.remove(account.uid);
        uidByToken.values().removeIf(account.uid::equals);
    }

    public String newCode(String account) {
        String code = String.format("%06d", random.nextInt(1000000));
        codesByAccount.put(account, code);
        return code;
    }

    /** The code last sent to this phone number or address, used up by a successful check. */
    public boolean useCode(String account, String code) {
        return code != null && codesByAccount.remove(account, code);
    }

    /** The code last sent (what a user would read on the phone). */
    public String lastCode(String account) {
        return codesByAccount.get(account);
    }

    public synchronized void bindDevice(String uid, JsonObject record) {
        String sn = str(record, "wifiSN");
        record.addProperty("uid", uid);
        if (!record.has("createTime")) {
            record.addProperty("createTime", System.currentTimeMillis() / 1000);
        }
        // the model the app shows for the lock: its product's name (the entry whose pid starts the serial)
        JsonObject product = ProductApi.product(this, sn);
        if (product != null) {
            record.addProperty("UIShowModel", str(product, "abbreviation"));
        }
        devices.put(sn, record);
        ownerBySn.put(sn, uid);
    }

    public synchronized JsonObject device(String sn) {
        return devices.get(sn);
    }

    public synchronized String owner(String sn) {
        return ownerBySn.get(sn);
    }

    public synchronized void unbindDevice(String sn) {
        devices.remove(sn);
        ownerBySn.remove(sn);
    }

    /** The shares of Wi-Fi locks with other accounts (wifiSN, uid of the account, ...), as ShareApi keeps them. */
    private final List<JsonObject> shares = new ArrayList<>();

    /** The shares, to be used under their own lock (synchronized on the list). */
    public List<JsonObject> shares() {
        return shares;
    }

    /** The user's Wi-Fi locks as the app lists them: the ones the user bound (isAdmin 1), then the ones shared with the user (0). */
    public JsonArray wifiList(String uid) {
        List<String> shared = new ArrayList<>();
        synchronized (shares) {
            for (JsonObject share : shares) {
                if (uid.equals(str(share, "uid"))) {
                    shared.add(str(share, "wifiSN"));
                }
            }
        }
        synchronized (this) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> e : ownerBySn.entrySet()) {
                if (e.getValue().equals(uid)) {
                    JsonObject d = devices.get(e.getKey()).deepCopy();
                    d.addProperty("isAdmin", 1);
                    list.add(d);
                }
            }
            for (String sn : shared) {
                if (devices.containsKey(sn)) {
                    JsonObject d = devices.get(sn).deepCopy();
                    d.addProperty("isAdmin", 0);
                    list.add(d);
                }
            }
            return list;
        }
    }

    public synchronized JsonObject gateway(String sn) {
        return sn == null ? null : gateways.get(sn);
    }

    /** Makes the account the admin of the gateway. */
    public synchronized void bindGateway(String uid, String sn) {
        JsonObject g = gateways.get(sn);
        g.addProperty("uid", uid);
        g.addProperty("adminuid", uid);
        g.addProperty("isAdmin", 1);
    }

    public synchronized void unbindGateway(String sn) {
        gateways.get(sn).remove("uid");
        gateways.get(sn).remove("adminuid");
        gateways.get(sn).remove("isAdmin");
    }

    /**
     * The gateways this user bound, with their devices, as the device list shows them; then the gateways of others
     * with only the devices shared with this user (a device's "shareUsers" naming the account), as a user, not admin.
     */
    public synchronized JsonArray gatewayList(String uid) {
        JsonArray list = new JsonArray();
        Account account = accountByUid(uid);
        for (JsonObject g : gateways.values()) {
            if (uid.equals(str(g, "uid"))) {
                list.add(g.deepCopy());
            } else if (account != null && g.has("deviceList")) {
                JsonArray shared = new JsonArray();
                for (JsonElement d : g.getAsJsonArray("deviceList")) {
                    if (shareOf(d.getAsJsonObject(), account.tel) >= 0) {
                        shared.add(d.deepCopy());
                    }
                }
                if (shared.size() > 0) {
                    JsonObject copy = g.deepCopy();
                    copy.add("deviceList", shared);
                    copy.addProperty("isAdmin", 0);
                    list.add(copy);
                }
            }
        }
        return list;
    }

    /** The index of the user's entry in the device's "shareUsers", or -1. */
    static int shareOf(JsonObject device, String username) {
        JsonArray users = device.has("shareUsers") ? device.getAsJsonArray("shareUsers") : new JsonArray();
        for (int i = 0; i < users.size(); i++) {
            if (username != null && username.equals(str(users.get(i).getAsJsonObject(), "username"))) {
                return i;
            }
        }
        return -1;
    }

    public String factoryKey(String lockName) {
        return lockName == null ? null : factoryKeys.get(lockName);
    }

    public synchronized JsonObject bleLock(String lockName) {
        return lockName == null ? null : bleLocks.get(lockName);
    }

    /** Binds a Bluetooth lock to its admin; the record holds the fields the app reads (ServerBleDevice). */
    public synchronized void bindBleLock(String uid, JsonObject record) {
        record.addProperty("uid", uid);
        record.addProperty("createTime", System.currentTimeMillis() / 1000);
        bleLocks.put(str(record, "lockName"), record);
        lockKeys.put(str(record, "lockName"), new ArrayList<>());
    }

    public synchronized void unbindBleLock(String lockName) {
        bleLocks.remove(lockName);
        lockKeys.remove(lockName);
    }

    /** The Bluetooth locks this user is admin of, as the device list shows them. */
    public synchronized JsonArray bleList(String uid) {
        JsonArray list = new JsonArray();
        for (JsonObject lock : bleLocks.values()) {
            if (uid.equals(str(lock, "uid"))) {
                list.add(lock.deepCopy());
            }
        }
        return list;
    }

    /** Registers keys of a lock; a key of the same type and number replaces the one before. */
    public synchronized void addLockKeys(String lockName, List<JsonObject> keys) {
        List<JsonObject> all = lockKeys.get(lockName);
        for (JsonObject key : keys) {
            all.removeIf(k -> sameKey(k, key));
            key.addProperty("createTime", System.currentTimeMillis() / 1000);
            all.add(key);
        }
    }

    /** The keys of one type (1 password, 2 temporary password, 3 fingerprint, 4 card), or all for type 0. */
    public synchronized List<JsonObject> lockKeys(String lockName, int pwdType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject k : lockKeys.get(lockName)) {
            if (pwdType == 0 || pwdType == k.get("pwdType").getAsInt()) {
                found.add(k.deepCopy());
            }
        }
        return found;
    }

    /** Renames a key; false when the lock has no such key. */
    public synchronized boolean renameLockKey(String lockName, int pwdType, String num, String nickName) {
        for (JsonObject k : lockKeys.get(lockName)) {
            if (pwdType == k.get("pwdType").getAsInt() && num.equals(str(k, "num"))) {
                k.addProperty("nickName", nickName);
                return true;
            }
        }
        return false;
    }

    public synchronized void deleteLockKeys(String lockName, List<JsonObject> keys) {
        for (JsonObject key : keys) {
            lockKeys.get(lockName).removeIf(k -> sameKey(k, key));
        }
    }

    private static boolean sameKey(JsonObject a, JsonObject b) {
        return a.get("pwdType").getAsInt() == b.get("pwdType").getAsInt() && str(a, "num").equals(str(b, "num"));
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accountsByUid.values());
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
