/*
 * Specializes the base permission helper for all-files storage access on Android 11 and later.
 * Checks, rationale and settings-screen requests for MANAGE_EXTERNAL_STORAGE are answered here,
 * and all other permissions go to the base class. This permission is granted on a system settings
 * screen rather than by a runtime dialog, so its state comes from Environment and its intent falls
 * back through more general screens.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.R)
public class AllFilesAccessHelper extends BasePermissionHelper {

    /**
     * Tries the per-app all-files screen, then the general all-files list, then the app's own
     * settings page. Each step is kept only if some activity resolves it, and the app settings
     * intent is returned without a resolve check.
     */
    public static Intent createAllFilesAccessIntent(@NonNull Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(PermissionUtils.getPackageUri(context));

        // fall back to the general all-files screen
        if (!PermissionUtils.canResolveIntent(context, intent)) {
            intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        }

        // fall back to the app settings screen
        if (!PermissionUtils.canResolveIntent(context, intent)) {
            intent = AppSettingsIntentFactory.createAppSettingsIntent(context);
        }

        return intent;
    }

    public static boolean isAllFilesAccessGranted() {
        return Environment.isExternalStorageManager();
    }

    @Override
    public boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.isSamePermission(permission, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return isAllFilesAccessGranted();
        } else {
            return super.isPermissionGranted(context, permission);
        }
    }

    @Override
    public boolean shouldShowRequestRationale(@NonNull Activity activity, @NonNull String permission) {
        // Always false for this permission, since it has no runtime dialog that a rationale could
        // precede.
        if (PermissionUtils.isSamePermission(permission, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return false;
        } else {
            return super.shouldShowRequestRationale(activity, permission);
        }
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.isSamePermission(permission, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return createAllFilesAccessIntent(context);
        } else {
            return super.getSettingsIntent(context, permission);
        }
    }

}
