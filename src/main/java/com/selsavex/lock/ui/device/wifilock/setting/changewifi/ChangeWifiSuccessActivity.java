/*
 * Shows the screen that confirms a Wi-Fi change. It copies the boolean "addFirst" intent extra
 * into an activity-scoped view model for the layout to bind, and closes when the "over" view is
 * tapped. init uses viewModel, so initViewModel must have run before it.
 */
package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.databinding.ChangeWifiSuccessedActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;

import unnamed.DataBindingConfig;

public class ChangeWifiSuccessActivity extends BaseActivity {
    private ChangeWiFiSuccessViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.change_wifi_successed_activity, BR.viewModel, viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // A missing extra reads as false. postValue hands the value to the main thread instead of
        // setting it at once.
        viewModel.addFirst.postValue(getIntent().getBooleanExtra("addFirst", false));
        ChangeWifiSuccessedActivityBinding changeWifiSuccessedActivityBinding = (ChangeWifiSuccessedActivityBinding) binding;
        changeWifiSuccessedActivityBinding.over.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ChangeWiFiSuccessViewModel.class);
    }

    public static class ChangeWiFiSuccessViewModel extends BaseViewModel {
        public MutableLiveData<Boolean> addFirst = new MutableLiveData<>();
    }

}
