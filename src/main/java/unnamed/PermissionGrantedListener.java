/*
 * Permission callback tied to one PlVideoLiveActivity. Once permission is granted, it calls the
 * activity's startConnect. Confirm, settings-opened and cancel events are passed, together with
 * this listener, to the matching PermissionCallbackDefaults methods.
 */
package unnamed;

import com.selsavex.lock.pllock.PlVideoLiveActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class PermissionGrantedListener implements PermissionTipsUtil.PermissionCallback {
    public final PlVideoLiveActivity activity;

    public PermissionGrantedListener(PlVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        this.activity.startConnect();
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
