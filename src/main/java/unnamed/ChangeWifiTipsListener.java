/*
 * Singleton permission-tips callback. Its confirm, settings-opened and cancel events go to the
 * shared PermissionCallbacks handlers with itself as the argument, and a grant calls
 * ChangeWifiInputActivity.doNothing().
 */
package unnamed;

import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class ChangeWifiTipsListener implements PermissionTipsUtil.PermissionCallback {
    public static final ChangeWifiTipsListener INSTANCE = new ChangeWifiTipsListener();

    @Override
    public void onConfirmed() {
        PermissionCallbacks.onConfirmed(this);
    }

    @Override
    public void onSettingsOpened() {
        PermissionCallbacks.onSettingsOpened(this);
    }

    @Override
    public void cancel() {
        PermissionCallbacks.cancel(this);
    }

    @Override
    public final void onGranted() {
        ChangeWifiInputActivity.doNothing();
    }
}
