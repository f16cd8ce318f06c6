/*
 * Clicking the ad picture sends a new activation request for key each time, and ActivateCallback
 * then uses this listener's dialog and callback to react to the reply.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public class AdClickListener implements View.OnClickListener {
    public final String key;
    public final DialogHelper2.ActionCallback callback;
    public final Dialog dialog;

    public AdClickListener(String key, DialogHelper2.ActionCallback callback, Dialog dialog) {
        this.key = key;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ApiRequests2.activateDevice(key).subscribe(new ActivateCallback(this));
    }
}
