/*
 * Declares a single callback that receives an Activity through onAttach.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback {
    void onAttach(Activity activity);
}
