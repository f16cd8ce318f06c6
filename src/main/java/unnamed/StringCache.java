/*
 * Static LRU cache from a JSON string to a result string; sizeOf returns 1, so it holds at most
 * ten entries. putCached stores only in debuggable apps.
 */
package unnamed;

import android.util.LruCache;

public class StringCache {

    private static final LruCache<String, String> cache = new LruCache<String, String>(10) {
        @Override
        public int sizeOf(String key, String value) {
            return 1;
        }
    };

    public static String getCached(String json) {
        return cache.get(json);
    }

    public static void putCached(String json, String result) {
        if (HttpClientManager.getInstance().isDebuggable()) {
            cache.put(json, result);
        }
    }
}
