/*
 * Permission-tips callback that forwards only onGranted, to the activity's onPermissionGranted.
 * Confirmation, opened settings and cancel run the interface defaults.
 */
package unnamed;

import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockMoreActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class PermissionTipsListener2 implements PermissionTipsUtil.PermissionCallback {
    /**
     * The activity that receives the granted call, fixed at construction.
     */
    public final WifiVideoLockMoreActivity activity;

    public PermissionTipsListener2(WifiVideoLockMoreActivity wifiVideoLockMoreActivity) {
        this.activity = wifiVideoLockMoreActivity;
    }

    @Override
    public final void onGranted() {
        this.activity.onPermissionGranted();
    }

    @Override
    public void onConfirmed() {
        PermissionTipsUtil.PermissionCallback.super.onConfirmed();
    }

    @Override
    public void onSettingsOpened() {
        PermissionTipsUtil.PermissionCallback.super.onSettingsOpened();
    }

    @Override
    public void cancel() {
        PermissionTipsUtil.PermissionCallback.super.cancel();
    }
}
