/*
 * Adapts a ConnectionListener to the connection-callbacks interface by passing each connected
 * bundle and each suspension cause code straight to the held listener.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionCallbacksForwarder implements ConnectionApi.ConnectionCallbacks {

  public final ConnectionListener delegate;

  @Override public final void onConnected(final Bundle bundle) {
    delegate.onConnected(bundle);
  }

  @Override public final void onConnectionSuspended(final int cause) {
    delegate.onConnectionSuspended(cause);
  }

  public ConnectionCallbacksForwarder(ConnectionListener listener) {
    this.delegate = listener;
  }
}
