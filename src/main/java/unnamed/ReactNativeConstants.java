/*
 * Holds the log tag shared by the React Native code.
 */
package unnamed;

public class ReactNativeConstants {
    public static final String TAG = "ReactNative";
}
