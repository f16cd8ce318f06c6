/*
 * Declares one call that sends TelemetryData and returns a Task2 that carries no value.
 */
package unnamed;

import com.google.android.gms.common.internal.TelemetryData;

public interface TelemetryClient {


    Task2<Void> sendTelemetry(TelemetryData telemetryData);
}
