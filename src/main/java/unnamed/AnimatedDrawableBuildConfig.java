/*
 * Compile-time build constants for the animated drawable library: a release build, debug turned
 * off, and the library's package name.
 */
package unnamed;

public final class AnimatedDrawableBuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.facebook.animated.drawable";
}
