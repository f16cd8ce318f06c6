/*
 * Constants naming the clipboard library package and marking a release, non-debug build.
 */
package unnamed;

public final class ClipboardBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.reactnativecommunity.clipboard";

  public static final String BUILD_TYPE = "release";
}
