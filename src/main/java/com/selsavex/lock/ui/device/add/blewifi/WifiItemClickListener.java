/*
 * Applies a choice from the wifi list dialog: it closes the dialog and puts the chosen network
 * name into the activity's wifi name field. That text change fires the activity's TextWatcher,
 * which re-checks the next button.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.view.View;

import androidx.annotation.NonNull;

import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.listener.OnItemClickListener;
import com.kongzue.dialogx.dialogs.CustomDialog;

import unnamed.WifiItem;

public class WifiItemClickListener implements OnItemClickListener {
    final WifiListDialogBinder binder;
    final CustomDialog dialog;

    public WifiItemClickListener(WifiListDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The dialog passed in and the activity's stored dialog are usually the same; checking
        // both also covers a stored dialog that was replaced later.
        if (dialog != null && dialog.isShow()) {
            dialog.dismiss();
        }
        if (binder.callback.activity.getCustomWifiListDialog() != null && binder.callback.activity.getCustomWifiListDialog().isShow()) {
            binder.callback.activity.getCustomWifiListDialog().dismiss();
        }
        // The position indexes the activity's mWifiDevices, the list last passed to the shared
        // adapter's setList.
        WifiItem wifiItem = binder.callback.activity.getWifiDevices().get(position);
        binder.callback.activity.bindingView.etWifiName.setText(wifiItem.name);
    }
}
