/*
 * Encrypts an HTTP request body with AES, choosing how the key is built from a mode string. Mode 1
 * builds the key from a constant and a random string. Mode 2 also mixes in the device serial.
 * Empty data, an unresolved mode, or an exception during encryption all give an empty string.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class KdsHttpBodyCrypto {


    public static String encryptBody(String mode, String data, String randomString, String deviceSn) {
        // Empty or null data returns "" before the mode is resolved.
        if (TextUtils.isEmpty(data)) return "";

        mode = resolveMode(mode, deviceSn);
        switch (mode) {
            case "1":
                return encryptBodyMode1(data, randomString);
            case "2":
                return encryptBodyMode2(data, randomString, deviceSn);
            default:
                return "";
        }
    }

    public static String defaultMode = "0";

    /**
     * A null or empty mode falls back to defaultMode. "0" is neither "1" nor "2", so it resolves
     * to "".
     */
    public static String resolveMode(String mode, String deviceSn) {
        if (TextUtils.isEmpty(mode)) {
            mode = defaultMode;
        }

        if (TextUtils.isEmpty(mode)) return "";

        switch (mode) {
            case "2":
                // With no case break, "2" falls through to "1" when the serial is empty. For
                // example, mode "2" with a null serial resolves to "1".
                if (!TextUtils.isEmpty(deviceSn)) {
                    return "2";
                }
            case "1":
                return "1";
            default:
                return "";
        }
    }

    public static String encryptBodyMode2(String data, String randomString, String deviceSn) {
        String body = "";
        try {
            // The key depends on the serial, a fixed body key and the random string, so the
            // receiver needs the same three values to rebuild it.
            String aesKey = BodyKeyUtils.buildDeviceKey(deviceSn, "YOUR_BODY_KEY", randomString);
            body = AesUtils.encryptWithFixedKey(data, aesKey);
        } catch (Exception e) {
            // The exception is logged with the random string and the method returns "" instead of
            // throwing.
            Log.e("KDS_HTTP", "ErrorBody2=" + randomString + ", " + e.getMessage());
        }

        return body;
    }

    public static String encryptBodyMode1(String data, String randomString) {
        String body = "";
        try {
            String aesKey = BodyKeyUtils.buildKey("YOUR_BODY_KEY", randomString);
            body = AesUtils.encryptWithFixedKey(data, aesKey);
        } catch (Exception e) {
            Log.e("KDS_HTTP", "ErrorBody1=" + randomString + ", " + e.getMessage());
        }

        return body;
    }

}
