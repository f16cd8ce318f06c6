/*
 * Static helpers that forward permission outcomes to a callback and start a permission request
 * through PermissionRouter. Both notify helpers with a body do nothing when the callback is null.
 * Granted passes only the granted list and denied passes only the denied list, each together with
 * the always-denied flag.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNotifier {

    /**
     * 通知通过回调
     */
    public static void notifyGranted(PermissionRequester request, Activity activity,
                                     List permissionsGranted, List permissionsDenied,
                                     boolean isAlwaysDeniedPermission, PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(permissionsGranted, isAlwaysDeniedPermission);
    }

    public static void notifyDenied(PermissionRequester request, Activity activity,
                                    List permissionsGranted, List permissionsDenied,
                                    boolean isAlwaysDeniedPermission, PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onDenied(permissionsDenied, isAlwaysDeniedPermission);
    }

    public static void notifyRationale(PermissionRequester request, Activity activity,
                                       List permissions, boolean alwaysDeniedPermission,
                                       PermissionCallback callback) {
    }

    public static void requestPermissions(PermissionRequester request, Activity activity, List permissions,
                               PermissionCallback callback) {
        // The permissions are copied into a new ArrayList before being handed on, so later changes
        // to the caller's list do not reach the request.
        PermissionRouter.startRequest(activity, new ArrayList<>(permissions), request, callback);
    }



}
