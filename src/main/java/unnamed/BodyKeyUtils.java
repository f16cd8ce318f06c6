package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Builds the 16-character AES key of an encrypted request body from the app's body key, the
 * request's random text and, for device requests, the device serial number.
 */
public class BodyKeyUtils {

    public static String buildKey(String bodyKey, String randomString) throws Exception {
        return md5Prefix(bodyKey + randomString);
    }

    public static String buildDeviceKey(String deviceSn, String bodyKey, String randomString) throws Exception {
        return md5Prefix(deviceSn + bodyKey + randomString);
    }

    private static String md5Prefix(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.substring(0, 16);
    }
}
