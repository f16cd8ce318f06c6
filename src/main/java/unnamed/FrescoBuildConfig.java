/*
 * Fixed build settings for the Fresco UI common library: a release build with debugging off.
 */
package unnamed;

public final class FrescoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.facebook.fresco.ui.common";
  public static final String BUILD_TYPE = "release";
}
