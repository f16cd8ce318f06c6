package unnamed;

import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class ChangeWifiPermissionCallback implements PermissionTipsUtil.PermissionCallback {
    /**
     * One shared instance serves every request because the class holds no per-request state.
     */
    public static final ChangeWifiPermissionCallback INSTANCE = new ChangeWifiPermissionCallback();

    @Override
    public final void onGranted() {
        ((ChangeWifiInputActivity.PermissionHandler) null).onPermissionGranted();
    }

    @Override
    public void onDenied() {
        // Denied, never-ask and cancel are all passed to PermissionDelegate, with this callback as
        // the argument.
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
