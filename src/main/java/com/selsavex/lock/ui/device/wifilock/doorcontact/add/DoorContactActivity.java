/*
 * Hosts the door contact adding screens in door_contact_activity with no binding variable (0,
 * null). It requests the application-scoped ShareViewModel and the activity-scoped
 * DoorContactViewModel that its fragments also request, and it does no setup of its own.
 */
package com.selsavex.lock.ui.device.wifilock.doorcontact.add;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;

import unnamed.DataBindingConfig;

public class DoorContactActivity extends BaseActivity {
    ShareViewModel shareViewModel;
    DoorContactViewModel doorContactViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.door_contact_activity,0,null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        doorContactViewModel = getActivityScopeViewModel(DoorContactViewModel.class);
    }
}
