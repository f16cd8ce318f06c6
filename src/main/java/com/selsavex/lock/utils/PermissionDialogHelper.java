/*
 * Adapts permission results and shows permission explanation dialogs. onPermissionsGranted
 * forwards a result to the caller's callback only when every requested permission was granted.
 * showPermissionDialog formats the title and message into localized strings and shows them through
 * DialogHelper.
 */
package com.selsavex.lock.utils;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock2.R;

import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionInterceptor;

public final class PermissionDialogHelper implements PermissionInterceptor {



    @Override

    public void onPermissionsGranted(@NonNull Activity activity, @NonNull List<String> noPermissionList, @NonNull List<String> grantedList, boolean isAll, @Nullable PermissionCallback callback) {

        // 仅在全部授权时才回调
        if (callback != null) {

            // A partial grant is dropped silently, so a callback never sees isAll as false from
            // this method.
            if (isAll) {

                callback.onGranted(grantedList, isAll);

            }

        }

    }



    /**

     * 显示权限说明对话框

     */

    public void showPermissionDialog(Activity activity, String title, String message) {

        // The title is formatted into all three strings, and the message into the body string
        // only.
        final String contentTip = activity.getString(R.string.selsavex_permission_content_tisp, title);

        DialogHelper.getInstance().showPermissionTipDialog(activity, activity.getString(R.string.selsavex_permission_title, title), activity.getString(R.string.selsavex_permission_content, title, message), contentTip, new DialogHelper.DialogCallback() {
            // Every button and input callback is a no-op, so the dialog only informs and triggers
            // no further action.
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onInput(String str) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }

}
