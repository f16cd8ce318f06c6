/*
 * Compile-time constants for a release, non-debug build, inlined into classes that read them.
 */
package unnamed;

public final class LibraryBuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "cn.qqtheme.framework";
}
