/*
 * Permission callback for the live video activity. When permission is granted, it passes the
 * stored flag to the activity's audio toggle. The other three events go to shared defaults, with
 * this callback as the argument.
 */
package unnamed;

import com.selsavex.lock.pllock.PlVideoLiveActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class LiveStartPermissionCallback implements PermissionTipsUtil.PermissionCallback {
    public final PlVideoLiveActivity activity;
    /**
     * Kept as a Boolean, so a null reaches onAudioToggle unchanged.
     */
    public final Boolean enabled;

    public LiveStartPermissionCallback(PlVideoLiveActivity plVideoLiveActivity, Boolean bool) {
        this.activity = plVideoLiveActivity;
        this.enabled = bool;
    }

    @Override
    public final void onGranted() {
        this.activity.onAudioToggle(this.enabled);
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
