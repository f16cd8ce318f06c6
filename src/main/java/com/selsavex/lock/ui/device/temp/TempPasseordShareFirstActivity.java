/*
 * Entry screen for sharing a temporary password for the lock whose serial arrives in the "wifiSn"
 * intent extra. When the share action runs, it looks up the lock. If the lock's safe mode is 1, a
 * single-button tip dialog is shown instead of moving on. Otherwise it opens TempPwdActivity with
 * the same serial. The dialog text depends on the product's distribution model, found by the
 * serial's first three characters.
 */
package com.selsavex.lock.ui.device.temp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.TempPwdActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.ProductInfoWithFunc;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.HomeDeviceManager;

public class TempPasseordShareFirstActivity extends BaseActivity {


    /**
     * This is written once in init. It is null if the launching intent has no "wifiSn" extra.
     */
    String wifiSn;

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // no view model variable
        return new DataBindingConfig(R.layout.temp_password_share_first, 0, null).addBindingParam(BR.clickEvent,
                new SafeModeShareHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle instance) {

        wifiSn = getIntent().getStringExtra("wifiSn");

    }

    /**
     * The method is empty because the layout is bound with no view model variable.
     */
    @Override
    public void initViewModel() {
    }


    public class SafeModeShareHandler extends BaseClickProxy {

        public void shareWithSafeModeCheck() {
            WifiLockInfo wifiLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(wifiSn);
            // The else branch covers both an unknown lock (null) and any safe mode value other
            // than 1.
            if (wifiLockInfo != null && wifiLockInfo.getSafeMode() == 1) {
                // The serial must have at least three characters here, or substring throws
                // StringIndexOutOfBoundsException.
                ProductInfoWithFunc product = HomeDeviceManager.getInstance().getProductByPid(wifiSn.substring(0, 3));
                String content = getString(R.string.is_opened_dual_authentication_tips_temp_type);
                // TextUtils.equals is null-safe, so a product with no distribution model keeps the
                // default text.
                if (product != null && TextUtils.equals(product.getDistributionModel(), "Selsavex_WiFi_Fast")) {
                    content = getString(R.string.is_opened_dual_authentication_tips_temp_type_on_device);
                }
                CommonAlertDialog commonAlertDialog = new CommonAlertDialog.Builder()
                        .setTitle(getString(R.string.tips))
                        .setSingleButton()
                        .setContent2(content)
                        .build();
                // Any button or tag just closes the dialog; no navigation follows.
                commonAlertDialog.setCallback((v, tag) -> dismissDialog(commonAlertDialog, v, tag));
                commonAlertDialog.show(TempPasseordShareFirstActivity.this);
            } else {
                Intent intent = new Intent(TempPasseordShareFirstActivity.this, TempPwdActivity.class);
                intent.putExtra("wifiSn", wifiSn);
                startActivity(intent);
            }
        }

        /**
         * The view and tag arguments are ignored; the method only dismisses the dialog.
         */
        public static void dismissDialog(CommonAlertDialog commonAlertDialog, View v, String tag) {
            commonAlertDialog.dismiss();
        }
    }


}
