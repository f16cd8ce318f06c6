package unnamed;

import android.util.Base64;

/**
 * Turns bytes into Base64 text (no line breaks).
 */
public class ByteEncoder {
    private static final ByteEncoder INSTANCE = new ByteEncoder();

    public static ByteEncoder getInstance() {
        return INSTANCE;
    }

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
