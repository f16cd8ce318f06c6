/*
 * Looks up string resources by name in the package that owns a Google Play services string
 * resource, returning null for unknown names.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public class ResourceStringLookup {

    public final Resources mResources;
    public final String mPackageName;

    public ResourceStringLookup(Context context){
        Preconditions2.checkNotNull(context);
        mResources = context.getResources();
        // Lookups search this package, not the caller's own package.
        mPackageName = mResources.getResourcePackageName(PlayServicesIds.common_google_play_services_unknown_issue);
    }

    //根据资源名获取字符串资源,不存在时返回null
    public String getStringByName(String resourceName){
        int resId = mResources.getIdentifier(resourceName, "string", mPackageName);
        return resId == 0 ? null : mResources.getString(resId);
    }
}
