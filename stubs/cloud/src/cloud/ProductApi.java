// Stand-in for the vendor cloud: the product catalogue the add-device screen lists (the seed's
// "products": each with its kind in productAttributes - 1 locks, 3 sensors, 4 cameras).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

final class ProductApi {
    private ProductApi() {
    }

    static void register(HttpFront http, CloudState state) {
        http.route("/app/search/products", call -> {
            String kind = call.required("productAttributes");
            JsonArray list = new JsonArray();
            for (JsonElement p : state.products()) {
                if (kind.equals(CloudState.str(p.getAsJsonObject(), "productAttributes"))) {
                    list.add(p);
                }
            }
            return list;
        });
    }
}
