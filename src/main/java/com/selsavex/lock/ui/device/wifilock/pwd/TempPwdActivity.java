/*
 * Hosts the temporary-password navigation graph for one Wi-Fi lock, which is identified by the
 * serial passed in the launch intent. During setup it hands that serial to the one-time and period
 * password view models. It also copies the remembered Bluetooth password and MAC into the period
 * model, and sends non-admin users straight to the one-time password screen.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;

import unnamed.DataBindingConfig;
import unnamed.HeartBeatDetector;

public class TempPwdActivity extends BaseActivity {

    private OncePwdViewModel oncePwdViewModel;
    private PeriodViewModel periodViewModel;
    private ShareViewModel shareViewModel;

    private String wifiSn;

    /**
     * Launches this screen with the serial stored under the key "wifiSn", which init reads back.
     */
    public static void startActivity(Context context,String wifiSn){
        Intent intent = new Intent(context,TempPwdActivity.class);
        intent.putExtra("wifiSn",wifiSn);
        context.startActivity(intent);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.temp_pwd_activity,0,null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

        // init reads the view model fields, so it relies on initViewModel having assigned them
        // before it runs.
        wifiSn = getIntent().getStringExtra("wifiSn");
        oncePwdViewModel.setWifiSN(wifiSn);
        periodViewModel.setWifiSN(wifiSn);

        //获取记住的蓝牙密码及其mac
        String blePwd = shareViewModel.getCurrentBlePwd();
        String bleMac = shareViewModel.getCurrentBleMac();
        periodViewModel.setBlePwd(blePwd,bleMac);


        //若不是管理员，则直接跳转到oncePwdMainFragment
        if(!oncePwdViewModel.isAdmin()){
            NavController navController = Navigation.findNavController(this,R.id.temp_pwd_nav_host_fragment);
            navController.navigate(R.id.oncePwdMainFragment);
        }
    }

    @Override
    public void initViewModel() {
        // The two password models are activity-scoped, so the fragments in the nav host get these
        // same configured instances; ShareViewModel is application-scoped and supplies the current
        // lock's Bluetooth details.
        periodViewModel = getActivityScopeViewModel(PeriodViewModel.class);
        oncePwdViewModel = getActivityScopeViewModel(OncePwdViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is switched on each time the screen resumes and switched off only when it is
        // destroyed, so it stays on while the screen is merely paused.
        HeartBeatDetector.forceNotifyLog = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        HeartBeatDetector.forceNotifyLog = true;
    }
}
