// Stand-in for the vendor cloud: a lock's emergency contacts -- the phone numbers the cloud tells when the lock
// raises an alarm. A number is added only with the code the cloud has sent to it by SMS.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

/** The device record keeps them under "emergencyContacts", each {id, nickname, tel (country code and number)}. */
final class EmergencyContactApi {
    private EmergencyContactApi() {
    }

    static void register(HttpFront http, CloudState state) {
        http.route("/app/device/listEmergencyContact", call -> contacts(ownLock(state, call)).deepCopy());
        http.route("/app/device/addEmergencyContact", call -> {
            JsonObject lock = ownLock(state, call);
            String tel = call.required("tel");
            if (!state.useCode(tel, call.required("smsCode"))) {
                throw new ApiError(400, "wrong verification code");
            }
            JsonObject contact = new JsonObject();
            contact.addProperty("id", UUID.randomUUID().toString());
            contact.addProperty("nickname", call.required("nickname"));
            contact.addProperty("tel", tel);
            synchronized (state) {
                JsonArray list = contacts(lock);
                list.add(contact);
                lock.add("emergencyContacts", list);
            }
            return null;
        });
        http.route("/app/device/updateEmergencyContact", call -> {
            JsonObject contact = contact(ownLock(state, call), call.required("id"));
            synchronized (state) {
                contact.addProperty("nickname", call.required("nickname"));
            }
            return null;
        });
        http.route("/app/device/delEmergencyContact", call -> {
            JsonObject lock = ownLock(state, call);
            JsonObject contact = contact(lock, call.required("id"));
            synchronized (state) {
                contacts(lock).remove(contact);
            }
            return null;
        });
    }

    private static JsonObject ownLock(CloudState state, Call call) {
        String esn = call.required("esn");
        JsonObject device = state.device(esn);
        if (device == null || !call.account.uid.equals(state.owner(esn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        return device;
    }

    private static JsonArray contacts(JsonObject lock) {
        return lock.has("emergencyContacts") ? lock.getAsJsonArray("emergencyContacts") : new JsonArray();
    }

    private static JsonObject contact(JsonObject lock, String id) {
        for (JsonElement c : contacts(lock)) {
            if (id.equals(c.getAsJsonObject().get("id").getAsString())) {
                return c.getAsJsonObject();
            }
        }
        throw new ApiError(400, "no such contact");
    }
}
