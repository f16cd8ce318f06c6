/*
 * Last step of adding a door contact: it lets the user name the new contact and then either open
 * the contact manager or return to the main screen. The name field is filled in from the
 * tvDoorContact label, and the complete button is enabled only while the field holds text.
 * onManageClick opens DoorContactManagerActivity with the selected device's serial in the "sn"
 * extra, finishes the host activity, and then sends the typed name through updateSubNickName
 * together with that serial and the door contact serial. Both back press and finishToMain finish
 * the host and start MainActivity.
 */
package com.selsavex.lock.ui.device.wifilock.doorcontact.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBinding;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactManagerActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class AddDoorContactSuccessFragment extends BaseFragment {
    ShareViewModel shareViewModel;
    DoorContactViewModel doorContactViewModel;
    AddDoorContactSuccessFragmentBinding mBinding;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.add_door_contact_success_fragment, BR.viewModel, doorContactViewModel).addBindingParam(BR.clickEvent, new AddDoorContactSuccessHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        setBackPressedEnable(true);
        mBinding = (AddDoorContactSuccessFragmentBinding) binding;
        // The field is filled before the watcher is attached, so complete is enabled directly
        // here.
        mBinding.name.setText(mBinding.tvDoorContact.getText().toString());
        mBinding.complete.setEnabled(true);
        mBinding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even a single space, enables complete; clearing the field
                // disables it.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.complete.setEnabled(true);
                } else {
                    mBinding.complete.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        doorContactViewModel = getActivityScopeViewModel(DoorContactViewModel.class);
    }

    public class AddDoorContactSuccessHandler extends BaseClickProxy {

        public void onResetClick(View view) {
            // Restores the default label text. The watcher already enables complete for this text,
            // and the next line sets it again directly.
            mBinding.name.setText(mBinding.tvDoorContact.getText().toString());
            mBinding.complete.setEnabled(true);
        }

        public void onManageClick(View view) {
            Intent intent = new Intent(getActivity(), DoorContactManagerActivity.class);
            intent.putExtra("sn", doorContactViewModel.selectDevice.getValue().getDeviceSN());
            startActivity(intent);
            getActivity().finish();
            // The rename is sent after finish(), using the serials held in the activity-scoped
            // view model and the name still in the binding.
            doorContactViewModel.updateSubNickName(doorContactViewModel.selectDevice.getValue().getDeviceSN(),mBinding.name.getText().toString(),doorContactViewModel.doorContactSn.getValue());
        }

        public void finishToMain() {
            getActivity().finish();
            startActivity(MainActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        getActivity().finish();
        startActivity(MainActivity.class);
    }
}
