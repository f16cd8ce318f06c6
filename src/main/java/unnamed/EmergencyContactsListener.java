/*
 * A single shared click handler: general clicks are passed to ClickDispatcher together with this
 * instance, and contact clicks are forwarded unchanged to ContactActions.ignoreClick with the view
 * and string.
 */
package unnamed;

import android.view.View;

import com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactsFragment;

public final class EmergencyContactsListener implements CommonDialog.ClickHandler {
    public static final EmergencyContactsListener INSTANCE = new EmergencyContactsListener();

    @Override
    public void onClick(View view) {
        ClickDispatcher.onClick(this, view);
    }

    @Override
    public final void onContactClick(View view, String str) {
        EmergencyContactsFragment.ContactActions.ignoreClick(view, str);
    }
}
