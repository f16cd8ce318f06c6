/*
 * Forwards a granted permission to a language setter by calling its onConnectRetry; the setter is
 * fixed when the adapter is built.
 */
package unnamed;

import com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

public final class PermissionCallbackAdapter implements PermissionTipsUtil.PermissionCallback {
    public final DeviceLanguageSettingActivity.LanguageSetter owner;

    public PermissionCallbackAdapter(DeviceLanguageSettingActivity.LanguageSetter owner) {
        this.owner = owner;
    }

    @Override
    public final void onGranted() {
        owner.onConnectRetry();
    }
}
