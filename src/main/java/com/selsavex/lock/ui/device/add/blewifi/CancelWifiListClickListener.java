/*
 * Dismisses the wifi list dialog it was built with when the cancel view inside that dialog is
 * clicked.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class CancelWifiListClickListener implements View.OnClickListener {

    final WifiListDialogBinder binder;
    final CustomDialog dialog;

    public CancelWifiListClickListener(WifiListDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
