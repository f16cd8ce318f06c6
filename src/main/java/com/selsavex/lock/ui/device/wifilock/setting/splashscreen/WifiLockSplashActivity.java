/*
 * Hosts the splash-screen settings layout with no bound variable and hands the current
 * WifiLockInfo from the application-scoped ShareViewModel to the activity-scoped
 * LockSplashScreenViewModel, which the splash fragments share.
 */
package com.selsavex.lock.ui.device.wifilock.setting.splashscreen;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel;

import unnamed.DataBindingConfig;

public class WifiLockSplashActivity extends BaseActivity  {

    LockSplashScreenViewModel viewModel;
    ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes 0 and null in place of a variable id and a view model.
        return DataBindingConfig.create(R.layout.splash_screen_activity, 0, null);
    }

    @Override
    public void init(ViewDataBinding binding,Bundle savedInstanceState) {
    }

    @Override
    public void initViewModel() {
        shareViewModel = this.getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = this.getActivityScopeViewModel(LockSplashScreenViewModel.class);
        // The argument is the whole current WifiLockInfo, not a serial string.
        viewModel.setWifiSN(shareViewModel.getCurrentWifiLockInfo());
    }
}
