package unnamed;

/**
 * The server address the app talks to: ServerUrlConfig's choice (a saved override first, else the
 * built-in address of the environment), read once and kept until the addresses change.
 */
public class AppUrlConfig {
    private static volatile String httpUrl;

    public static String getHttpUrl() {
        if (httpUrl == null) {
            httpUrl = ServerUrlConfig.getHttpUrl();
        }
        return httpUrl;
    }

    public static String getBaseUrl() {
        return getHttpUrl();
    }

    public static String getAddress() {
        return getHttpUrl();
    }

    public static String getHttpAddress() {
        return getHttpUrl();
    }

    public static String getCurrentHttpAddr() {
        return getHttpUrl();
    }

    /**
     * Saves the region's addresses as the override (a null one is left as it was) and drops what was
     * built for the old server.
     */
    public static void setUrls(String httpProUrl, String httpDevUrl, String mqttProUrl, String mqttDevUrl) {
        ServerUrlConfig.saveCustomUrls(httpProUrl, httpDevUrl, mqttProUrl, mqttDevUrl);
        clearCache();
    }

    public static void clearCache() {
        httpUrl = null;
        HttpClientManager.getInstance().clearRetrofitCache();
    }
}
