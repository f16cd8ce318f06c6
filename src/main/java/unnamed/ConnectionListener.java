/*
 * Callback pair reporting when a connection is established or suspended.
 */
package unnamed;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
