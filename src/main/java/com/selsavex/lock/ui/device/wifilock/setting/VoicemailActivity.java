/*
 * Manages the lock's voicemail message: playing it, recording a new one, setting when it plays,
 * and deleting it. Each button delegates to the voicemail view model or opens another screen with
 * data taken from it.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.locksetting.VoicemailToGoOutViewmodel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class VoicemailActivity extends BaseActivity {
    VoicemailToGoOutViewmodel viewmodel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.voicemail_to_go_out_activity, BR.viewModel, viewmodel)
                .addBindingParam(BR.clickEvent, new VoicemailClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {
        viewmodel = getActivityScopeViewModel(VoicemailToGoOutViewmodel.class);
        ShareViewModel shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // The view model must hold the current lock before add reads its Wi-Fi serial number.
        viewmodel.setLockInfo(shareViewModel.getCurrentWifiLockInfo());
    }

    public class VoicemailClickHandler extends BaseClickProxy {
        public void onAuditionClick(View v) {
            viewmodel.audition();

        }

        public void add(View v) {
            Bundle bundle = new Bundle();
            // The recording screen receives the lock's Wi-Fi serial number under the key "esn".
            bundle.putString("esn", viewmodel.getLockInfo().getWifiSN());
            startActivity(VoicemailRecordActivity.class, bundle);
        }

        public void onTimeSetClick(View v) {
            Bundle bundle = new Bundle();
            // Hands the view model's current voice data to the time-setting screen as a
            // Serializable under "data".
            bundle.putSerializable("data", viewmodel.getVoiceData());
            startActivity(VoicemailTimeSetActivity.class, bundle);
        }

        public void delete(View v) {
            // Deletion only runs after the user confirms the dialog; cancelling leaves the
            // voicemail untouched.
            showMsgDialog(getString(R.string.tips), getString(R.string.delete_your_voicemail), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View v, String result) {
                    viewmodel.deleteVoice();
                }
            });
        }
    }
}
