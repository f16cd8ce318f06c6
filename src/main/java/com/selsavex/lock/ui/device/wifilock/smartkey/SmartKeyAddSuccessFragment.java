/*
 * Last step of adding a smart key: the user names the key and saves it with updateSubNickName. A
 * successful updateNameResult pops the back stack to smartKeyListFragment. The finish button and
 * system back both close this activity and start MainActivity. The complete button follows whether
 * the name field is empty.
 */
package com.selsavex.lock.ui.device.wifilock.smartkey;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.AddSmartKeySuccessFragmentBinding;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class SmartKeyAddSuccessFragment  extends BaseFragment {
    ShareViewModel shareViewModel;
    /**
     * Set in init; the text watcher and the save handler read the name field through it.
     */
    AddSmartKeySuccessFragmentBinding mBinding;

    SmartKeyViewModel mSmartKeyViewModel;

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        mSmartKeyViewModel = getActivityScopeViewModel(SmartKeyViewModel.class);
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.add_smart_key_success_fragment, BR.viewModel, mSmartKeyViewModel)
                .addBindingParam(BR.clickEvent, new SuccessActionHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        setBackPressedEnable(true);
        mBinding = (AddSmartKeySuccessFragmentBinding) binding;

        // Starts enabled; from the first edit on, the watcher keeps it in step with whether the
        // name is empty.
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
                // Clearing the field disables the button, and typing one character enables it
                // again.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.complete.setEnabled(true);
                } else {
                    mBinding.complete.setEnabled(false);
                }
            }
        });


        mSmartKeyViewModel.updateNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // Only success acts: the pop keeps smartKeyListFragment (not inclusive) and
                // removes everything above it. A failure leaves this screen as it is.
                if (baseResult.isSuccess()) {
                    //关闭页面
                    Navigation.findNavController(getBind().getRoot()).popBackStack(R.id.smartKeyListFragment, false);
                }

            }
        });


    }

    @Override
    public void onBackPressed() {
        // Closes the hosting activity and starts MainActivity instead of going back through the
        // add flow.
        getActivity().finish();
        startActivity(MainActivity.class);

    }



    private AddSmartKeySuccessFragmentBinding getBind() {
        return (AddSmartKeySuccessFragmentBinding) getBinding();
    }


    public class SuccessActionHandler extends BaseClickProxy {

        public  void  onFinishClick(){
            getActivity().finish();
            startActivity(MainActivity.class);
        }

        public void onSaveNameClick(View view) {

            // Sends the lock's BLE ESN, the typed name, and the SN picked on the search list,
            // which is stored in the shared view model.
            mSmartKeyViewModel.updateSubNickName(shareViewModel.getCurrentBleEsn(),mBinding.name.getText().toString(),mSmartKeyViewModel.sn.getValue());
        }
    }
}
