/*
 * Builds API clients: createClient casts the supplied options to ConfigOptions, then creates a
 * ServiceClient from the context, looper, settings and both connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends Api.ApiClientBuilder {

    public ClientFactory() {
    }

    @Override
    public final Api.Client createClient(Context context, Looper looper, ClientSettings settings, Object options
    		, ApiClient.ConnectionCallbacks connectionCallbacks
    		, ApiClient.ConnectionFailedListener onConnectionFailedListener) {
        // Options must be of the expected type.
        ConfigOptions configOptions = (ConfigOptions) options;
        // The client's options come from ServiceClient.optionsFor(settings), not from the caller's
        // options object, which is only type-checked by the cast above.
        return new ServiceClient(context, looper, true, settings, ServiceClient.optionsFor(settings),
        		connectionCallbacks, onConnectionFailedListener);
    }

}
