/*
 * Holds fixed compile-time constants that describe a release, non-debug build of a webview library
 * package.
 */
package unnamed;

/**
 * Build-related constants.
 */
public final class WebViewBuildConfig {
  /**
   * As a constant, this value is inlined into the code that reads it, so changing it requires
   * recompiling those classes.
   */
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.reactnativecommunity.webview";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
