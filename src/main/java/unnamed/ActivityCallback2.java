/*
 * Defines a callback that receives an Android Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback2 {
    void onActivity(Activity activity);
}
