/*
 * Permission-tips callback for the live video screen: once the permission is granted, it asks the
 * activity to take a screenshot of the stored view.
 */
package unnamed;

import android.view.View;

import com.selsavex.lock.pllock.PlVideoLiveActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class PermissionTipsListener implements PermissionTipsUtil.PermissionCallback {
    public final PlVideoLiveActivity activity;
    public final View view;

    /**
     * The cancel, confirm and settings callbacks each forward to PermissionCallbackDefaults with
     * this listener; only onGranted has behaviour of its own.
     */
    @Override // com.selsavex.lock.utils.PermissionTipsUtil.PermissionCallback
    public void cancel() {
        PermissionCallbackDefaults.cancel(this);
    }

    @Override // com.selsavex.lock.utils.PermissionTipsUtil.PermissionCallback
    public void onConfirmed() {
        PermissionCallbackDefaults.onConfirmed(this);
    }

    @Override // com.selsavex.lock.utils.PermissionTipsUtil.PermissionCallback
    public void onSettingsOpened() {
        PermissionCallbackDefaults.onSettingsOpened(this);
    }

    public PermissionTipsListener(PlVideoLiveActivity plVideoLiveActivity, View view) {
        this.activity = plVideoLiveActivity;
        this.view = view;
    }

    @Override // com.selsavex.lock.utils.PermissionTipsUtil.PermissionCallback
    public final void onGranted() {
        this.activity.screenshot(this.view);
    }
}
