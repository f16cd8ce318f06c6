/*
 * Connects a dialog's click handler to the emergency contact detail screen. Plain view clicks go
 * to ClickDispatcher.dispatch along with this listener. A selection and its text go straight to
 * the held callback's onNameConfirmed.
 */
package unnamed;

import android.view.View;

import com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactDetailFragment;

public final class EmergencyContactClickListener implements CommonDialog.ClickHandler {

    public final EmergencyContactDetailFragment.DetailClickHandler callback;

    public EmergencyContactClickListener(EmergencyContactDetailFragment.DetailClickHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        ClickDispatcher.dispatch(this, view);
    }

    @Override
    public final void onSelected(View view, String text) {
        callback.onNameConfirmed(view, text);
    }

}
