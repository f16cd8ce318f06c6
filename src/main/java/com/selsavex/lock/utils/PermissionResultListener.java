/*
 * Receives the result of the request that PermissionDialogCallback starts, reaching the owner and
 * context through that callback. A denial shows the owner's denied-permission tips, and a grant
 * asks the system to turn Bluetooth on.
 */
package com.selsavex.lock.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import java.util.List;

import unnamed.PermissionResultCallback;

public class PermissionResultListener implements PermissionResultCallback {
    public final PermissionDialogCallback dialogCallback;

    public PermissionResultListener(PermissionDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        dialogCallback.owner.showPermissionTips(dialogCallback.context);
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // 去请求开启蓝牙
        dialogCallback.owner.setBluetoothEnableRequested(true);
        // This runs on any grant, partial or full, because the all flag is not read. The context
        // must be an Activity for the cast, and the result comes back under bluetoothRequestCode.
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        ((Activity) dialogCallback.context).startActivityForResult(intent, PermissionTipsUtil.bluetoothRequestCode);
    }
}
