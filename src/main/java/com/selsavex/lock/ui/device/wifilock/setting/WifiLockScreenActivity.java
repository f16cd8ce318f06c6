/*
 * BaseActivity subclass whose getDataBindingConfig returns null and whose init and initViewModel
 * hooks add no behaviour of their own.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.base.BaseActivity;

import unnamed.DataBindingConfig;

public class WifiLockScreenActivity extends BaseActivity {
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {

    }
}
