/*
 * Permission-tip callback for the Wi-Fi config screen. A grant makes the activity refresh its
 * Wi-Fi name. Cancel, confirm and settings-opened events are passed, together with this callback,
 * to static PermissionCallbacks methods.
 */
package unnamed;

import com.selsavex.lock.pllock.plAddLock.plAddLockUi.PLAddLockWifiConfigActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class PermissionCallbacks2 implements PermissionTipsUtil.PermissionCallback {
    public final PLAddLockWifiConfigActivity activity;

    public PermissionCallbacks2(final PLAddLockWifiConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        this.activity.refreshWifiName();
    }

    @Override
    public void cancel() {
        PermissionCallbacks.cancel(this);
    }

    @Override
    public void onConfirmed() {
        PermissionCallbacks.onConfirmed(this);
    }

    @Override
    public void onSettingsOpened() {
        PermissionCallbacks.onSettingsOpened(this);
    }
}
