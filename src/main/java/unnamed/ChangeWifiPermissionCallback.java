/*
 * Adapts the permission-tips callback for the Wi-Fi change input screen: a grant calls the
 * handler's onPermissionGranted, while denial, never-ask and cancel are each handed, with this
 * instance, to PermissionDelegate.
 */
package unnamed;

import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class ChangeWifiPermissionCallback implements PermissionTipsUtil.PermissionCallback {
    /**
     * The handler of the screen that made the request; a grant is passed on to it.
     */
    public final ChangeWifiInputActivity.PermissionHandler handler;

    /**
     * The handler is stored as given and used only when the permission is granted.
     */
    public ChangeWifiPermissionCallback(ChangeWifiInputActivity.PermissionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onGranted() {
        handler.onPermissionGranted();
    }

    @Override
    public void onDenied() {
        PermissionDelegate.onDenied(this);
    }

    @Override
    public void onNeverAsk() {
        PermissionDelegate.onNeverAsk(this);
    }

    @Override
    public void cancel() {
        PermissionDelegate.cancel(this);
    }
}
