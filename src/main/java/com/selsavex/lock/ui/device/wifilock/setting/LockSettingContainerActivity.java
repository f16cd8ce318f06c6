/*
 * Hosts WiFiModeSettingFragment as the only content of its layout's container and passes the
 * activity's bundle on as the fragment's arguments.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.wifimode.WiFiModeSettingFragment;

import unnamed.DataBindingConfig;

/**
 * 二级页面容器
 */
public class LockSettingContainerActivity extends BaseActivity {


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // No binding variable (id 0) and no view model, since the fragment supplies the content.
        return new DataBindingConfig(R.layout.lock_setting_container_activity,0,null);
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        Bundle bundle = getBundle();
        WiFiModeSettingFragment fragment = new WiFiModeSettingFragment();
        fragment.setArguments(bundle);
        // Commits synchronously so the fragment is in place when init returns; allowing state loss
        // avoids an exception if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commitNowAllowingStateLoss();
    }

    @Override
    public void initViewModel() {

    }

    /**
     * 清除所有的handler msg
     */
    @Override
    public void onDestroy() {
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
