package unnamed;

import android.text.TextUtils;

/**
 * 服务器地址配置
 */
public class ServerUrlConfig {

    /**
     * Fixed when the class initializes, so it keeps the flags seen at that moment, whereas
     * getSipServer reads the current flags.
     */
    public static final String sipServer;
    private static final String CUSTOM_HTTP_PRO_URL_KEY = "custom_http_url_key_pro";
    private static final String CUSTOM_HTTP_DEV_URL_KEY = "custom_http_url_key_dev";
    private static final String CUSTOM_MQTT_PRO_URL_KEY = "custom_mqtt_url_key_pro";
    private static final String CUSTOM_MQTT_DEV_URL_KEY = "custom_mqtt_url_key_dev";

    static {
        getMqttUrl();
        sipServer = getSipServer();
    }

    public static String getCustomHttpUrl() {
        String key = AppEnv.getReleaseEnv() ? CUSTOM_HTTP_PRO_URL_KEY : CUSTOM_HTTP_DEV_URL_KEY;
        return MmkvUtils.getStringByIdWithDefault("MMKV_URL_ID", key, null);
    }

    public static String getCustomMqttUrl() {
        String key = AppEnv.getReleaseEnv() ? CUSTOM_MQTT_PRO_URL_KEY : CUSTOM_MQTT_DEV_URL_KEY;
        return MmkvUtils.getStringByIdWithDefault("MMKV_URL_ID", key, null);
    }

    /**
     * Only AppEnv.getEnabled changes the host, since both release branches yield the same address.
     * No custom override is read here.
     */
    public static String getSipServer() {
        String sipServer = "";
        if (AppEnv.getEnabled()) {
            if (AppEnv.getReleaseEnv()) {
                sipServer = "sip.lockcloud.example:5061";
            } else {
                sipServer = "sip.lockcloud.example:5061";
            }
        } else {
            if (AppEnv.getReleaseEnv()) {
                sipServer = "sip.lockcloud-alt.example:5061";
            } else {
                sipServer = "sip.lockcloud-alt.example:5061";
            }
        }
        return sipServer;
    }

    /**
     * A non-empty stored URL for the current environment wins. Otherwise getEnabled picks the host
     * set and getReleaseEnv picks production or test within it.
     */
    public static String getHttpUrl() {
        String customHttpUrl = getCustomHttpUrl();
        if (!TextUtils.isEmpty(customHttpUrl)) {
            return customHttpUrl;
        }
        String httpUrl = "";
        if (AppEnv.getEnabled()) {
            if (AppEnv.getReleaseEnv()) {
                httpUrl = "https://app.lockcloud.example:34000/";
            } else {
                httpUrl = "https://dev1.devcloud.example/";
            }
        } else {
            // For example, enabled false and release true gives the app-sg host.
            if (AppEnv.getReleaseEnv()) {
                httpUrl = "https://app-sg.lockcloud.example/";
            } else {
                httpUrl = "https://new-os-test.devcloud.example/";
            }
        }
        return httpUrl;
    }

    public static String getMqttUrl() {
        String customMqttUrl = getCustomMqttUrl();
        if (!TextUtils.isEmpty(customMqttUrl)) {
            return customMqttUrl;
        }

        String mqttUrl = "";
        if (AppEnv.getEnabled()) {
            if (AppEnv.getReleaseEnv()) {
                mqttUrl = "tcp://appmq.lockcloud.example:5883";
            } else {
                mqttUrl = "tcp://vpn.devcloud.example:18800";
            }
        } else {
            if (AppEnv.getReleaseEnv()) {
                mqttUrl = "tcp://appmq-sg.lockcloud.example:5883";
            } else {
                mqttUrl = "tcp://vpn.devcloud.example:2883";
            }
        }
        return mqttUrl;
    }

    /**
     * Matching is by substring, so a URL that merely contains a built-in address, such as one with
     * a longer path, counts as built-in. The final check compares against the active URL, so when
     * a custom URL is stored, any URL containing it also counts.
     */
    public static boolean isBuiltInUrl(String httpUrl) {
        // Null and empty input return false before any matching.
        if (TextUtils.isEmpty(httpUrl)) {
            return false;
        }

        if (httpUrl.contains("https://app.lockcloud.example:34000/")) {
            return true;
        }
        if (httpUrl.contains("https://dev1.devcloud.example/")) {
            return true;
        }
        if (httpUrl.contains("https://app-sg.lockcloud.example/")) {
            return true;
        }
        if (httpUrl.contains("https://new-os-test.devcloud.example/")) {
            return true;
        }

        return httpUrl.contains(getHttpUrl());
    }

    public static void clearCustomUrls() {
        MmkvUtils.clearById("MMKV_URL_ID");
    }

    /**
     * A null argument leaves the value already stored for that key untouched. Each non-null
     * argument overwrites only its own key.
     */
    public static void saveCustomUrls(String httpProUrl, String httpDevUrl, String mqttProUrl, String mqttDevUrl) {
        if (httpProUrl != null) {
            MmkvUtils.putStringById("MMKV_URL_ID", CUSTOM_HTTP_PRO_URL_KEY, httpProUrl);
        }
        if (httpDevUrl != null) {
            MmkvUtils.putStringById("MMKV_URL_ID", CUSTOM_HTTP_DEV_URL_KEY, httpDevUrl);
        }
        if (mqttProUrl != null) {
            String tcpUrl = String.format("tcp://%s", mqttProUrl);
            MmkvUtils.putStringById("MMKV_URL_ID", CUSTOM_MQTT_PRO_URL_KEY, tcpUrl);
        }
        if (mqttDevUrl != null) {
            String tcpUrl = String.format("tcp://%s", mqttDevUrl);
            MmkvUtils.putStringById("MMKV_URL_ID", CUSTOM_MQTT_DEV_URL_KEY, tcpUrl);
        }
    }
}
