/*
 * Hosts the smart-key screens and copies the "sn" intent extra into the activity-scoped
 * SmartKeyViewModel. Fragments that request the same activity-scoped view model read this serial
 * from deviceSn. The value is null if the extra is missing.
 */
package com.selsavex.lock.ui.device.wifilock.smartkey;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;

import unnamed.DataBindingConfig;

public class SmartKeyActivity extends BaseActivity {
    ShareViewModel shareViewModel;
    SmartKeyViewModel mSmartKeyViewModel;


    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        mSmartKeyViewModel = getActivityScopeViewModel(SmartKeyViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Variable id 0 with a null value means no view model is bound to this layout.
        return DataBindingConfig.create(R.layout.smart_key_activity, 0, null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        String sn = getIntent().getStringExtra("sn");
        mSmartKeyViewModel.deviceSn.setValue(sn);
    }


    @Override
    public void onResume() {
        super.onResume();

    }


}
