/*
 * Builds a ServiceInstance from a source Android Context and the given ServiceSettings; neither
 * argument nor the result may be null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextServiceFactory {
    @NonNull
    ServiceInstance create(@NonNull Context sourceContext, @NonNull ServiceSettings settings);
}
