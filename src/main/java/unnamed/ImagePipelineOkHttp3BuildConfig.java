/*
 * Exposes fixed build constants: debugging off, the library's package name, and a release build
 * type.
 */
package unnamed;

public final class ImagePipelineOkHttp3BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.facebook.imagepipeline.backends.okhttp3";
    public static final String BUILD_TYPE = "release";
}
