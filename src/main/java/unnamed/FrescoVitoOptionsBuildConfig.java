/*
 * Compile-time constants naming the library package, build type and a disabled debug flag.
 */
package unnamed;

public final class FrescoVitoOptionsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.facebook.fresco.vito.options";
  public static final String BUILD_TYPE = "release";
}
