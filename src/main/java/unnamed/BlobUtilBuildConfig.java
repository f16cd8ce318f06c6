/*
 * Compile-time constants for a release build, with debugging and the new-architecture flag
 * switched off.
 */
package unnamed;

public final class BlobUtilBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ReactNativeBlobUtil";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
