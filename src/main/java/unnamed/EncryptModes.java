/*
 * Three encryption mode codes held as strings, so callers must compare them with equals.
 */
package unnamed;

public class EncryptModes {
    public static final String ENCRYPT_TIME = "1";
    public static final String NO_ENCRYPT = "0";//不加密
    public static final String ENCRYPT_TIME_TOKEN = "2";
}
