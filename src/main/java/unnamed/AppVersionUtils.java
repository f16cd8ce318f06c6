/*
 * Reads the running app's version code and version name from the package manager, returning 0 or
 * an empty string instead when the package lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppVersionUtils {

    public static int getVersionCode(Context cxt){
        PackageInfo packageInfo = getPackageInfo(cxt, cxt.getPackageName());
        if (packageInfo == null)
        {
            return 0;
        }
        return packageInfo.versionCode;
    }

    public static String getVersionName(Context cxt){
        PackageInfo packageInfo = getPackageInfo(cxt, cxt.getPackageName());
        if (packageInfo == null)
        {
            return "";
        }
        // A null or empty versionName is turned into an empty string, so this method never returns
        // null.
        return TextUtils.isEmpty(packageInfo.versionName) ? "" : packageInfo.versionName;
    }

    public static PackageInfo getPackageInfo(Context context, String pkgName)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_CONFIGURATIONS);
        }
        catch(PackageManager.NameNotFoundException ex)
        {}
        // Reached only when NameNotFoundException was caught; both callers turn this null into a
        // default value.
        return null;
    }
}
