/*
 * Opens the cloud-storage purchase dialog when the floating window's icon is tapped, and stores it
 * in MainActivity.purchaseDialog so that CloudStorageCallback can close it later. Without a
 * current lock nothing happens.
 */
package com.selsavex.lock.ui;

import android.widget.ImageView;

import com.zensatix.lock.R;

import unnamed.CommonPopupWindow;
import com.selsavex.lock.utils.DialogUtils;

public class IconBgClickListener implements CommonPopupWindow.OnViewClickListener<ImageView> {
    public final MainActivity activity;

    public IconBgClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonPopupWindow popupWindow, ImageView view) {
        if (activity.shareViewModel.getCurrentWifiLockInfo() == null) {
            return;
        }
        // A lock whose getDistributedNetwork() is false gets a message dialog whose button does
        // nothing, and no purchase dialog opens.
        if (activity.shareViewModel.getCurrentWifiLockInfo() != null && !activity.shareViewModel.getCurrentWifiLockInfo().getDistributedNetwork()) {
            activity.showMsgDialog(activity.getString(R.string.device_no_wifi_cannt_use_func), (v, content) -> {
            });
            return;
        }
        activity.purchaseDialog = DialogUtils.showAdDialog(activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(),activity,new CloudStorageCallback(this));
    }

}
