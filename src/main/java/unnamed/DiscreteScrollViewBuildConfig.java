/*
 * Constants for the discrete scroll view library: package name, version code and name, release
 * build type, debugging off.
 */
package unnamed;

public final class DiscreteScrollViewBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.yarolegovich.discretescrollview";

  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";

  public static final String BUILD_TYPE = "release";
}
