/*
 * Constants naming the core network library package and marking a release, non-debug build.
 */
package unnamed;

public final class CoreNetworkBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.selsavex.core.network";

  public static final String BUILD_TYPE = "release";
}
