/*
 * Returns a new, unconfigured builder for Android WebView tracing configuration.
 */
package unnamed;

import android.webkit.TracingConfig;

public final class TracingConfigFactory {
    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
