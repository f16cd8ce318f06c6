/*
 * Shows the selected contact from the shared view model's detail item and lets the user rename or
 * delete it. Each action shows loading and records its kind in opType. The single getHttpResult
 * observer uses that kind to navigate back only after a delete; a rename stays on screen.
 */
package com.selsavex.lock.ui.device.wifilock.setting.emergencycontact;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class EmergencyContactDetailFragment extends BaseFragment {
    EmergencyContactsViewModel viewModel;
    /**
     * Holds -1 until an action runs, 1 for a rename and 0 for a delete.
     */
    int opType = -1;

    public class DetailClickHandler extends BaseClickProxy {
        public void onNicknameClick(View view) {
            // The edit field is prefilled with the current nickname and limited to 10 characters.
            CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                    .hideTitleView()
                    .setEnableEdit(true)
                    .setContent2(viewModel.getDetailItem().getValue().getNickname())
                    .setMaxLength(10)
                    .setHintText(getString(R.string.input_name_pls))
                    .build();
            dialog.setCallback((view1, content) -> {
                showLoading("");
                opType = 1;
                viewModel.updateNickName(content);
            });
            dialog.show(getActivity());
        }

        public void delete(View view) {
            showTipsDialog();
        }
    }

    private void showTipsDialog() {
        String title = getString(R.string.remove_contact_title);
        // Uses a different message depending on whether other contacts remain or this is the only
        // one. It reads the current list and detail item, so both must hold values.
        String content = viewModel.getList().getValue().size() > 1 ?
                getString(R.string.rm_ct_tip_3)
                        + viewModel.getDetailItem().getValue().getNickname()
                        + getString(R.string.rm_ct_tip_4)
                :
                getString(R.string.rm_ct_tip_1)
                        + viewModel.getDetailItem().getValue().getNickname()
                        + getString(R.string.rm_ct_tip_2);
        showMsgDialog(title, content, getString(R.string.cancel), getString(R.string.del), (CommonAlertDialog.AlertDialogButtonCallback) (view, content1) -> {
            showLoading("");
            opType = 0;
            viewModel.delete();
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.emergency_contact_detail_fragment, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, new DetailClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        viewModel.getHttpResult().observe(this, result -> {
            hideLoading();
            if (result.isSuccess()) {
                // Only a delete leaves the screen; the message is toasted in every case.
                if (opType == 0) {
                    Navigation.findNavController(binding.getRoot()).navigateUp();
                }
            }
            toast(result.getMsg());
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(EmergencyContactsViewModel.class);
    }
}
