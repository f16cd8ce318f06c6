/*
 * Adapts permission-prompt callbacks for the add-emergency-contact screen. A grant starts contact
 * picking through the stored click handler; confirm, settings-opened and cancel events are passed
 * to PermissionCallbackDefaults.
 */
package unnamed;

import com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class EmergencyContactPermissionListener implements PermissionTipsUtil.PermissionCallback {

   public final AddEmergencyContactFragment.AddContactClickHandler fragmentCallback;


   public EmergencyContactPermissionListener(AddEmergencyContactFragment.AddContactClickHandler fragmentCallback) {
      this.fragmentCallback = fragmentCallback;
   }

   @Override
   public final void onGranted() {
      // Contact picking is started here and from no other callback in this class.
      this.fragmentCallback.pickContact();
   }

   @Override
   public void onConfirmed() {
      PermissionCallbackDefaults.onConfirmed(this);
   }

   @Override
   public void onSettingsOpened() {
      PermissionCallbackDefaults.onSettingsOpened(this);
   }

   @Override
   public void cancel() {
      PermissionCallbackDefaults.cancel(this);
   }
}
