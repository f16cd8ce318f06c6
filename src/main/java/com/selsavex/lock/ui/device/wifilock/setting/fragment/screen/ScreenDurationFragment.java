/*
 * A sub-page of the screen settings flow. It binds the activity-scoped ScreenSettingViewModel to
 * the screen_duration_fragment layout, so it shares state with the sibling screen pages. Its init
 * step is empty, so all behaviour comes through the bound view model.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.screen;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;

import unnamed.DataBindingConfig;

public class ScreenDurationFragment extends BaseFragment {

    private ScreenSettingActivity.ScreenSettingViewModel viewModel;

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ScreenSettingActivity.ScreenSettingViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.screen_duration_fragment, BR.viewModel, viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }
}
