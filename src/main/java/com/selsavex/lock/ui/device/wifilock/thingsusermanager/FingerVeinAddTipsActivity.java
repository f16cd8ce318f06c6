/*
 * Shows the static enrolment tips layout, opened from the tips button of FingerVeinAddActivity; it
 * binds no view model and does no setup in init or initViewModel.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseActivity;

import unnamed.DataBindingConfig;

public class FingerVeinAddTipsActivity extends BaseActivity {

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.finger_vein_add_tips_activity, 0, null);
    }

    @Override
    public void init(ViewDataBinding viewModel, Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {
    }
}
