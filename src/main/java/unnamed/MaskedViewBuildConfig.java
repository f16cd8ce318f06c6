package unnamed;

/**
 * Values are fixed at build time; DEBUG is false for this release build.
 */
public final class MaskedViewBuildConfig {
  // Automatically generated file. DO NOT MODIFY
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.reactnative.maskedview";
  public static final String BUILD_TYPE = "release";
}
