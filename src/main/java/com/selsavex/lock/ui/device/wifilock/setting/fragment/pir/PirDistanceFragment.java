/*
 * Shows the PIR distance page from pir_distance_fragment, bound to the activity-scoped
 * PirSettingViewModel. The state and actions live in that view model and the layout, so init does
 * nothing, and initViewModel must set the field before the binding config reads it.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.pir;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity;

import unnamed.DataBindingConfig;

public class PirDistanceFragment extends BaseFragment {

    private PirSettingActivity.PirSettingViewModel viewModel;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.pir_distance_fragment, BR.viewModel, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PirSettingActivity.PirSettingViewModel.class);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }
}
