/*
 * Fixed build constants: debug off, a release build type and the library package name.
 */
package unnamed;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.kongzue.dialogx";
  public static final String BUILD_TYPE = "release";
}
