/*
 * Callback contract for a status code, a boolean flag, path-keyed Bundle messages and a reset.
 */
package unnamed;

import android.os.Bundle;

public interface MessageListener {
    void onCode(int statusCode);

    void onFlag(boolean flag);

    void onMessage(String path, Bundle data);

    void onReset();
}
