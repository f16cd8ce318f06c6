// Stand-in for the vendor cloud: the product catalogue the add-device screen lists (the seed's
// "products": each with its kind in productAttributes - 1 locks, 3 sensors, 4 cameras), the search of it
// by name, the product
// of each device serial the app found nearby (the entry whose pid starts the serial), and what a product's
// QR code needs checked (app/product/getQrInfo).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ProductApi {
    private ProductApi() {
    }

    static void register(HttpFront http, CloudState state) {
        // by kind (productAttributes), or by words in the sale id or name (productSaleId); each with its pidList
        http.route("/app/search/products", call -> {
            String kind = call.str("productAttributes");
            String words = call.str("productSaleId") == null ? "" : call.str("productSaleId").toLowerCase();
            if (kind == null && words.isEmpty()) {
                throw new HttpFront.ApiError(400, "missing productAttributes or productSaleId");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : state.products()) {
                JsonObject p = e.getAsJsonObject();
                String name = CloudState.str(p, "saleId") + " " + CloudState.str(p, "abbreviation");
                if ((kind == null || kind.equals(CloudState.str(p, "productAttributes"))) && name.toLowerCase().contains(words)) {
                    if (!p.has("pidList")) {
                        JsonArray pids = new JsonArray();
                        pids.add(CloudState.str(p, "pid"));
                        p.add("pidList", pids);
                    }
                    list.add(p);
                }
            }
            return list;
        });
        http.route("/app/products", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement sn : call.body.getAsJsonArray("snList")) {
                JsonObject p = product(state, sn.getAsString());
                if (p != null) {
                    p.addProperty("esn", sn.getAsString());
                    p.addProperty("lockSn", sn.getAsString());
                    p.addProperty("bindStatus", state.owner(sn.getAsString()) == null ? 0 : 1);
                    list.add(p);
                }
            }
            return list;
        });
        // A product's QR code: its brand, the server that serves it (this one unless the entry names another data
        // centre's appHttpAddr) and the software that adds it (appSoftware; the app, 1, unless the entry says so).
        http.route("/app/product/getQrInfo", call -> {
            String pid = call.required("pid");
            for (JsonElement e : state.products()) {
                JsonObject p = e.getAsJsonObject();
                if (pid.equals(CloudState.str(p, "pid"))) {
                    JsonObject info = new JsonObject();
                    info.addProperty("brand", p.has("brand") ? CloudState.str(p, "brand") : "");
                    info.addProperty("appHttpAddr", p.has("appHttpAddr") ? CloudState.str(p, "appHttpAddr") : "http://" + call.header("Host") + "/");
                    info.addProperty("dataCenter", CloudState.str(p, "dataCenter"));
                    JsonArray software = new JsonArray();
                    software.add("1");
                    info.add("appSoftware", p.has("appSoftware") ? p.get("appSoftware") : software);
                    return info;
                }
            }
            throw new HttpFront.ApiError(201, "no product with pid " + pid);
        });
    }

    /** The catalogue entry of a device serial: the one whose pid starts it, or null. */
    static JsonObject product(CloudState state, String sn) {
        for (JsonElement p : state.products()) {
            String pid = CloudState.str(p.getAsJsonObject(), "pid");
            if (pid != null && sn.startsWith(pid)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }
}
