/*
 * Casts the options object to RequestKey and creates a TelemetryClient2, passing the context,
 * looper, settings and both listeners straight through. Any other options type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener) {
        RequestKey requestKey = (RequestKey) obj;
        return new TelemetryClient2(context, looper, clientSettings, requestKey, connectionListener, connectionFailedListener);
    }
}
