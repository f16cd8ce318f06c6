// Stand-in for the vendor cloud: the credentials the cloud keeps for a Wi-Fi lock (numbers, times of
// creation, nicknames) as the lock reported them, and their renaming; the lock's duress alarm (its switch, and each
// password's or fingerprint's switch and the account the alarm goes to).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class WifiPasswordApi {
    /** Nickname list of each credential type (1 password, 2 fingerprint, 3 card, 4 face, 5 vein). */
    private static final String[] NICKNAMES = {null, "pwdNickname", "fingerprintNickname", "cardNickname", "faceNickname", "veinNickname"};

    private WifiPasswordApi() {
    }

    static void register(HttpFront http, CloudState state) {
        for (String prefix : new String[]{"/wifi/pwd/", "/app/wifi/pwd/"}) {
            http.route(prefix + "list", call -> passwords(state, call).deepCopy());
            http.route(prefix + "updatenickname", call -> rename(state, call));
        }
        for (String prefix : new String[]{"/user/edit/", "/app/user/edit/"}) {
            http.route(prefix + "duressAlarmSwitch", call -> {
                DeviceApi.ownDevice(state, call).addProperty("duressAlarmSwitch", Integer.parseInt(call.required("duressAlarmSwitch")));
                return null;
            });
            http.route(prefix + "pwdDuressAlarm", call -> {
                duress(state, call).addProperty("pwdDuressSwitch", Integer.parseInt(call.required("pwdDuressSwitch")));
                return null;
            });
            http.route(prefix + "pwdDuressAccount", call -> {
                JsonObject duress = duress(state, call);
                duress.addProperty("accountType", Integer.parseInt(call.required("accountType")));
                duress.addProperty("duressAlarmAccount", call.required("duressAlarmAccount"));
                return null;
            });
        }
    }

    /** The duress entry of the request's password (pwdType 1) or fingerprint (pwdType 2) number, made when absent. */
    private static JsonObject duress(CloudState state, Call call) {
        int type = Integer.parseInt(call.required("pwdType"));
        if (type != 1 && type != 2) {
            throw new ApiError(400, "unknown pwdType " + type);
        }
        int num = Integer.parseInt(call.required("num"));
        JsonObject passwords = passwords(state, call);
        synchronized (passwords) {
            String list = type == 1 ? "pwdDuress" : "fingerprintDuress";
            if (!passwords.has(list)) {
                passwords.add(list, new JsonArray());
            }
            for (JsonElement e : passwords.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("num").getAsInt() == num) {
                    return e.getAsJsonObject();
                }
            }
            JsonObject duress = new JsonObject();
            duress.addProperty("num", num);
            duress.addProperty("pwdDuressSwitch", 0);
            passwords.getAsJsonArray(list).add(duress);
            return duress;
        }
    }

    /** The device record's "passwords" object (WiFiLockPassword's shape), created empty when absent. */
    private static JsonObject passwords(CloudState state, Call call) {
        JsonObject device = DeviceApi.ownDevice(state, call);
        synchronized (device) {
            if (!device.has("passwords")) {
                device.add("passwords", new JsonObject());
            }
            return device.getAsJsonObject("passwords");
        }
    }

    private static Object rename(CloudState state, Call call) {
        int type = Integer.parseInt(call.required("pwdType"));
        if (type < 1 || type >= NICKNAMES.length) {
            throw new ApiError(400, "unknown pwdType " + type);
        }
        int num = Integer.parseInt(call.required("pwdId"));
        String nick = call.required("pwdNName");
        JsonObject passwords = passwords(state, call);
        synchronized (passwords) {
            if (!passwords.has(NICKNAMES[type])) {
                passwords.add(NICKNAMES[type], new JsonArray());
            }
            JsonArray names = passwords.getAsJsonArray(NICKNAMES[type]);
            for (JsonElement e : names) {
                JsonObject name = e.getAsJsonObject();
                if (name.get("num").getAsInt() == num) {
                    name.addProperty("nickName", nick);
                    return null;
                }
            }
            JsonObject name = new JsonObject();
            name.addProperty("num", num);
            name.addProperty("nickName", nick);
            names.add(name);
        }
        return null;
    }
}
