package unnamed;

import java.util.List;

/**
 * Result of a {@link PermissionRequest}: the permissions granted (all = every one asked for) or the
 * ones denied (never = the user asked not to be asked again).
 */
public interface PermissionResultCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
