/*
 * Defines the CLIENT_TELEMETRY feature at version 1 and a one-element array holding it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Client telemetry features.
 */
public final class TelemetryFeatures {
    public static final Feature telemetryFeature =
            new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] features = {telemetryFeature};
}
