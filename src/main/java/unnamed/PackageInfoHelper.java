/*
 * Wraps PackageManager lookups on a held Context: application info, label, package info and
 * permission checks for a named package. Each call fetches the PackageManager afresh from the
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoHelper {
    public final Context context;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName,flags);
    }

    public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 asks for the basic ApplicationInfo, which is all getApplicationLabel needs; an
        // unknown package throws NameNotFoundException.
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,0);
        return packageManager.getApplicationLabel(applicationInfo);
    }

    public PackageInfo getPackageInfo2(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getPackageInfo(packageName,flags);
    }

    public int checkPermission2(String permissionName, String packageName) {
        // Gives PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, and unlike the other
        // methods declares no NameNotFoundException.
        return this.context.getPackageManager().checkPermission(permissionName,packageName);
    }
}
