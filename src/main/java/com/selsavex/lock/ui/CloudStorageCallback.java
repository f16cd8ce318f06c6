/*
 * Handles the activate button of the purchase dialog that is opened from the floating window's
 * icon. It orders cloud storage for the current lock with the app's saved data, closes both the
 * purchase dialog and the floating window, stores "2" as the lock's SHOW_CLOUD_DIALOG param and
 * logs a click event. The order result comes back through orderSaveCloudStorageData, which
 * MainActivity observes.
 */
package com.selsavex.lock.ui;

import com.selsavex.kaadasproducer.SelsavexProducer;

import java.util.Map;

import com.selsavex.lock.utils.DialogUtils;

public class CloudStorageCallback implements DialogUtils.ActivateCallback {
    /**
     * The activity's view models and dialogs are reached through this listener's activity field.
     */
    public final IconBgClickListener iconBgClickListener;

    public CloudStorageCallback(IconBgClickListener iconBgClickListener) {
        this.iconBgClickListener = iconBgClickListener;
    }

    @Override
    public void onActivate() {
        Map params = iconBgClickListener.activity.shareViewModel.getAppSaveData();
        // The type "cloudStorage" makes handleCloudStorageResult open the full-screen order page.
        iconBgClickListener.activity.shareViewModel.orderCloudStorageData(iconBgClickListener.activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(), iconBgClickListener.activity.shareViewModel.getCurrentWifiLockInfo().getPid(), iconBgClickListener.activity.shareViewModel.getCurrentWifiLockInfo().getLockName(), true, "cloudStorage", params);
        iconBgClickListener.activity.purchaseDialog.dismiss();

        iconBgClickListener.activity.blessingBagWindow.dismiss();
        iconBgClickListener.activity.shareViewModel.setUserParam(iconBgClickListener.activity.shareViewModel.getCurrentWifiLockInfo().getWifiSN(), "SHOW_CLOUD_DIALOG", "2");
        SelsavexProducer.getClient().putEvent("selsavex_y1_homepage_popup1_click");
    }
}
