/*
 * Compile-time constants that mark a release, non-debug build of the library package.
 */
package unnamed;

public final class LinphoneBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.selsavex.video.linphone";
}
