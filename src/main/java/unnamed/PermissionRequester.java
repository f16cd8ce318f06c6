package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: a check, a plain request, and a request whose answer comes back to a
 * callback (through a fragment without a view that receives the system's result).
 */
public class PermissionRequester {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    public interface OnPermissionCallback {
        /** all: every requested permission is granted. */
        void onGranted(List<String> permissions, boolean all);

        /** never: the user chose not to be asked again. */
        default void onDenied(List<String> permissions, boolean never) {
        }
    }

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public PermissionRequester permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }

    /**
     * Answers at once when everything is granted or there is no screen to ask on; otherwise asks
     * and answers when the user has chosen.
     */
    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermissions(context, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(permissions, true);
        } else if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = denied.toArray(new String[0]);
            fragment.callback = callback;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        } else {
            callback.onDenied(denied, false);
        }
    }

    /** Asks for the permissions when added, reports the answer and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
            }
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
            } else {
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, false);
                }
                boolean never = false;
                for (String permission : denied) {
                    never |= !shouldShowRequestPermissionRationale(permission);
                }
                callback.onDenied(denied, never);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
