/*
 * Hosts the emergency contact screens and prepares their shared state. It creates the
 * activity-scoped EmergencyContactsViewModel and seeds it with the WiFi serial of the current
 * lock, taken from the application-wide ShareViewModel.
 */
package com.selsavex.lock.ui.device.wifilock.setting.emergencycontact;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel;

import unnamed.DataBindingConfig;

public class EmergencyContactActivity extends BaseActivity {
    ShareViewModel shareViewModel;
    EmergencyContactsViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout gets no binding variable, since 0 and null are passed.
        return DataBindingConfig.create(R.layout.emergency_contact_activity, 0, null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {
        shareViewModel = this.getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(EmergencyContactsViewModel.class);
        // Fragments reuse this instance through getActivityScopeViewModel, so they all work on
        // this lock's serial.
        viewModel.setWifiSN(shareViewModel.getCurrentWifiLockInfo().getWifiSN());
    }
}
