/*
 * Screen inflated from the emergency_notice_activity layout through BaseActivity's
 * DataBindingConfig hook. Its init and initViewModel hooks add no behaviour of their own.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.base.BaseActivity;
import com.zensatix.lock.R;

import unnamed.DataBindingConfig;

public class EmergencyNoticeActivity  extends BaseActivity {
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.emergency_notice_activity,0,null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {



    }


    @Override
    public void initViewModel() {

    }
}
