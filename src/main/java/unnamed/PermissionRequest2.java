/*
 * Builds and runs runtime permission requests. A request is built with with(context) and filled
 * through permissions(...), which keeps order and skips duplicates. It is then started with
 * request(callback). That call picks a requester, copies the list, validates it and optionally
 * adjusts it through a series of PermissionChecks steps. It then either reports an immediate grant
 * or hands the list to the requester to ask the user. The static requestPermissions overloads
 * bypass the builder and start the request screen directly with an intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 权限请求类
 */
public final class PermissionRequest2 {

    public final Context context;

    public List<String> permissions = new ArrayList<>();
    /**
     * The requester for this instance. request fills it with the global requester on first use, so
     * a later setGlobalCallback does not affect an instance that has already made a request.
     */
    public PermissionRequester callback = null;
    public Boolean rationale = null;
    /**
     * A process-wide cache that is read from PermissionUtils.getRationaleConfig once and then
     * reused by every instance.
     */
    public static Boolean cachedRationale = null;
    public static PermissionRequester globalCallback = null;

    public PermissionRequest2(Context context) {
        this.context = context;
    }

    /**
     * 获取全局回调
     */
    public static PermissionRequester getGlobalCallback() {
        if (globalCallback == null) {
            // The default requester is created lazily, and each of its steps delegates to
            // PermissionRequesterDefaults with itself as the requester.
            globalCallback = new PermissionRequester() {
                @Override
                public void launchRequest(Activity activity, List list, PermissionCallback permissionCallback) {
                    PermissionRequesterDefaults.launchRequest(this, activity, list, permissionCallback);
                }

                @Override
                public void onGranted(Activity activity, List list, List list1, boolean all, PermissionCallback permissionCallback) {
                    PermissionRequesterDefaults.onGranted(this, activity, list, list1, all, permissionCallback);
                }

                @Override
                public void onFinish(Activity activity, List list, boolean skipped, PermissionCallback permissionCallback) {
                    PermissionRequesterDefaults.onFinish(this, activity, list, skipped, permissionCallback);
                }

                @Override
                public void onDenied(Activity activity, List list, List list1, boolean never, PermissionCallback permissionCallback) {
                    PermissionRequesterDefaults.onDenied(this, activity, list, list1, never, permissionCallback);
                }
            };
        }
        return globalCallback;
    }

    /**
     * 检查是否已获取权限
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        return PermissionManager.areGranted(context, permissions);
    }


    /**
     * 检查是否已获取权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        return hasPermissions(context, PermissionUtils.toList(permissions));
    }

    /**
     * 设置全局回调
     */
    public static void setGlobalCallback(PermissionRequester callback) {
        globalCallback = callback;
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, List<String> permissions) {
        // 1025 is the request code used when the caller gives none.
        requestPermissions(activity, permissions, 1025);
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, List<String> permissions, int requestCode) {
        Intent intent = PermissionUtils.createRequestIntent(activity, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, String... permissions) {
        requestPermissions(activity, PermissionUtils.toList(permissions));
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Context context, List<String> permissions) {
        // If an Activity is found behind the context, the result-returning path is used. Otherwise
        // the screen is started with startActivity and no result comes back.
        Activity activity = PermissionUtils.getActivity(context);
        if (activity != null) {
            requestPermissions(activity, permissions);
        } else {
            Intent intent = PermissionUtils.createRequestIntent(context, permissions);
            if (!(context instanceof Activity)) {
                // A context that is not an Activity gets this extra flag before startActivity.
                intent.addFlags(268435456);
            }

            context.startActivity(intent);
        }
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Context context, String... permissions) {
        requestPermissions(context, PermissionUtils.toList(permissions));
    }

    /**
     * 创建PermissionRequest2实例
     */
    public static PermissionRequest2 with(Context context) {
        return new PermissionRequest2(context);
    }

    /**
     * 获取校验开关，首次读取后缓存在静态字段中
     */
    public final boolean getRationale(Context context) {
        // This is a two-level cache: the instance value is used first, then the static value. The
        // config is read only while both are null, so later changes to it are not seen in this
        // process.
        if (rationale == null) {
            if (cachedRationale == null) {
                cachedRationale = PermissionUtils.getRationaleConfig(context);
            }
            rationale = cachedRationale;
        }
        return rationale;
    }

    /**
     * 添加权限
     */
    public PermissionRequest2 permissions(List<String> permissions) {
        // Null or empty input adds nothing, and the builder is still returned for chaining.
        if (permissions != null && !permissions.isEmpty()) {
            Iterator iterator = permissions.iterator();

            while (iterator.hasNext()) {
                String permission = (String) iterator.next();
                // Duplicates are skipped, so adding [A, B] and then [B, C] gives [A, B, C].
                if (!PermissionUtils.contains(this.permissions, permission)) {
                    this.permissions.add(permission);
                }
            }
        }

        return this;
    }

    /**
     * 添加权限
     */
    public PermissionRequest2 permissions(String... permissions) {
        this.permissions(PermissionUtils.toList(permissions));
        return this;
    }

    /**
     * 请求权限
     */
    public void request(PermissionCallback permissionCallback) {
        // With no context the request ends silently and the callback is never called.
        if (this.context == null) {
            return;
        }
        if (callback == null) {
            callback = getGlobalCallback();
        }

        Context ctx = this.context;
        PermissionRequester requester = callback;
        // The request works on a copy, so the steps below cannot change the builder's own list.
        List<String> permissionList = new ArrayList<>(this.permissions);
        boolean hasRationale = this.getRationale(ctx);
        Activity activity = PermissionUtils.getActivity(ctx);
        // A failed activity check or permission check ends the request without calling any
        // callback.
        if (!PermissionChecks.validateActivity(activity, hasRationale)) {
            return;
        } else if (!PermissionChecks.validatePermissions(permissionList, hasRationale)) {
            return;
        } else {
            RequestConfig requestConfig;
            // These steps run in this fixed order only when the rationale flag is on; finalizeList
            // below runs either way.
            if (hasRationale) {
                requestConfig = PermissionUtils.getConfig(ctx);
                PermissionChecks.prepareList(ctx, permissionList);
                PermissionChecks.applyConfig(ctx, permissionList, requestConfig);
                PermissionChecks.removeInvalid(permissionList);
                PermissionChecks.removeDuplicates(permissionList);
                PermissionChecks.applyActivityConfig(activity, permissionList, requestConfig);
                PermissionChecks.applyRequestConfig(permissionList, requestConfig);
                PermissionChecks.applyConfigOverrides(permissionList, requestConfig);
                PermissionChecks.applyContext(ctx, permissionList);
                PermissionChecks.applyRationale(ctx, permissionList, requestConfig);
            }

            PermissionChecks.finalizeList(permissionList);
            boolean granted = PermissionManager.areGranted(ctx, permissionList);
            // When everything is already granted, onGranted is called with the same list as both
            // requested and granted and with all set to true, followed by onFinish. This happens
            // only if a callback was given; with no callback nothing is reported.
            if (granted) {
                if (permissionCallback != null) {
                    requester.onGranted(activity, permissionList, permissionList, true, permissionCallback);
                    requester.onFinish(activity, permissionList, true, permissionCallback);
                }

            } else {
                // Otherwise the requester asks the user, even when permissionCallback is null.
                requester.launchRequest(activity, permissionList, permissionCallback);
            }
        }
    }
}
