/*
 * Compile-time build constants for the wheel view library. They record a release build with debug
 * off, the build time, the source branch and latest commit, and the library package name.
 */
package unnamed;

public final class WheelViewBuildConfig {
  public static final String BUILD_TIME = "2024-12-17 04:30";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String GIT_BRANCH = "unknown";
  public static final String GIT_LATEST_COMMIT_HASH = "0938c9f";
  public static final String LIBRARY_PACKAGE_NAME = "com.github.gzuliyujiang.wheelview";
}
