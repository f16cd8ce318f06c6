package unnamed;

import com.selsavex.lock.utils.PermissionTipsUtil;

/**
 * What a permission callback does by default for the events it does not handle itself: nothing.
 */
public final class PermissionCallbackDefaults {
    public static void onConfirmed(PermissionTipsUtil.PermissionCallback callback) {
    }

    public static void onSettingsOpened(PermissionTipsUtil.PermissionCallback callback) {
    }

    public static void cancel(PermissionTipsUtil.PermissionCallback callback) {
    }
}
