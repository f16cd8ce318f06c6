/*
 * Shows a lock's signal strength and sends its Wi-Fi row to a setup flow. init reads the serial
 * from the intent and closes the screen if it is empty. It then takes the lock record from the
 * application and binds its RSSI. Where the row leads depends on a setup mode saved in preferences
 * under that serial: one exact value opens a step-one add screen, and anything else opens the add
 * guide with the lock's pid.
 */
package com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.addk20.AddK20LockStepOneActivity;
import com.selsavex.lock.pllock.plAddLock.plAddLockUi.PLAddLockGuideActivity;
import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockWifiInformationViewModel;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityPlLockWifiInformationBinding;

import unnamed.BindingIds2;
import unnamed.DataBindingConfig;
import unnamed.Logger;
import unnamed.PreferenceUtils;

public class PlLockWifiInformationActivity extends BaseActivity {

    private WifiLockInfo wifiLockInfo;
    private String wifiSn;
    private PlLockWifiInformationViewModel viewModel;
    private ActivityPlLockWifiInformationBinding informationBinding;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds viewModel under BindingIds2.viewModel, so initViewModel must have assigned it
        // first.
        return new DataBindingConfig(R.layout.activity_pl_lock_wifi_information,BindingIds2.viewModel,viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        informationBinding = (ActivityPlLockWifiInformationBinding) binding;
        wifiSn = getIntent().getStringExtra("wifiSn");
        if (TextUtils.isEmpty(wifiSn)) {
            finish();
            return ;
        }
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        // The RSSI is read once from the stored record and is not refreshed while the screen is
        // open.
        informationBinding.setRssi(wifiLockInfo.getRSSI());

        informationBinding.back.setOnClickListener(v -> {
            finish();
        });


        // The setup mode is stored in preferences under the lock's serial. Only the exact value
        // "Selsavex_PL_WiFi_camera_pro" routes to the K20 add flow, and it passes that same value as
        // "type".
        String distributionModel = PreferenceUtils.getStringValue(wifiLockInfo.getWifiSN(), "distributionModel");
        if (!TextUtils.isEmpty(distributionModel) && distributionModel.equals("Selsavex_PL_WiFi_camera_pro")){
            Logger.debug("PlLockWifiInformationActivity"," distributionModel " + distributionModel);
            informationBinding.rlDeviceName.setOnClickListener(v -> {
                Intent intent = new Intent(this, AddK20LockStepOneActivity.class);
                intent.putExtra("type","Selsavex_PL_WiFi_camera_pro");
                startActivity(intent);
            });

        }else {
            //wifi信息
            informationBinding.rlDeviceName.setOnClickListener(v -> {
                // Any other or missing mode opens the add guide, passing the record's pid.
                Intent intent = new Intent(this, PLAddLockGuideActivity.class);
                intent.putExtra("pid",wifiLockInfo.getPid());
                startActivity(intent);
            });
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PlLockWifiInformationViewModel.class);
    }
}
