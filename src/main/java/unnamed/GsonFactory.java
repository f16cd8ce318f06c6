package unnamed;

import com.google.gson.Gson;

/**
 * Shortcuts over the shared Gson of GsonConfig.
 */
public class GsonFactory {

    public static Gson getGson() {
        return GsonConfig.getGson();
    }

    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }
}
