/*
 * Compile-time constants describing a release build of a picker library, with debug and the new
 * architecture both off.
 */
package unnamed;

public final class PickerBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.reactnativecommunity.picker";
    public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
