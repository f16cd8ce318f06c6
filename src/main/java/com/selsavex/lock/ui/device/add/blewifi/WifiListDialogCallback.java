/*
 * Opens the wifi list dialog whenever the observed property changes, ignoring which property and
 * sender fired. Any list dialog still showing is dismissed first. The new dialog, built by
 * WifiListDialogBinder with a semi-transparent mask, is stored in the activity so later clicks and
 * refreshes can find and close it.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import androidx.databinding.Observable;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.kongzue.dialogx.dialogs.CustomDialog;

public class WifiListDialogCallback extends Observable.OnPropertyChangedCallback {
    final AddDeviceBindStep2Activity activity;
    final BleDevice bleDevice;

    public WifiListDialogCallback(AddDeviceBindStep2Activity activity, BleDevice bleDevice) {
        this.activity = activity;
        this.bleDevice = bleDevice;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (activity.getCustomWifiListDialog() != null && activity.getCustomWifiListDialog().isShow()) {
            activity.getCustomWifiListDialog().dismiss();
        }
        // CustomDialog.show creates the dialog at once; onBind then runs with the layout given
        // here.
        CustomDialog customDialog = CustomDialog.show(new WifiListDialogBinder(this, R.layout.layout_wifi_list_dialog)).setMaskColor(activity.getResources().getColor(R.color.black50));
        activity.setCustomWifiListDialog(customDialog);
    }
}
