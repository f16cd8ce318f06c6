/*
 * Extends PermissionHelper so that MANAGE_EXTERNAL_STORAGE follows its own rules while every other
 * permission goes to the base class. For that permission, granted state comes from
 * Environment.isExternalStorageManager, no rationale is ever shown, and the settings intent comes
 * from createManageStorageIntent.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

public class ManageStoragePermissionHelper extends PermissionHelper {

    /**
     * Tries three intents in order and keeps the first that resolves: the all-files-access screen
     * for this package, then the general all-files-access list, then the app details screen. The
     * app details screen is returned without a resolve check.
     */
    public static Intent createManageStorageIntent(Context callingActivity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(PermissionUtils.getPackageUri(callingActivity));

        if (!PermissionUtils.canResolveIntent(callingActivity, intent)) {
            intent = new Intent(
                    Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        }

        if (!PermissionUtils.canResolveIntent(callingActivity, intent)) {
            intent = PermissionUtils.getAppDetailsIntent(callingActivity);
        }

        return intent;
    }

    public static boolean hasManageStorageAccess() {
        return Environment.isExternalStorageManager();
    }

    /**
     * Returns false for MANAGE_EXTERNAL_STORAGE because that access is granted on a settings
     * screen, not through a runtime dialog.
     */
    @Override
    public boolean shouldShowRequestPermissionRationale(Activity callingActivity, String permission){
        if (PermissionUtils.isSamePermission(
                permission,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return false;
        }
        return super.shouldShowRequestPermissionRationale(callingActivity, permission);
    }

    @Override
    public Intent getPermissionSettingsIntent(Context callingActivity, String permission) {
        if (PermissionUtils.isSamePermission(
                permission,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return createManageStorageIntent(callingActivity);
        }
        return super.getPermissionSettingsIntent(callingActivity, permission);
    }

    @Override
    public boolean hasPermission(Context callingActivity, String permission) {
        if (PermissionUtils.isSamePermission(
                permission,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return hasManageStorageAccess();
        }
        return super.hasPermission(callingActivity, permission);
    }

}
