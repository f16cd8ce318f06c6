/*
 * Hosts the door-contact screens and loads their data. It stores the "sn" intent extra as the
 * shared view model's deviceSn, then requests the sub-equipment list for that serial with type
 * "11". The fragments get the same activity-scoped DoorContactManagerViewModel, so their list and
 * upgrade-check serial come from here.
 */
package com.selsavex.lock.ui.device.wifilock.doorcontact.manager;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel;

import unnamed.DataBindingConfig;

public class DoorContactManagerActivity extends BaseActivity {
    DoorContactManagerViewModel doorContactManagerViewModel;
    ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(com.selsavex.lock.R.layout.door_contact_manager_activity, 0, null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        String sn = getIntent().getStringExtra("sn");
        doorContactManagerViewModel.deviceSn.setValue(sn);
        doorContactManagerViewModel.subEquipmentList(doorContactManagerViewModel.deviceSn.getValue(), "11");

    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        doorContactManagerViewModel = getActivityScopeViewModel(DoorContactManagerViewModel.class);
    }
}
