// Stand-in for the vendor cloud: a Wi-Fi lock's records (operations, alarms, visitors) that the lock reported,
// kept on the device record as "operationRecords", "alarmRecords" and "visitorRecords" (each with its "time").
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import cloud.HttpFront.Call;

final class RecordApi {
    /** Records in one page of a list. */
    static final int PAGE_SIZE = 20;

    private RecordApi() {
    }

    static void register(HttpFront http, CloudState state) {
        http.route("/app/record/operation/list", call -> page(state, call, "operationRecords"));
        http.route("/app/record/operation/alarm", call -> page(state, call, "alarmRecords"));
        http.route("/app/record/operation/visit", call -> page(state, call, "visitorRecords"));
        // The alarms of the day (local time) for one lock, newest first.
        http.route("/app/wifi/recordDay/alarmList", call -> {
            JsonObject device = DeviceApi.ownDevice(state, call);
            long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            List<JsonObject> all = new ArrayList<>();
            synchronized (state) {
                add(all, device, "alarmRecords", null);
            }
            all.removeIf(r -> time(r) < dayStart || time(r) >= dayStart + 86400);
            all.sort((x, y) -> Long.compare(time(y), time(x)));
            return array(all);
        });
        // The five newest records of all kinds together, each marked with its kind.
        http.route("/app/record/operation/latest-five", call -> {
            JsonObject device = DeviceApi.ownDevice(state, call);
            List<JsonObject> all = new ArrayList<>();
            synchronized (state) {
                add(all, device, "operationRecords", "operation");
                add(all, device, "alarmRecords", "alarm");
                add(all, device, "visitorRecords", "visitor");
            }
            all.sort((x, y) -> Long.compare(time(y), time(x)));
            return array(all.subList(0, Math.min(5, all.size())));
        });
    }

    /** Newest first; pages count from 1 (a page below 1 is the first). */
    private static JsonArray page(CloudState state, Call call, String kind) {
        JsonObject device = DeviceApi.ownDevice(state, call);
        String p = call.str("page");
        int page = Math.max(1, p == null ? 1 : Integer.parseInt(p));
        List<JsonObject> all = new ArrayList<>();
        synchronized (state) {
            add(all, device, kind, null);
        }
        all.sort((x, y) -> Long.compare(time(y), time(x)));
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        return array(all.subList(from, Math.min(from + PAGE_SIZE, all.size())));
    }

    private static void add(List<JsonObject> to, JsonObject device, String kind, String recordType) {
        if (device.has(kind)) {
            for (JsonElement e : device.getAsJsonArray(kind)) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                if (recordType != null) {
                    r.addProperty("recordType", recordType);
                }
                to.add(r);
            }
        }
    }

    private static long time(JsonObject record) {
        return record.has("time") ? record.get("time").getAsLong() : 0;
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }
}
