/*
 * Handles permission results for the voice settings screen: once permission is granted it asks its
 * host to retry connecting, and the confirm, settings-opened and cancel callbacks fall through to
 * shared default handlers.
 */
package unnamed;

import com.selsavex.lock.ui.device.wifilock.setting.DeviceVoiceSettingActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class VoiceSettingPermissionCallback implements PermissionTipsUtil.PermissionCallback {
    public final DeviceVoiceSettingActivity.VoiceSetter host;


    public VoiceSettingPermissionCallback(DeviceVoiceSettingActivity.VoiceSetter host) {
        this.host = host;
    }

    @Override
    public final void onGranted() {
        host.onConnectRetry();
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
