package com.selsavex.lock.ui;

import com.selsavex.kaadasproducer.SelsavexProducer;

import java.util.Map;

import unnamed.DialogHelper2;

/**
 * Confirm action of the floating purchase dialog. It saves cloud storage with the current device's
 * serial, pid and lock name, closes the dialog and popup, and reports "2" to keep the popup
 * hidden.
 */
public class CloudStorageCallback implements DialogHelper2.ActionCallback {
    public final IconBgClickListener iconBgClickListener;

    public CloudStorageCallback(IconBgClickListener iconBgClickListener) {
        this.iconBgClickListener = iconBgClickListener;
    }

    @Override
    public void onAction() {
        Map<String, String> params = iconBgClickListener.activity.shareViewModel.buildCommonParams();
        iconBgClickListener.activity.shareViewModel.saveCloudStorage(iconBgClickListener.activity.shareViewModel.getCurrentDevice().getWifiSN(), iconBgClickListener.activity.shareViewModel.getCurrentDevice().getPid(), iconBgClickListener.activity.shareViewModel.getCurrentDevice().getLockName(), true, "cloudStorage", params);
        iconBgClickListener.activity.purchaseDialog.dismiss();

        iconBgClickListener.activity.blessingBagWindow.dismiss();
        iconBgClickListener.activity.shareViewModel.loadHomeAd(iconBgClickListener.activity.shareViewModel.getCurrentDevice().getWifiSN(), "SHOW_CLOUD_DIALOG", "2");
        SelsavexProducer.getClient().putEvent("selsavex_y1_homepage_popup1_click");
    }
}
