/*
 * Shows the unlock-related settings of the current lock and opens a sub-screen for each. Its view
 * model turns the shared WifiLockInfo into display strings and support flags that the layout
 * binds. These are rebuilt each time that shared info changes, so edits saved elsewhere appear
 * here. LockSettingNavigator is bound as the click handler and only starts activities.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.CloseIntervalActivity;
import com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.FingerIntervalActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class OpenLockSettingActivity extends BaseActivity {

    private OpenLockSettingViewModel viewModel;
    private ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.open_lock_setting_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent,new LockSettingNavigator());
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(OpenLockSettingViewModel.class);
        // initState runs on each change, including the re-set done by
        // LockModeTimeSetActivity.updateLockInfo after a successful write.
        shareViewModel.currentWiFiLockInfo.observe(this,viewModel::initState);
    }

    /**
     * Its public methods taking a View are the layout's click targets; each one starts its screen
     * with no extras.
     */
    public class LockSettingNavigator extends BaseClickProxy {

        /**
         * 开锁密度设置
         */
        public void openLockDensity(View view) {
            startActivity(LockDensitySetActivity.class);
        }

        /**
         * 门锁人脸验证关闭时间间隔
         */
        public void openCloseInterval(View view) {
            startActivity(CloseIntervalActivity.class);
        }

        /**
         * 指纹识别关闭时间间隔
         */
        public void openFingerInterval(View view) {
            startActivity(FingerIntervalActivity.class);
        }
    }


    /**
     * The support flags start true and keep that value until initState posts the lock's real
     * values.
     */
    public static class OpenLockSettingViewModel extends BaseViewModel{

        /**
         * 门锁密度
         */
        public final MutableLiveData<String> lockSensitivity = new MutableLiveData<>();

        /**
         * 门锁人脸验证关闭时间间隔
         */
        public final MutableLiveData<String> closeInterval = new MutableLiveData<>();

        /**
         * 指纹识别关闭时间间隔
         */
        public final MutableLiveData<String> fingerInterval = new MutableLiveData<>();

        /**
         * 是否支持门锁人体感应
         */
        public final MutableLiveData<Boolean> supportLockSensitivity = new MutableLiveData<>(true);

        /**
         * 是否支持 人脸验证 关闭时间间隔
         */
        public final MutableLiveData<Boolean> supportCloseInterval = new MutableLiveData<>(true);

        /**
         * 支持 指纹识别 关闭时间间隔
         */
        public final MutableLiveData<Boolean> supportFingerprintOpenLock = new MutableLiveData<>(true);

        public void initState(WifiLockInfo wifiLockInfo) {
            // Each flag is true when the function set contains any of the listed codes. postValue
            // hands values to the main thread, so observers see them after this method returns.
            supportCloseInterval.postValue(FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 208));
            supportFingerprintOpenLock.postValue(FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 209));
            supportLockSensitivity.postValue(FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 181, 182, 196));
            // A face disable time of 0 shows the closed text; otherwise the number is followed by
            // the seconds suffix, e.g. 30 gives "30" plus that string.
            if (wifiLockInfo.getFaceDisableTime() == 0) {
                closeInterval.postValue(LanguageUtil.mContext.getString(R.string.video_close));
            } else {
                closeInterval.postValue(wifiLockInfo.getFaceDisableTime() + LanguageUtil.mContext.getString(R.string.second_time));
            }

            // Only a switch value of 1 shows the opened text; any other value shows closed.
            fingerInterval.postValue(wifiLockInfo.getFingerDisableSwitch() == 1 ? LanguageUtil.mContext.getString(R.string.opened_two) : LanguageUtil.mContext.getString(R.string.closed_two));

            // A body sensor value of 1 shows high and 3 shows low; 2, 4 and any other value fall
            // through to the close text.
            switch (wifiLockInfo.getBodySensor()) {
                case 1:
                    lockSensitivity.postValue(SelsavexApplication.getStringByResId(R.string.high));
                    break;
                case 3:
                    lockSensitivity.postValue(SelsavexApplication.getStringByResId(R.string.low));
                    break;
                case 2:
                case 4:
                default:
                    lockSensitivity.postValue(SelsavexApplication.getStringByResId(R.string.close));
                    break;
            }
        }
    }
}
