/*
 * Shows the lock's prompt and alarm volume levels and its two voice switches, filled from the
 * shared lock info each time it changes. The view model turns the stored volume into a label and
 * posts everything to LiveData for the layout.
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
import com.selsavex.lock.viewModel.ShareViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class DoorLockVoiceActivity extends BaseActivity {
    DoorLockVoiceViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.door_lock_voice_activity,BR.viewModel,viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(DoorLockVoiceViewModel.class);
        // The shared view model is fetched with activity scope here, and each lock-info update is
        // passed to the view model's init.
        getActivityScopeViewModel(ShareViewModel.class).currentWiFiLockInfo.observe(this, viewModel::init);
    }

    public static class DoorLockVoiceViewModel extends BaseViewModel{
        public MutableLiveData<String> lockTipsVoiceLv = new MutableLiveData<>();
        public MutableLiveData<String> lockAlarmVoiceLv = new MutableLiveData<>();
        public MutableLiveData<Boolean> lockVoice = new MutableLiveData<>();
        public MutableLiveData<Boolean> lockOnVoice = new MutableLiveData<>();

        /**
         * Levels 0, 1 and 2 map to mute, low and high; any other value is shown as mute.
         */
        private String getVolumeLv(int lv){
            switch (lv){
                case 0:
                    return SelsavexApplication.getStringByResId(R.string.mute);
                case 1:
                    return SelsavexApplication.getStringByResId(R.string.low_volume);
                case 2:
                    return SelsavexApplication.getStringByResId(R.string.high_volume);
                default:
                    return SelsavexApplication.getStringByResId(R.string.mute);
            }
        }

        public void init(WifiLockInfo wifiLockInfo){
            // Both voice switches are on exactly when the voice type string is empty.
            lockVoice.postValue(wifiLockInfo.getVoiceType().isEmpty());
            lockOnVoice.postValue(wifiLockInfo.getVoiceType().isEmpty());
            // Prompt and alarm rows both come from the same getVolume value, so they always show
            // the same label.
            lockTipsVoiceLv.postValue(getVolumeLv(wifiLockInfo.getVolume()));
            lockAlarmVoiceLv.postValue(getVolumeLv(wifiLockInfo.getVolume()));
        }
    }
    public class DoorLockVoiceClickEvent extends BaseClickProxy{
        public void onLockTipsClick(View view) {

        }

        public void onLockAlarmClick(View view) {

        }

        public void onLockVoiceClick(View view) {

        }

        public void onLockOnVoiceClick(View view) {

        }
    }
}
